/*
 * Keeps accounts, sessions, one-time codes and reset links only in maps of the StartRoutes made
 * for each server. Nothing is sent by SMS or e-mail, so codes and links are read back through the
 * static lookups, which search every registered server, newest first.
 */
package stubs.server;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Users, sessions, log-in (with the SMS code step), sign-up, password and phone verification, and the
 * operator's suspension (set through the stub's own PUT stub/operators/{id}/suspension).
 * In-memory: users exist only once signed up; a log-in succeeds only with the password given at
 * sign-up (or set since); the session id is sent back as the "platform.sid" cookie header.
 */
public final class StartRoutes {
    static final String COOKIE = "platform.sid";

    static final class User {
        int userId;
        int operatorId;
        String firstName = "";
        String lastName = "";
        String email = "";
        String phoneNumber = "";
        String zip = "";
        String password;
        boolean phoneVerified;
        boolean social;             // signed up through a social account (Google): logs in with its token
        String addressLine1, addressLine2, city, state;
        String referralUrl, lastUsedAppVersion;
        Map<String, Object> suspension;    // reason, expiresAt, status ("Suspended", ..., "Reinstated"); null: never suspended
        final String createdAt = Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString();
    }

    /** The routes of every server started, newest first (state is per server; ids are unique across them). */
    private static final java.util.Deque<StartRoutes> BY_SERVER = new java.util.ArrayDeque<>();
    private static final java.util.concurrent.atomic.AtomicInteger NEXT_ID = new java.util.concurrent.atomic.AtomicInteger(1);

    private final Map<String, User> USERS = new ConcurrentHashMap<>();          // by email (lower case)
    private final Map<String, User> SESSIONS = new ConcurrentHashMap<>();       // by session id
    private final Map<String, String> CODES = new ConcurrentHashMap<>();        // phone -> code sent by SMS
    private final Map<String, String> RESET_LINKS = new ConcurrentHashMap<>();  // email -> link sent by e-mail

    private StartRoutes() {
    }

    /** The last code "sent by SMS" to this phone number (what the user reads on the phone), by any running server. */
    public static String codeSentTo(String phoneNumber) {
        synchronized (BY_SERVER) {
            for (StartRoutes routes : BY_SERVER) {
                String code = routes.CODES.get(phoneNumber);
                if (code != null) return code;
            }
        }
        return null;
    }

    /** The phone number of this user, or null (where other parts' codes are sent), by any running server. */
    public static String phoneOf(int userId) {
        synchronized (BY_SERVER) {
            for (StartRoutes routes : BY_SERVER) {
                for (User u : routes.USERS.values()) if (u.userId == userId) return u.phoneNumber;
            }
        }
        return null;
    }

    /** The last reset link "sent by e-mail" to this address, by any running server. */
    public static String resetLinkSentTo(String email) {
        synchronized (BY_SERVER) {
            for (StartRoutes routes : BY_SERVER) {
                String link = routes.RESET_LINKS.get(email.toLowerCase());
                if (link != null) return link;
            }
        }
        return null;
    }

    static void register(StubServer server) {
        StartRoutes routes = new StartRoutes();
        synchronized (BY_SERVER) {
            BY_SERVER.addFirst(routes);
        }
        routes.registerOn(server);
    }

    private void registerOn(StubServer s) {
        s.on("POST", "operators", this::signUp);
        s.on("POST", "users/login/operators", this::login);
        s.on("GET", "sessions/verify", req -> session(req) == null
                ? error(401, "SESSION_NOT_FOUND", "Session not found", null) : StubServer.Response.ok(new LinkedHashMap<>()));
        s.on("PUT", "users/logout", req -> {
            String sid = req.cookie(COOKIE);
            if (sid != null) SESSIONS.remove(sid);
            return StubServer.Response.ok(Map.of("message", "Logged out"));
        });
        s.on("GET", "users/check", req -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("doesUserExist", USERS.containsKey(String.valueOf(req.query.get("email")).toLowerCase()));
            return StubServer.Response.ok(out);
        });
        s.on("GET", "operators/{operatorId}", req -> {
            User u = session(req);
            if (u == null || u.operatorId != Integer.parseInt(req.params.get("operatorId"))) return error(401, "SESSION_NOT_FOUND", "Session not found", null);
            return StubServer.Response.ok(operator(u));
        });
        s.on("PUT", "operators/{operatorId}", req -> {
            User u = session(req);
            if (u == null || u.operatorId != Integer.parseInt(req.params.get("operatorId"))) return error(401, "SESSION_NOT_FOUND", "Session not found", null);
            Map<String, Object> body = req.json();
            if (body.get("firstName") instanceof String) u.firstName = (String) body.get("firstName");
            if (body.get("lastName") instanceof String) u.lastName = (String) body.get("lastName");
            // the account's e-mail form (UpdateOperatorEmailParam) sends "operatorEmail"; the log-in goes by the new one
            Object newEmail = body.get("operatorEmail") instanceof String ? body.get("operatorEmail") : body.get("email");
            if (newEmail instanceof String && !((String) newEmail).equalsIgnoreCase(u.email)) {
                String key = ((String) newEmail).toLowerCase();
                if (USERS.containsKey(key)) return error(409, "OPERATOR_SIGN_UP_WAITLIST_ALREADY_EXISTS", "An account with this e-mail already exists", null);
                USERS.remove(u.email.toLowerCase());
                u.email = (String) newEmail;
                USERS.put(key, u);
            }
            if (body.get("referralUrl") instanceof String) u.referralUrl = (String) body.get("referralUrl");
            if (body.get("lastUsedAppVersion") instanceof String) u.lastUsedAppVersion = (String) body.get("lastUsedAppVersion");
            // the profile's address form (UpdateOperatorAddressParam) sends the whole address
            if (body.get("addressLine1") instanceof String) {
                u.addressLine1 = (String) body.get("addressLine1");
                u.addressLine2 = (String) body.get("addressLine2");
                u.city = str(body.get("city"));
                u.state = str(body.get("state"));
                u.zip = str(body.get("zip"));
            }
            return StubServer.Response.ok(operator(u));
        });
        // the stub's own API (the back office): suspends an operator, changes the suspension's status, or lifts it
        s.on("PUT", "stub/operators/{operatorId}/suspension", req -> {
            int operatorId = Integer.parseInt(req.params.get("operatorId"));
            for (User u : USERS.values()) {
                if (u.operatorId != operatorId) continue;
                Map<String, Object> body = req.json();
                u.suspension = body.isEmpty() ? null : new LinkedHashMap<>(body);   // an empty body lifts it
                return StubServer.Response.ok(operator(u));
            }
            return error(404, "NOT_FOUND", "No such operator", null);
        });
        s.on("POST", "branch/links", req -> {
            User u = session(req);
            if (u == null || u.operatorId != Integer.parseInt(req.query.get("identity"))) return error(401, "SESSION_NOT_FOUND", "Session not found", null);
            // The URL is built here from the operator id, and no link service is asked.
            return StubServer.Response.ok(Map.of("url", "https://link.local/r/" + u.operatorId));
        });
        s.on("POST", "one-time-passcodes", req -> {
            Object to = req.json().get("to");
            if (!(to instanceof String) || ((String) to).isEmpty()) return error(400, "INVALID_PHONE_NUMBER", "Invalid phone number", null);
            sendCode((String) to);
            return StubServer.Response.ok(new LinkedHashMap<>());
        });
        s.on("POST", "users/{userId}/one-time-passcodes", req -> {
            User u = session(req);
            if (u == null || u.userId != Integer.parseInt(req.params.get("userId"))) return error(401, "SESSION_NOT_FOUND", "Session not found", null);
            sendCode(u.phoneNumber);
            return StubServer.Response.ok(new LinkedHashMap<>());
        });
        s.on("PATCH", "users/{userId}/user-contacts", this::updateContacts);
        s.on("PUT", "users/forgot-password", req -> {
            String email = String.valueOf(req.json().get("email")).toLowerCase();
            // Like a real service, the answer does not tell whether the address is known.
            // The link carries its data as query parameters (the Branch stand-in reads them from it).
            if (USERS.containsKey(email)) {
                // No e-mail goes out: the link replaces any earlier one in RESET_LINKS, where
                // resetLinkSentTo reads it and the public reset route matches it whole.
                RESET_LINKS.put(email, "https://link.local/reset?isResetPassword=true&email="
                        + java.net.URLEncoder.encode(email, "UTF-8") + "&token=" + UUID.randomUUID());
            }
            return StubServer.Response.ok(new LinkedHashMap<>());
        });
        s.on("PUT", "public/users/reset-password", req -> {
            Map<String, Object> body = req.json();
            String email = String.valueOf(body.get("email")).toLowerCase();
            String link = RESET_LINKS.get(email);
            if (link == null || !link.equals(body.get("branchLink"))) return error(400, "BRANCH_LINK_INVALID", "This link is not valid", null);
            return setPassword(USERS.get(email), body.get("password"), email);
        });
        s.on("PUT", "users/reset-password", req -> {
            Map<String, Object> body = req.json();
            User u = session(req);
            if (u == null || !u.email.equalsIgnoreCase(String.valueOf(body.get("email")))) return error(401, "SESSION_NOT_FOUND", "Session not found", null);
            return setPassword(u, body.get("password"), null);
        });
        s.on("PUT", "users/{userId}/change-password", req -> {
            Map<String, Object> body = req.json();
            User u = session(req);
            if (u == null || u.userId != Integer.parseInt(req.params.get("userId"))) return error(401, "SESSION_NOT_FOUND", "Session not found", null);
            if (!String.valueOf(body.get("currentPassword")).equals(u.password)) return error(401, "AUTH_FAILED", "The current password is wrong", null);
            return setPassword(u, body.get("newPassword"), null);
        });
    }

    private StubServer.Response signUp(StubServer.Request req) throws Exception {
        Map<String, Object> body = req.json();
        String email = String.valueOf(body.get("email")).toLowerCase();
        if (USERS.containsKey(email)) return error(409, "OPERATOR_SIGN_UP_WAITLIST_ALREADY_EXISTS", "An account with this e-mail already exists", null);
        User u = new User();
        u.firstName = str(body.get("firstName"));
        u.lastName = str(body.get("lastName"));
        u.email = str(body.get("email"));
        u.phoneNumber = str(body.get("phoneNumber"));
        u.zip = str(body.get("zip"));
        u.password = body.get("password") instanceof String ? (String) body.get("password") : null;
        u.social = "SOCIAL".equals(body.get("veryableAlwaysIgnoreThisVariable"));
        Object code = body.get("verificationCode");
        if (code != null) {
            if (!code.equals(CODES.get(u.phoneNumber))) return error(400, "VERIFICATION_CODE_INVALID", "The code is not valid", null);
            CODES.remove(u.phoneNumber);
            u.phoneVerified = true;
        }
        u.userId = NEXT_ID.getAndIncrement();
        u.operatorId = 100000 + u.userId;
        USERS.put(email, u);
        return withSession(u);
    }

    @SuppressWarnings("unchecked")
    private StubServer.Response login(StubServer.Request req) throws Exception {
        Map<String, Object> body = req.json();
        if (body.containsKey("googleToken")) {
            // A Google log-in: the account is the one the token's e-mail signed up socially.
            User u = USERS.get(googleEmail(str(body.get("googleToken"))));
            if (u == null || !u.social) return error(401, "AUTH_FAILED", "No account is linked to this Google account", null);
            return withSession(u);
        }
        User u = USERS.get(String.valueOf(body.get("email")).toLowerCase());
        if (u == null || u.password == null || !u.password.equals(body.get("password"))) {
            return error(401, "AUTH_FAILED", "The e-mail or password is incorrect", null);
        }
        if (u.phoneVerified) {
            // Accounts with a verified phone confirm each log-in with a code sent by SMS.
            Object verification = body.get("verification");
            String code = verification instanceof Map ? str(((Map<String, Object>) verification).get("code")) : "";
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("phoneNumberLast4Digits", u.phoneNumber.length() > 4 ? u.phoneNumber.substring(u.phoneNumber.length() - 4) : u.phoneNumber);
            if (code.isEmpty()) {
                sendCode(u.phoneNumber);
                return error(400, "VERIFICATION_CODE_REQUIRED", "Enter the code sent to your phone", data);
            }
            if (!code.equals(CODES.get(u.phoneNumber))) return error(400, "VERIFICATION_CODE_INVALID", "The code is not valid", data);
            CODES.remove(u.phoneNumber);
        }
        return withSession(u);
    }

    @SuppressWarnings("unchecked")
    private StubServer.Response updateContacts(StubServer.Request req) throws Exception {
        User u = session(req);
        if (u == null || u.userId != Integer.parseInt(req.params.get("userId"))) return error(401, "SESSION_NOT_FOUND", "Session not found", null);
        Map<String, Object> body = req.json();
        if (body.containsKey("phoneNumber")) {
            String phone = str(body.get("phoneNumber"));
            if (!str(body.get("verificationCode")).equals(CODES.get(phone))) return error(400, "VERIFICATION_CODE_INVALID", "The code is not valid", null);
            CODES.remove(phone);
            u.phoneNumber = phone;
            u.phoneVerified = true;
        } else {
            u.addressLine1 = str(body.get("addressLine1"));
            u.addressLine2 = (String) body.get("addressLine2");
            u.city = str(body.get("city"));
            u.state = str(body.get("state"));
            u.zip = str(body.get("zip"));
        }
        Map<String, Object> contact = new LinkedHashMap<>();
        contact.put("id", u.userId);
        contact.put("phoneNumber", u.phoneNumber);
        contact.put("isPhoneNumberVerified", u.phoneVerified);
        contact.put("addressLine1", u.addressLine1);
        contact.put("addressLine2", u.addressLine2);
        contact.put("city", u.city);
        contact.put("state", u.state);
        contact.put("zip", u.zip);
        return StubServer.Response.ok(contact);
    }

    private StubServer.Response setPassword(User u, Object password, String linkEmail) {
        if (u == null) return error(404, "USER_NOT_FOUND", "User not found", null);
        String pw = str(password);
        if (pw.length() < 8) return error(400, "USER_PASSWORD_INVALID_FORMAT", "The password is too short", null);
        if (pw.equals(u.password)) return error(400, "USER_PASSWORD_REPEATED", "Choose a password you have not used", null);
        u.password = pw;
        if (linkEmail != null) RESET_LINKS.remove(linkEmail);
        return StubServer.Response.ok(new LinkedHashMap<>());
    }

    /** The "email" claim of a Google ID token (a JWT: header.payload.signature, base64url JSON), lower case; "" if unreadable. */
    @SuppressWarnings("unchecked")
    private static String googleEmail(String token) {
        // Only the payload is decoded. Unlike Google's token verification, the signature, issuer
        // and expiry are not checked.
        String[] parts = token.split("\\.");
        if (parts.length < 2) return "";
        try {
            String json = new String(java.util.Base64.getUrlDecoder().decode(parts[1]), java.nio.charset.StandardCharsets.UTF_8);
            Object claims = StubServer.JSON.fromJson(json);
            return claims instanceof Map ? str(((Map<String, Object>) claims).get("email")).toLowerCase() : "";
        } catch (RuntimeException | java.io.IOException e) {
            return "";
        }
    }

    private void sendCode(String phone) {
        // No SMS goes out: a random zero-padded code from 000000 to 999999 replaces any earlier
        // one for this number in CODES, where codeSentTo and the verifying routes read it.
        CODES.put(phone, String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000)));
    }

    /** Account deletion (the main part's route): the session's operator and its sessions are gone, on any running server. */
    static boolean deleteOperator(StubServer.Request req, int operatorId) {
        synchronized (BY_SERVER) {
            for (StartRoutes routes : BY_SERVER) {
                User u = routes.session(req);
                if (u == null || u.operatorId != operatorId) continue;
                routes.USERS.values().remove(u);
                routes.SESSIONS.values().removeIf(x -> x == u);
                return true;
            }
        }
        return false;
    }

    /** The user id and operator id of the request's session, on any running server, or null. */
    static int[] sessionIds(StubServer.Request req) {
        synchronized (BY_SERVER) {
            for (StartRoutes routes : BY_SERVER) {
                User u = routes.session(req);
                if (u != null) return new int[]{u.userId, u.operatorId};
            }
        }
        return null;
    }

    private User session(StubServer.Request req) {
        String sid = req.cookie(COOKIE);
        return sid == null ? null : SESSIONS.get(sid);
    }

    private StubServer.Response withSession(User u) {
        String sid = UUID.randomUUID().toString();
        SESSIONS.put(sid, u);
        return StubServer.Response.ok(operator(u)).header("Set-Cookie", COOKIE + "=" + sid + "; Path=/; HttpOnly");
    }

    static Map<String, Object> operator(User u) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", u.operatorId);
        o.put("userId", u.userId);
        o.put("firstName", u.firstName);
        o.put("lastName", u.lastName);
        o.put("fullName", (u.firstName + " " + u.lastName).trim());
        o.put("phoneNumber", u.phoneNumber);
        o.put("email", u.email);
        o.put("zip", u.zip);
        o.put("addressLine1", u.addressLine1);
        o.put("addressLine2", u.addressLine2);
        o.put("city", u.city);
        o.put("state", u.state);
        o.put("district", "HOME");
        o.put("createdAt", u.createdAt);
        o.put("isPhoneNumberVerified", u.phoneVerified);
        o.put("hasSetPassword", u.password != null);
        o.put("referralUrl", u.referralUrl);
        o.put("lastUsedAppVersion", u.lastUsedAppVersion);
        o.put("suspension", u.suspension);
        o.put("reqs", OnboardingRoutes.operatorReqs(u.operatorId, u.userId));
        return o;
    }

    /** The error body the app's error parsing (MSErrorResponse) reads. */
    static StubServer.Response error(int status, String code, String message, Map<String, Object> data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("message", message);
        body.put("clientMessage", message);
        body.put("code", code);
        body.put("statusCode", status);
        body.put("error", data);
        return StubServer.Response.json(status, body);
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }
}
