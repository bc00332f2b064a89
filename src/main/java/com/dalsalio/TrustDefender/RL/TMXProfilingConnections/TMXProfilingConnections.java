/*
 * Default transport for profiling requests. Each httpRequest call returns at once and runs on a
 * shared pool, where it opens an HttpURLConnection with the configured timeout, writes the body
 * for POST and reads the body only on a 200. Failures are folded into negative response codes
 * instead of exceptions, and every non-200 outcome is logged as a warning unless logging was
 * turned off. The setters return this, so they chain before the object is handed to a config.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections;

import com.dalsalio.TrustDefender.RL.TMXProfilingConnectionsInterface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

/**
 * The default connections: each request runs on a worker thread over HttpURLConnection and its
 * callback gets the response code (or the negative code of the failure) and, on 200, the body.
 */
public class TMXProfilingConnections implements TMXProfilingConnectionsInterface {
    /**
     * Cached pool: one thread per concurrent request, reused when idle, so a slow request does not
     * hold up others.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Used for the connect timeout and separately for each read.
     */
    private int timeoutMillis = 10_000;
    private boolean nonfatalLogs = true;

    public TMXProfilingConnections setConnectionTimeout(int timeout, TimeUnit unit) {
        // Converted to milliseconds, so 10 seconds becomes 10000.
        timeoutMillis = (int) unit.toMillis(timeout);
        return this;
    }

    public TMXProfilingConnections disableNonfatalLogs() {
        nonfatalLogs = false;
        return this;
    }

    @Override
    public void httpRequest(HttpMethod method, String url, Map<String, String> headers, byte[] body, TMXCallback callback) {
        EXECUTOR.execute(() -> {
            // -2 marks a request that has not been sent; every handled path below replaces it.
            TMXHttpResponseCode code = new TMXHttpResponseCode(-2);
            InputStream response = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(timeoutMillis);
                connection.setReadTimeout(timeoutMillis);
                // name() gives GET or POST, which HttpURLConnection accepts directly as the
                // method.
                connection.setRequestMethod(method.name());
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                // A body is only written for POST; for GET it is ignored.
                if (method == HttpMethod.POST && body != null) {
                    connection.setDoOutput(true);
                    // Closing the stream completes the upload before the response is requested.
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                }
                // Sends the request if it has not been sent and blocks until the status line
                // arrives or the read timeout expires.
                code.setHttpResponseCode(connection.getResponseCode());
                if (code.succeeded()) {
                    // Only a 200 body is read fully into memory, so the stream given to the
                    // callback no longer depends on the connection; for any other code, response
                    // stays null.
                    response = new ByteArrayInputStream(readAll(connection.getInputStream()));
                }
                connection.disconnect();
            } catch (UnknownHostException e) {
                // The specific IOException subclasses are caught first so each keeps its own code.
                // Any other IOException or runtime error, such as a malformed URL or a non-HTTP
                // connection, becomes -1.
                code.setHttpResponseCode(-3);
            } catch (SocketTimeoutException e) {
                code.setHttpResponseCode(-4);
            } catch (SSLException e) {
                code.setHttpResponseCode(-5);
            } catch (IOException | RuntimeException e) {
                code.setHttpResponseCode(-1);
            }
            // Logs every outcome other than exactly 200, including other 2xx codes.
            if (code.getHttpResponseCode() != 200 && nonfatalLogs) {
                android.util.Log.w("TMXProfilingConnections", url + " -> " + code);
            }
            if (callback != null) {
                // Runs on the pool thread, and the stream is null unless the code is 200.
                callback.onComplete(code, response);
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // The loop stops at the first read returning 0 or less; -1 marks the end of the stream.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
