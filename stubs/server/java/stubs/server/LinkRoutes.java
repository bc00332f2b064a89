/*
 * Runs a link workflow as an in-memory state machine: workflow/start checks that the token is
 * "link-" plus more text, stores a new session under a random id and returns the consent pane, and
 * workflow/next reads only the last pane output, keyed by the session's current pane name. Each
 * pane builder records that name on the session before returning, so the next call is handled by
 * whichever pane was last sent. The order is consent, then search, then credentials, then a code
 * pane for an institution with a code, then account selection when it has more than one account,
 * then a success sink. An exit action on any pane returns an error sink instead. Both sinks remove
 * the session, so a later call with its id gets a 400; success also maps a fresh public token to
 * the session id. The search route matches a case-insensitive substring of institution names.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The bank-link server the link SDK talks to: its workflow (a session per link token, each next
 * pane computed from the pane output sent: consent, institution search and select, credentials,
 * a one-time code where the institution asks one, the choice of accounts where it holds several,
 * then the sink pane with the accounts linked or the exit) and the institution search the search pane names. Messages are the panes' JSON form.
 */
public final class LinkRoutes {
    /** An institution of the stand-in bank network: its log-in, and its code step if it has one. */
    static final class Institution {
        final String id;
        final String name;
        final String url;
        final String username;
        final String password;
        final String code;
        final List<Map<String, Object>> accounts = new ArrayList<>();

        Institution(String id, String name, String url, String username, String password, String code) {
            this.id = id;
            this.name = name;
            this.url = url;
            this.username = username;
            this.password = password;
            this.code = code;
        }

        Institution account(String id, String name, String mask, String subtype) {
            accounts.add(map("id", id, "name", name, "mask", mask, "type", "depository", "subtype", subtype));
            return this;
        }
    }

    /** One link session: the token it was opened with, where it stands, what was chosen. */
    static final class Session {
        final String id = "link-session-" + UUID.randomUUID();
        final String linkToken;
        String pane = "consent";
        Institution institution;
        /** The accounts the user chose to link. */
        final List<Map<String, Object>> accounts = new ArrayList<>();

        Session(String linkToken) {
            this.linkToken = linkToken;
        }
    }

    public static final Map<String, Institution> INSTITUTIONS = new LinkedHashMap<>();
    public static final Map<String, Session> SESSIONS = new ConcurrentHashMap<>();
    /** Public tokens handed out at success, with the session they end. */
    public static final Map<String, String> PUBLIC_TOKENS = new ConcurrentHashMap<>();

    static {
        add(new Institution("ins_1", "First Meridian Bank", "meridian.example", "user_good", "pass_good", null)
                .account("acc-meridian-chk", "Meridian Checking", "0000", "checking")
                .account("acc-meridian-sav", "Meridian Savings", "1111", "savings"));
        add(new Institution("ins_2", "Harbor Credit Union", "harbor.example", "user_good", "pass_good", "1234")
                .account("acc-harbor-chk", "Harbor Checking", "2222", "checking")
                .account("acc-harbor-sav", "Harbor Savings", "4444", "savings"));
        add(new Institution("ins_3", "Summit National Bank", "summit.example", "user_good", "pass_good", null)
                .account("acc-summit-chk", "Summit Checking", "3333", "checking"));
    }

    private LinkRoutes() {
    }

    private static void add(Institution institution) {
        INSTITUTIONS.put(institution.id, institution);
    }

    static void register(StubServer s) {
        s.on("POST", "link/workflow/start", req -> {
            Map<String, Object> body = req.json();
            String token = str(obj(body.get("linkTokenConfiguration")).get("linkToken"));
            // the app's server issues link tokens as "link-<id>"
            if (!token.startsWith("link-") || token.length() <= "link-".length()) {
                return StubServer.Response.error(400, "INVALID_LINK_TOKEN", "The link token is missing or not valid");
            }
            Session session = new Session(token);
            SESSIONS.put(session.id, session);
            return StubServer.Response.ok(map("workflowSessionId", session.id, "requestId", UUID.randomUUID().toString(),
                    "nextPane", consentPane()));
        });

        s.on("POST", "link/workflow/next", req -> {
            Map<String, Object> body = req.json();
            Session session = SESSIONS.get(str(body.get("workflowSessionId")));
            if (session == null) return StubServer.Response.error(400, "INVALID_WORKFLOW_SESSION", "No such link session");
            List<?> outputs = body.get("paneOutputs") instanceof List ? (List<?>) body.get("paneOutputs") : new ArrayList<>();
            if (outputs.isEmpty()) return StubServer.Response.error(400, "MISSING_PANE_OUTPUT", "No pane output was sent");
            Map<String, Object> next = next(session, obj(outputs.get(outputs.size() - 1)));
            return StubServer.Response.ok(map("workflowSessionId", session.id, "requestId", UUID.randomUUID().toString(),
                    "nextPane", next));
        });

        // The institution search the search pane's rendering names.
        s.on("POST", "link/institutions/search", req -> {
            String query = str(req.json().get("query")).trim().toLowerCase(Locale.ROOT);
            List<Object> found = new ArrayList<>();
            for (Institution i : INSTITUTIONS.values()) {
                if (i.name.toLowerCase(Locale.ROOT).contains(query)) found.add(institutionJson(i));
            }
            return StubServer.Response.ok(map("institutions", found));
        });
    }

    /** The pane after [output] on the session's current pane; an exit on any pane ends the session. */
    private static Map<String, Object> next(Session session, Map<String, Object> output) {
        String kind = session.pane;
        Map<String, Object> actions = obj(output.get(kind));
        if (actions.containsKey("exit")) {
            SESSIONS.remove(session.id);
            return sink(session, map("callback", "ERROR", "metadata", metadata(session, exitStatus(kind))));
        }
        switch (kind) {
            case "consent":
                if (!actions.containsKey("buttonTap")) return consentPane();
                return searchPane(session);
            case "searchAndSelect": {
                Institution institution = INSTITUTIONS.get(str(obj(actions.get("submit")).get("selectedId")));
                if (institution == null) return searchPane(session);
                session.institution = institution;
                return credentialsPane(session, null);
            }
            case "credentials": {
                Map<String, String> answers = responses(obj(actions.get("buttonTap")));
                Institution institution = session.institution;
                if (!institution.username.equals(answers.get("username")) || !institution.password.equals(answers.get("password"))) {
                    return credentialsPane(session, "The username or password you entered is not correct.");
                }
                return institution.code != null ? codePane(session, null) : accountsChosen(session);
            }
            case "userInput": {
                Map<String, String> answers = responses(obj(actions.get("submit")));
                if (!session.institution.code.equals(answers.get("code"))) {
                    return codePane(session, "The code you entered is not correct.");
                }
                return accountsChosen(session);
            }
            case "userSelection": {
                List<String> ids = new ArrayList<>();
                Object responses = obj(actions.get("submit")).get("responses");
                for (Object r : responses instanceof List ? (List<?>) responses : new ArrayList<>()) {
                    if (!"accounts".equals(str(obj(r).get("selectionId")))) continue;
                    Object chosen = obj(r).get("responseIds");
                    if (chosen instanceof List) for (Object id : (List<?>) chosen) ids.add(str(id));
                }
                for (Map<String, Object> account : session.institution.accounts) {
                    if (ids.contains(str(account.get("id")))) session.accounts.add(account);
                }
                return session.accounts.isEmpty() ? selectionPane(session) : success(session);
            }
            default:
                throw new IllegalStateException("No pane " + kind);
        }
    }

    private static String exitStatus(String pane) {
        switch (pane) {
            case "searchAndSelect": return "institution_not_found";
            case "credentials": return "requires_credentials";
            case "userInput": return "requires_code";
            case "userSelection": return "requires_account_selection";
            default: return "requires_consent";
        }
    }

    private static Map<String, Object> consentPane() {
        return pane("consent", "consent", map(
                "header", text("Veryable uses this service to link your bank account"),
                "sections", list(
                        map("header", text("Connect in seconds"), "description", text("Your bank's log-in links your account")),
                        map("header", text("Private"), "description", text("Your credentials are never shared with Veryable"))),
                "button", button("Continue")));
    }

    private static Map<String, Object> searchPane(Session session) {
        session.pane = "searchAndSelect";
        List<Object> items = new ArrayList<>();
        for (Institution i : INSTITUTIONS.values()) items.add(map("id", i.id, "title", text(i.name), "subtitle", text(i.url)));
        return pane("search", "searchAndSelect", map(
                "title", text("Select your bank"),
                "initialItems", items,
                "searchNoResults", text("No banks match your search"),
                "searchApi", map(
                        "urlPath", "link/institutions/search",
                        "postBody", "{\"query\":\"$QUERY$\"}",
                        "postBodyQueryReplacementToken", "$QUERY$",
                        "responseResultsJsonKey", "institutions",
                        "responseResultItemKeyPathMapping", map("id", "institution_id", "title", "name", "subtitle", "url"))));
    }

    private static Map<String, Object> credentialsPane(Session session, String error) {
        session.pane = "credentials";
        Map<String, Object> rendering = map(
                "institution", map("name", text(session.institution.name), "brandUrl", session.institution.url),
                "header", text("Enter your credentials"),
                "inputOne", map("id", "username", "label", text("Username")),
                "inputTwo", map("id", "password", "label", text("Password"), "secure", true),
                "button", button("Submit"));
        if (error != null) rendering.put("footer", text(error));
        return pane("credentials", "credentials", rendering);
    }

    private static Map<String, Object> codePane(Session session, String error) {
        session.pane = "userInput";
        List<Object> prompts = new ArrayList<>();
        if (error != null) prompts.add(map("text", text(error)));
        prompts.add(map("text", text("Enter the code your bank sent you"), "input", map("id", "code", "label", text("Code"))));
        return pane("code", "userInput", map(
                "institution", map("name", text(session.institution.name)),
                "header", text("Verify your identity"),
                "prompts", prompts,
                "button", button("Submit")));
    }

    /** An institution with several accounts lets the user choose which to link; its one account is linked as it is. */
    private static Map<String, Object> accountsChosen(Session session) {
        if (session.institution.accounts.size() > 1) return selectionPane(session);
        session.accounts.addAll(session.institution.accounts);
        return success(session);
    }

    private static Map<String, Object> selectionPane(Session session) {
        session.pane = "userSelection";
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> account : session.institution.accounts) {
            items.add(map("id", account.get("id"), "title", text(str(account.get("name"))), "subtitle", text("Account ending in " + account.get("mask"))));
        }
        return pane("selection", "userSelection", map(
                "institution", map("name", text(session.institution.name)),
                "header", text("Choose the account to link"),
                "selections", list(map("id", "accounts", "prompt", text("Your accounts at " + session.institution.name),
                        "behavior", "SELECTION_LIST_BEHAVIOR_SINGLE_SELECT", "responses", items)),
                "button", button("Link account")));
    }

    private static Map<String, Object> success(Session session) {
        SESSIONS.remove(session.id);
        String publicToken = "public-" + UUID.randomUUID();
        PUBLIC_TOKENS.put(publicToken, session.id);
        Map<String, Object> metadata = metadata(session, "connected");
        metadata.put("accounts", session.accounts);
        return sink(session, map("callback", "SUCCESS", "publicToken", publicToken, "metadata", metadata));
    }

    private static Map<String, Object> metadata(Session session, String status) {
        Map<String, Object> metadata = map("status", status, "linkSessionId", session.id);
        if (session.institution != null) {
            metadata.put("institution", map("name", session.institution.name, "institutionId", session.institution.id));
        }
        return metadata;
    }

    private static Map<String, Object> sink(Session session, Map<String, Object> result) {
        session.pane = "sink";
        return pane("sink", "sink", map("result", result, "publicToken", result.getOrDefault("publicToken", "")));
    }

    private static Map<String, Object> pane(String nodeId, String kind, Map<String, Object> rendering) {
        return map("paneNodeId", nodeId, kind, rendering);
    }

    private static Map<String, Object> institutionJson(Institution i) {
        return map("institution_id", i.id, "name", i.name, "url", i.url);
    }

    private static Map<String, String> responses(Map<String, Object> action) {
        Map<String, String> answers = new LinkedHashMap<>();
        if (action.get("responses") instanceof List) {
            for (Object r : (List<?>) action.get("responses")) answers.put(str(obj(r).get("inputId")), str(obj(r).get("value")));
        }
        return answers;
    }

    private static Map<String, Object> text(String translation) {
        return map("translation", translation);
    }

    private static Map<String, Object> button(String title) {
        return map("title", text(title));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> obj(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    private static List<Object> list(Object... items) {
        List<Object> out = new ArrayList<>();
        for (Object item : items) out.add(item);
        return out;
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
