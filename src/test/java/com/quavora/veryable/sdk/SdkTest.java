/*
 * JVM tests of a device-profiling SDK, run through its DisplayCardFetcher against local HTTP
 * servers. Each test gets a fresh StubServer on a free port. fetchProfile bridges from Java into
 * the suspend fetchCard with runBlocking. The tests compare the ProfilingResult's status for a
 * successful run, an unreachable server and a server slower than the timeout; the successful run
 * is also checked against what SdkRoutes stored under the returned session.
 */
package com.quavora.veryable.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import com.visa.mobileEnablement.displayCard.profiling.DisplayCardFetcher;
import com.visa.mobileEnablement.displayCard.profiling.DisplayRequest;
import com.visa.mobileEnablement.displayCard.profiling.ProfilingResult;
import com.visa.mobileEnablement.displayCard.profiling.ResultCode;
import com.visa.mobileEnablement.displayCard.profiling.StatusResult;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.SdkRoutes;
import stubs.server.StubServer;

/** The three SDKs (device profiling, push provisioning, bank link) through their own entry points. */
@RunWith(RobolectricTestRunner.class)
public class SdkTest {
    private StubServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds a request from the application context, the org id, the profiling server URL and a
     * timeout in seconds, which may be null. runBlocking blocks the test thread until the suspend
     * call returns its result.
     */
    private ProfilingResult fetchProfile(String fpServer, Integer timeoutSeconds) throws InterruptedException {
        DisplayRequest request = new DisplayRequest(context, "org-veryable", fpServer, timeoutSeconds);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new DisplayCardFetcher().fetchCard(request, continuation));
    }

    /** A profiling run collects the device values and the profiling server stores them. */
    @Test
    public void profilingRunSendsCollectedDataAndEndsOk() throws Exception {
        // Robolectric lets tests write Global settings, so the developer-options flag is set to
        // "1" before the run reads it.
        Settings.Global.putString(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, "1");

        ProfilingResult result = fetchProfile(server.url(), 5);

        String session = result.getResultValue();
        // The expected result reuses the returned session, so this equality only compares the
        // status. The session itself must then be exactly 100 letters and digits.
        assertEquals(new ProfilingResult(session, new StatusResult(ResultCode.Success, null)), result);
        assertTrue(session.matches("[A-Za-z0-9]{100}"));
        // PROFILES maps each session to the values the stub profiling server received for it.
        Map<String, String> stored = SdkRoutes.PROFILES.get(session);
        assertNotNull(stored);
        assertEquals("org-veryable", stored.get("org_id"));
        assertEquals(String.valueOf(Runtime.getRuntime().availableProcessors()), stored.get("num_of_cpu_cores"));
        assertNotNull(stored.get("device_name"));
        assertNotNull(stored.get("device_encryption_status"));
        // "1" from the settings is reported as "true"
        assertEquals("true", stored.get("device_dev_enabled_status"));
    }

    /** An unreachable profiling server ends the run with a failure carrying the status text. */
    @Test
    public void unreachableServerEndsWithConnectionError() throws Exception {
        String url = server.url();
        // The URL stays well-formed, but nothing listens on it once the server stops.
        server.stop();

        ProfilingResult result = fetchProfile(url, null);

        assertEquals(new ProfilingResult(result.getResultValue(), new StatusResult(ResultCode.Failure, "Connection error")),
                result);
        // A new server is started so that tearDown has a running server to stop.
        server = new StubServer().start(0);
    }

    /** A server that answers later than the configured count of seconds ends the run as a timeout. */
    @Test
    public void slowServerEndsWithTimeout() throws Exception {
        // A JDK HttpServer on the loopback address and a free port waits 3 seconds before closing
        // each exchange without a response, which is longer than the 1-second timeout passed
        // below.
        HttpServer slow = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        slow.createContext("/", exchange -> {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException ignored) {
            }
            exchange.close();
        });
        slow.start();
        try {
            ProfilingResult result = fetchProfile("http://127.0.0.1:" + slow.getAddress().getPort(), 1);
            assertEquals(new ProfilingResult(result.getResultValue(), new StatusResult(ResultCode.Timeout, "Network timeout")),
                    result);
        } finally {
            // stop(0) shuts the server down without waiting for exchanges still open.
            slow.stop(0);
        }
    }
}
