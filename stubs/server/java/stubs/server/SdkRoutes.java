package stubs.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The outside hosts the three SDKs talk to (the device-profiling server, ...), with in-memory state.
 */
public final class SdkRoutes {
    /** Device profiles received, by session id. */
    public static final Map<String, Map<String, String>> PROFILES = new ConcurrentHashMap<>();

    private SdkRoutes() {
    }

    static void register(StubServer s) {
        // Profiling server: stores the collected fields of a session; a profile needs its org and session.
        s.on("POST", "fp/profile", req -> {
            Map<String, String> form = req.form();
            String org = form.get("org_id");
            String session = form.get("session_id");
            if (org == null || org.isEmpty() || session == null || session.isEmpty()) {
                return StubServer.Response.error(400, "BAD_PROFILE", "org_id and session_id are required");
            }
            PROFILES.put(session, new LinkedHashMap<>(form));
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("session_id", session);
            body.put("fields", form.size());
            return StubServer.Response.ok(body);
        });
    }
}
