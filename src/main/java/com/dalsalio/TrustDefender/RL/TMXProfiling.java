/*
 * Runs one device-profiling pass per profile call and reports how it ended. init stores the config
 * and rebuilds the collector list. profile queues a task on a single worker thread that snapshots
 * the config and runs every collector into one map under the instance lock. The task then builds a
 * form of org, session, numbered custom attributes and collected values, and posts it through the
 * configured connections to the server's profile path. The notifier hears once per run: an
 * internal error when the config is incomplete or collection is interrupted, otherwise the status
 * mapped from the response code.
 */
package com.dalsalio.TrustDefender.RL;

import com.dalsalio.TrustDefender.collectors.AndroidContext;
import com.dalsalio.TrustDefender.collectors.CollectionContext;
import com.dalsalio.TrustDefender.collectors.Collector;
import com.dalsalio.TrustDefender.collectors.CpuCoreCollector;
import com.dalsalio.TrustDefender.collectors.DeviceNameCollector;
import com.dalsalio.TrustDefender.collectors.DeviceStateCollector;
import com.dalsalio.TrustDefender.collectors.EncryptionStatusCollector;
import com.dalsalio.TrustDefender.collectors.FontCollector;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The device-profiling entry point: init with a TMXConfig, then profile runs the collectors on a
 * worker thread, posts what they gathered to the configured profiling server over the configured
 * connections and tells the end notifier how the run ended.
 */
public final class TMXProfiling {
    static final String PROFILE_PATH = "fp/profile";
    private static final TMXProfiling INSTANCE = new TMXProfiling();
    /**
     * One thread is shared by all runs, so collection for successive runs happens one at a time in
     * submit order; nothing here shuts it down.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    /**
     * Rebuilt by init and iterated by collect; both synchronize on this instance, so a re-init
     * cannot change the list during a pass.
     */
    private final List<Collector> collectors = new ArrayList<>();
    /**
     * Volatile so the worker thread sees the config the latest init published without taking the
     * lock.
     */
    private volatile TMXConfig config;

    private TMXProfiling() {
    }

    public static TMXProfiling getInstance() {
        return INSTANCE;
    }

    public synchronized void init(TMXConfig config) {
        // A missing connections object is replaced by the default HttpURLConnection-based one,
        // written into the caller's config object.
        if (config.connections == null) {
            config.connections = new com.dalsalio.TrustDefender.RL.TMXProfilingConnections.TMXProfilingConnections();
        }
        this.config = config;
        // Clearing first keeps repeated init calls from adding each collector twice.
        collectors.clear();
        // Every collector gets option 0, so (0 & disabledOptions) is 0 for any mask and
        // disableOption never skips these.
        collectors.add(new DeviceNameCollector(0L));
        collectors.add(new FontCollector(0L));
        collectors.add(new DeviceStateCollector(0L));
        collectors.add(new CpuCoreCollector(0L));
        collectors.add(new EncryptionStatusCollector(0L, false, false));
    }

    public TMXProfilingHandle profile(TMXProfilingOptions options, TMXEndNotifier notifier) {
        // Read on the caller's thread. A null id reaches the form as a null value, which
        // encodeForm drops, and is passed unchanged into every Result.
        final String sessionId = options.sessionID;
        WORKER.execute(() -> {
            // Read once, so the whole run uses one config even if init runs meanwhile.
            TMXConfig current = config;
            // Without a context or server there is nothing to collect from or post to. orgId is
            // not checked here; a null one is simply left out of the form.
            if (current == null || current.context == null || current.fpServer == null) {
                notifier.complete(new TMXProfilingHandle.Result(sessionId, TMXStatusCode.TMX_Internal_Error));
                return;
            }
            Map<String, String> data;
            try {
                data = collect(current, sessionId);
            } catch (InterruptedException e) {
                notifier.complete(new TMXProfilingHandle.Result(sessionId, TMXStatusCode.TMX_Internal_Error));
                return;
            }
            // Insertion order becomes field order in the body: org_id, session_id, the attributes,
            // then the collected values.
            Map<String, String> form = new LinkedHashMap<>();
            form.put("org_id", current.orgId);
            form.put("session_id", sessionId);
            List<String> attributes = options.customAttributes != null ? options.customAttributes : Collections.emptyList();
            // Attributes are numbered from 1: a list [a, b] gives attr1=a and attr2=b.
            for (int i = 0; i < attributes.size(); i++) {
                form.put("attr" + (i + 1), attributes.get(i));
            }
            // Collected values go in last, so a collected key equal to one of the fields above
            // would overwrite it.
            form.putAll(data);
            Map<String, String> headers = Collections.singletonMap("Content-Type", "application/x-www-form-urlencoded");
            // The notifier is called from the connection's callback on whatever thread the
            // connections use. With the default connections this is their own pool thread, so the
            // worker may already be collecting the next run.
            current.connections.httpRequest(TMXProfilingConnectionsInterface.HttpMethod.POST, serverUrl(current.fpServer),
                    headers, encodeForm(form),
                    (code, response) -> notifier.complete(new TMXProfilingHandle.Result(sessionId,
                            TMXStatusCode.fromHttpResponseCode(code.getHttpResponseCode()))));
        });
        // Returns at once, before the queued run has started; the handle only carries the session
        // id.
        return new TMXProfilingHandle(sessionId);
    }

    /**
     * Synchronized with init so the collector list stays fixed for the whole pass. All collectors
     * write into one map, so a later collector's key overwrites an earlier one's.
     */
    private synchronized Map<String, String> collect(TMXConfig current, String sessionId) throws InterruptedException {
        // Only the Android context and session id are supplied; every other per-run input is null.
        CollectionContext context = new CollectionContext(new AndroidContext(current.context), sessionId, null, null,
                null, null, null, null, null, null);
        Map<String, String> output = new LinkedHashMap<>();
        for (Collector collector : collectors) {
            collector.run(current.disabledOptions, context, output);
        }
        return output;
    }

    /** The server is a host (https is taken) or a URL with its scheme. */
    static String serverUrl(String fpServer) {
        String base = fpServer.contains("://") ? fpServer : "https://" + fpServer;
        return base.endsWith("/") ? base + PROFILE_PATH : base + "/" + PROFILE_PATH;
    }

    /** application/x-www-form-urlencoded; null values are left out. */
    static byte[] encodeForm(Map<String, String> form) {
        StringBuilder body = new StringBuilder();
        try {
            for (Map.Entry<String, String> field : form.entrySet()) {
                // Null values are skipped before the separator is written, so no empty pair or
                // doubled ampersand appears.
                if (field.getValue() == null) {
                    continue;
                }
                if (body.length() > 0) {
                    body.append('&');
                }
                // Key and value are encoded separately: spaces become +, and = or & become percent
                // escapes, so neither can split a pair.
                body.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(field.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this path is not expected to be taken.
            throw new IllegalStateException(e);
        }
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }
}
