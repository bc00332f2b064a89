package stubs.server;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Onboarding and prerequisites: the operator's onboarding items (tutorials seen), resume categories
 * elected as none, emergency contacts, the background check (authorization, start, status), the W-9
 * tax form (preview, finalize, copy by e-mail), the W-2 (Ascen) sign-up, the new bank partner's
 * agreements and the requirements and profile completion derived from all of these.
 * In-memory, per operator: a check starts "pending" and only the vendor's answer
 * ({@link #finishBackgroundCheck}) clears or fails it; a tax form is "pending" once previewed and
 * "completed" once finalized; a W-9 whose SSN is not nine digits counts as an attempt.
 */
public final class OnboardingRoutes {
    static final int TAX_ATTEMPTS = 5;

    static final class Operator {
        String bgStatus = "notStarted";
        String bgCreatedAt;
        String bgSignature;
        String taxStatus = "notStarted";
        int taxAttemptsLeft = TAX_ATTEMPTS;
        Map<String, Object> taxForm;      // the W-9 last previewed
        int taxEmails;
        String ascenStatus = "notStarted";
        final Set<String> tutorials = new LinkedHashSet<>();
        final Set<String> electedNone = new LinkedHashSet<>();
        final List<Map<String, Object>> contacts = new ArrayList<>();
    }

    private static final Map<Integer, Operator> OPERATORS = new ConcurrentHashMap<>();
    private static final Map<Integer, Set<Integer>> AGREED = new ConcurrentHashMap<>();   // user -> agreement revision ids
    /** The new bank partner's agreement revisions (VaultRoutes' transPecosBanksVaultApplication group). */
    private static final Set<Integer> NEW_PARTNER_REVISIONS = Set.of(21, 22, 23);

    /** The agreements a user accepted with the Vault application count as agreed (VaultRoutes calls it). */
    static void agreed(int userId, Object userAgreements) {
        if (!(userAgreements instanceof List)) return;
        Set<Integer> agreed = AGREED.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet());
        for (Object a : (List<?>) userAgreements) {
            if (a instanceof Map && ((Map<?, ?>) a).get("revisionId") instanceof Number) agreed.add(((Number) ((Map<?, ?>) a).get("revisionId")).intValue());
        }
    }
    private static int nextContactId = 1;

    private OnboardingRoutes() {
    }

    /** The vendor's answer to a started check (what the backend hears later): "clear", "failed", ... */
    public static boolean finishBackgroundCheck(int operatorId, String status) {
        Operator o = OPERATORS.get(operatorId);
        if (o == null || "notStarted".equals(o.bgStatus)) return false;
        o.bgStatus = status;
        return true;
    }

    /** The W-9 held for the operator's review, as the app sent it (null before one is sent). */
    public static Map<String, Object> heldTaxForm(int operatorId) {
        return op(operatorId).taxForm;
    }

    /** How many copies of the W-9 were e-mailed to the operator. */
    public static int taxFormEmailsSent(int operatorId) {
        return op(operatorId).taxEmails;
    }

    /**
     * The requirements the operator's record carries ("reqs"): a W-9 on file (held for review or
     * finalized) elects the taxes; the check as it stands; the bank account is the approved Vault.
     */
    static Map<String, Object> operatorReqs(int operatorId, int userId) {
        Operator o = op(operatorId);
        boolean started = !"notStarted".equals(o.bgStatus);
        boolean complete = started && !"pending".equals(o.bgStatus);
        Map<String, Object> application = VaultRoutes.applicationOf(userId);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("taxesElected", o.taxForm != null);
        out.put("bankAccountStored", application != null && "Approved".equals(application.get("status")));
        out.put("bgCheckStarted", started);
        out.put("bgCheckComplete", complete);
        out.put("bgCheckPassed", complete ? (Object) "clear".equals(o.bgStatus) : null);
        return out;
    }

    static void register(StubServer s) {
        s.on("GET", "operators/{operatorId}/operator-onboarding-items", req -> {
            Operator o = op(req);
            Map<String, Object> items = new LinkedHashMap<>();
            items.put("firstBid", item(o, "firstBid"));
            items.put("firstOp", item(o, "firstOp"));
            items.put("intro", item(o, "intro"));
            items.put("hasCompletedFiveOps", o.tutorials.contains("fiveOps"));
            return StubServer.Response.ok(items);
        });
        s.on("POST", "operators/{operatorId}/operator-onboarding-items", req -> {
            Object name = req.json().get("tutorialName");
            if (!(name instanceof String) || ((String) name).isEmpty()) return bad("tutorialName is required");
            if (!op(req).tutorials.add((String) name)) {
                return error(409, "OPERATOR_ONBOARDING_ITEM_ALREADY_EXISTS", "This onboarding item already exists");
            }
            return StubServer.Response.ok(Map.of("tutorialName", name));
        });
        s.on("PUT", "operators/{operatorId}/onboarding", req -> {
            Map<String, Object> body = req.json();
            if (!(body.get("category") instanceof String)) return bad("category is required");
            Operator o = op(req);
            if (Boolean.TRUE.equals(body.get("hasElectedNone"))) o.electedNone.add((String) body.get("category"));
            else o.electedNone.remove(body.get("category"));
            return StubServer.Response.ok(new LinkedHashMap<>());
        });
        s.on("GET", "operators/{operatorId}/reqs", req -> reqs(s, req));
        s.on("GET", "operators/{operatorId}/profile-completion", req -> StubServer.Response.ok(profile(op(req))));

        // emergency contacts
        s.on("GET", "operators/{operatorId}/emergency-contacts", req -> StubServer.Response.ok(op(req).contacts));
        s.on("POST", "operators/{operatorId}/emergency-contacts", req -> {
            Operator o = op(req);
            Map<String, Object> contact = new LinkedHashMap<>();
            String invalid = fillContact(contact, req.json());
            if (invalid != null) return bad(invalid);
            synchronized (OnboardingRoutes.class) {
                contact.put("id", nextContactId++);
                if (o.contacts.isEmpty()) contact.put("isPrimary", true);
                if (Boolean.TRUE.equals(contact.get("isPrimary"))) for (Map<String, Object> c : o.contacts) c.put("isPrimary", false);
                o.contacts.add(contact);
            }
            return StubServer.Response.ok(contact);
        });
        s.on("PATCH", "operators/{operatorId}/emergency-contacts/{contactId}", req -> {
            Operator o = op(req);
            Map<String, Object> contact = contact(o, req);
            if (contact == null) return error(404, "NOT_FOUND", "No such emergency contact");
            Map<String, Object> changed = new LinkedHashMap<>(contact);
            String invalid = fillContact(changed, req.json());
            if (invalid != null) return bad(invalid);
            synchronized (OnboardingRoutes.class) {
                if (Boolean.TRUE.equals(changed.get("isPrimary"))) for (Map<String, Object> c : o.contacts) c.put("isPrimary", false);
                contact.putAll(changed);
            }
            return StubServer.Response.ok(contact);
        });
        s.on("DELETE", "operators/{operatorId}/emergency-contacts/{contactId}", req -> {
            Operator o = op(req);
            Map<String, Object> contact = contact(o, req);
            if (contact == null) return error(404, "NOT_FOUND", "No such emergency contact");
            synchronized (OnboardingRoutes.class) {
                o.contacts.remove(contact);
                if (Boolean.TRUE.equals(contact.get("isPrimary")) && !o.contacts.isEmpty()) o.contacts.get(0).put("isPrimary", true);
            }
            return StubServer.Response.ok(new LinkedHashMap<>());
        });

        // background check
        s.on("POST", "operators/{operatorId}/bg-checks/auth", req -> {
            String name = req.query.get("eSignature");
            if (name == null || name.trim().isEmpty()) return bad("eSignature is required");
            op(req).bgSignature = name.trim();
            return StubServer.Response.ok(new LinkedHashMap<>());
        });
        s.on("POST", "bg-checks", req -> {
            Map<String, Object> body = req.json();
            if (!(body.get("operatorId") instanceof Number)) return bad("operatorId is required");
            Operator o = op(((Number) body.get("operatorId")).intValue());
            if (o.bgSignature == null) return error(400, "BG_CHECK_NOT_AUTHORIZED", "Sign the authorization first");
            if (!"notStarted".equals(o.bgStatus)) return error(409, "BG_CHECK_ALREADY_EXISTS", "A background check was already started");
            for (String field : new String[]{"firstName", "lastName", "zipCode", "dob"}) {
                if (str(body.get(field)).trim().isEmpty()) return bad(field + " is required");
            }
            if (!Boolean.TRUE.equals(body.get("noMiddleName")) && str(body.get("middleName")).trim().isEmpty()) return bad("middleName is required");
            if (!str(body.get("ssn")).matches("\\d{9}")) return error(400, "INVALID_SSN", "The SSN must have nine digits");
            if (!str(body.get("zipCode")).matches("\\d{5}")) return bad("zipCode must have five digits");
            o.bgStatus = "pending";
            o.bgCreatedAt = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
            return StubServer.Response.ok(bgCheck(o));
        });
        s.on("GET", "bg-checks", req -> {
            String id = req.query.get("operatorId");
            if (id == null) return bad("operatorId is required");
            return StubServer.Response.ok(bgCheck(op(Integer.parseInt(id))));
        });

        // tax form (W-9)
        s.on("POST", "operators/{operatorId}/tax-forms/v2", req -> {
            Operator o = op(req);
            Map<String, Object> body = req.json();
            if (o.taxAttemptsLeft <= 0) return error(400, "TAX_FORM_NO_ATTEMPTS_LEFT", "No attempts left");
            for (String field : new String[]{"firstName", "lastName", "addressLine1", "city", "state", "zip"}) {
                if (str(body.get(field)).trim().isEmpty()) return bad(field + " is required");
            }
            Object w9 = body.get("w9Info");
            Map<?, ?> ssn = w9 instanceof Map ? (Map<?, ?>) w9 : Map.of();
            String digits = str(ssn.get("ssnFirst3")) + str(ssn.get("ssnMiddle2")) + str(ssn.get("ssnLast4"));
            if (!digits.matches("\\d{9}")) {
                o.taxAttemptsLeft--;
                o.taxStatus = "attempted";
            } else {
                o.taxStatus = "pending";
                o.taxForm = body;
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("status", o.taxStatus);
            out.put("url", "https://files.local/tax-forms/" + req.params.get("operatorId") + "/w9-" + (TAX_ATTEMPTS - o.taxAttemptsLeft) + ".pdf");
            out.put("attemptsLeft", o.taxAttemptsLeft);
            return StubServer.Response.ok(out);
        });
        s.on("PUT", "operators/{operatorId}/tax-forms/v2", req -> {
            Operator o = op(req);
            Map<String, Object> body = req.json();
            if (o.taxForm == null) return error(400, "TAX_FORM_NOT_GENERATED", "Review the tax form first");
            for (String field : new String[]{"firstName", "lastName", "addressLine1", "city", "state", "zip"}) {
                if (!str(body.get(field)).equals(str(o.taxForm.get(field)))) return bad(field + " differs from the reviewed form");
            }
            o.taxStatus = "completed";
            return StubServer.Response.ok(new LinkedHashMap<>());
        });
        s.on("POST", "operators/{operatorId}/tax-forms/email", req -> {
            Operator o = op(req);
            if (!"completed".equals(o.taxStatus)) return error(400, "TAX_FORM_NOT_COMPLETED", "No tax form on file");
            o.taxEmails++;
            return StubServer.Response.ok(new LinkedHashMap<>());
        });

        // W-2 (Ascen)
        s.on("POST", "operators/{operatorId}/w2-sign-up", req -> {
            if (!(req.json().get("businessId") instanceof Number)) return bad("businessId is required");
            Operator o = op(req);
            if ("notStarted".equals(o.ascenStatus)) o.ascenStatus = "signedUp";
            return StubServer.Response.ok(new LinkedHashMap<>());
        });
        s.on("POST", "operators/{operatorId}/w2-onboarding-links", req -> {
            Operator o = op(req);
            if ("notStarted".equals(o.ascenStatus)) return error(400, "W2_NOT_SIGNED_UP", "Sign up for W-2 work first");
            return StubServer.Response.ok(Map.of("onboardingLink", "https://w2.local/onboarding/" + req.params.get("operatorId")));
        });

        // the new bank partner's agreements: required of a Vault account holder until agreed to (here or
        // with the Vault application)
        s.on("GET", "users/{userId}/bank-partner-agreements", req -> {
            int userId = Integer.parseInt(req.params.get("userId"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("isRequired", VaultRoutes.accountIdOf(userId) != null
                    && !AGREED.getOrDefault(userId, Set.of()).containsAll(NEW_PARTNER_REVISIONS));
            out.put("ssn", null);
            return StubServer.Response.ok(out);
        });
        s.on("POST", "users/{userId}/bank-partner-agreements", req -> {
            // An empty list declines: nothing is recorded and the agreements stay required.
            Object agreements = req.json().get("userAgreements");
            if (agreements instanceof List && !((List<?>) agreements).isEmpty()) {
                Set<Integer> agreed = AGREED.computeIfAbsent(Integer.parseInt(req.params.get("userId")), k -> ConcurrentHashMap.newKeySet());
                for (Object a : (List<?>) agreements) agreed.add(((Number) ((Map<?, ?>) a).get("revisionId")).intValue());
            }
            return StubServer.Response.ok(new LinkedHashMap<>());
        });
    }

    /** The requirements, derived from the check, the Vault application and the tax form. */
    private static StubServer.Response reqs(StubServer server, StubServer.Request req) throws Exception {
        int operatorId = Integer.parseInt(req.params.get("operatorId"));
        Operator o = op(operatorId);
        // The Vault application belongs to the user: ask the operator's own route who that is.
        StubServer.Response me = server.dispatch(new StubServer.Request("GET", "/operators/" + operatorId,
                new LinkedHashMap<>(), req.headers, ""));
        if (me.code != 200) return me;
        Number userId = (Number) ((Map<?, ?>) StubServer.JSON.fromJson(me.body)).get("userId");
        Map<String, Object> application = VaultRoutes.applicationOf(userId.intValue());
        if (application == null) {
            application = new LinkedHashMap<>();
            application.put("status", "notStarted");
            application.put("applicationId", null);
            application.put("documents", null);
        }
        boolean approved = "Approved".equals(application.get("status"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("bgCheck", bgCheck(o));
        out.put("unitApplication", application);
        out.put("tax", Map.of("status", o.taxStatus, "attemptsLeft", o.taxAttemptsLeft));
        out.put("showPreReq", !(approved && "clear".equals(o.bgStatus) && "completed".equals(o.taxStatus)));
        out.put("canAccessVault", approved);
        out.put("hasClosedVaultAccounts", false);
        out.put("ascenOnboarding", Map.of("status", o.ascenStatus));
        return StubServer.Response.ok(out);
    }

    private static Map<String, Object> profile(Operator o) {
        String[] sections = {"certs", "skills", "industries", "emergencyContacts"};
        Map<String, Object> out = new LinkedHashMap<>();
        int done = 0;
        for (String section : sections) {
            boolean completed = section.equals("emergencyContacts") ? !o.contacts.isEmpty() : o.electedNone.contains(section);
            if (completed) done++;
            out.put(section, Map.of("percent", completed ? 100 : 0, "completed", completed));
        }
        out.put("percentComplete", done * 100 / sections.length);
        return out;
    }

    private static Map<String, Object> bgCheck(Operator o) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", o.bgStatus);
        out.put("createdAt", o.bgCreatedAt);
        out.put("verifications", new ArrayList<>());
        return out;
    }

    private static Map<String, Object> item(Operator o, String name) {
        return Map.of("isCompleted", o.tutorials.contains(name));
    }

    private static final Set<String> RELATIONSHIPS = Set.of("parent", "sibling", "partnerSpouse", "child", "friendColleague", "other");

    /** Copies the given fields of a contact; the reason it is not valid, or null. */
    private static String fillContact(Map<String, Object> contact, Map<String, Object> body) {
        for (String field : new String[]{"firstName", "lastName", "relationship", "phone"}) {
            if (body.containsKey(field)) contact.put(field, str(body.get(field)).trim());
            if (str(contact.get(field)).isEmpty()) return field + " is required";
        }
        if (!RELATIONSHIPS.contains(contact.get("relationship"))) return "Unknown relationship";
        if (!str(contact.get("phone")).replaceAll("\\D", "").matches("\\d{10}")) return "phone must have ten digits";
        if (body.containsKey("email")) contact.put("email", body.get("email"));
        if (body.containsKey("isPrimary")) contact.put("isPrimary", Boolean.TRUE.equals(body.get("isPrimary")));
        contact.putIfAbsent("isPrimary", false);
        return null;
    }

    private static Map<String, Object> contact(Operator o, StubServer.Request req) {
        int id = Integer.parseInt(req.params.get("contactId"));
        for (Map<String, Object> c : o.contacts) if (((Number) c.get("id")).intValue() == id) return c;
        return null;
    }

    private static Operator op(StubServer.Request req) {
        return op(Integer.parseInt(req.params.get("operatorId")));
    }

    private static Operator op(int operatorId) {
        return OPERATORS.computeIfAbsent(operatorId, k -> new Operator());
    }

    private static StubServer.Response bad(String message) {
        return error(400, "INVALID_PARAMS", message);
    }

    /** The error body the app's error parsing (MSErrorResponse) reads. */
    private static StubServer.Response error(int status, String code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("message", message);
        body.put("clientMessage", message);
        body.put("code", code);
        body.put("statusCode", status);
        body.put("error", null);
        return StubServer.Response.json(status, body);
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }
}
