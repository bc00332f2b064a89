package stubs.server;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The main screen's endpoints: the remote config, the drawer's sidebar (unread count, prereqs
 * link), the notification feed with its read marks, the message preferences, push receipts,
 * account deletion and the help center's articles.
 * In-memory: a notification exists once the backend has sent it ({@link #send}); the feed lists
 * an operator's notifications newest first, grouped by day; the sidebar counts the unread ones.
 */
public final class MainRoutes {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US).withZone(ZoneOffset.UTC);

    static final class Message {
        long id;
        String messageType;
        String title;
        String message;
        String icon = "bell";
        Instant createdAt;
        boolean isRead;
        Map<String, Object> requiredData;
    }

    private static final Map<Integer, List<Message>> FEEDS = new ConcurrentHashMap<>();            // by operator id
    private static final Map<Integer, Map<String, Object>> PREFS = new ConcurrentHashMap<>();      // by user id
    private static final List<String> DELIVERIES = new ArrayList<>();
    private static final Map<String, Object> CONFIG = new LinkedHashMap<>();
    private static final Map<Long, Map<String, Object>> ARTICLES = new LinkedHashMap<>();          // the help center, by id
    private static long nextId = 1;

    static {
        CONFIG.put("phoneVerificationRequired", true);
        CONFIG.put("isChatLive", true);
        CONFIG.put("localSupportPhoneNumber", "(555) 555-0147");
        CONFIG.put("minAppVersionForVaultAndroid", "5.6.0");
        CONFIG.put("vryDistricts", List.of("Dallas", "Houston"));    // the districts OpsRoutes' businesses stand in
        long operatorHelp = 360004820694L;
        article(360059296793L, operatorHelp, "Getting started", "<p>Finish your profile, then bid on the ops you want to work.</p>");
        article(4415019070483L, operatorHelp, "Getting paid", "<p>Payouts are sent after each op is approved.</p>");
        article(360057478634L, operatorHelp, "Bidding on ops", "<p>Your bid is the rate you ask; the business picks its operators.</p>");
        article(28752725333779L, operatorHelp, "Clocking in and out", "<p>Use the code on your boarding pass at the start and end of the op.</p>");
        article(1500003390001L, operatorHelp, "Your account", "<p>Change your address, phone or password under View account.</p>");
    }

    private static void article(long id, long categoryId, String title, String body) {
        // Articles here carry only id, category_id, title and body. Zendesk Help Center articles
        // also carry fields such as section_id, html_url and locale, and this stub never sends
        // them.
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", id);
        a.put("category_id", categoryId);
        a.put("title", title);
        a.put("body", body);
        ARTICLES.put(id, a);
    }

    private MainRoutes() {
    }

    /**
     * What the backend does when something happens for the operator: a notification of the
     * "veryable" feed, opening the screen named by routeTo (with its ids in data).
     */
    public static synchronized long send(int operatorId, String title, String message, Map<String, Object> data) {
        Message m = new Message();
        m.id = nextId++;
        m.messageType = "veryable";
        m.title = title;
        m.message = message;
        m.createdAt = Instant.now();
        m.requiredData = data;
        FEEDS.computeIfAbsent(operatorId, k -> new ArrayList<>()).add(m);
        return m.id;
    }

    /** The push receipts the app reported, as "deliveryId/signature/status". */
    public static synchronized List<String> deliveries() {
        return new ArrayList<>(DELIVERIES);
    }

    static void register(StubServer s) {
        s.on("GET", "config", req -> StubServer.Response.ok(CONFIG));
        s.on("GET", "operators/{operatorId}/sidebar", req -> {
            int operatorId = Integer.parseInt(req.params.get("operatorId"));
            Map<String, Object> sidebar = new LinkedHashMap<>();
            sidebar.put("unreadMsgCount", unread(operatorId, "veryable"));
            sidebar.put("showPreReq", true);
            return StubServer.Response.ok(sidebar);
        });
        s.on("GET", "operators/{operatorId}/message-feeds", req -> StubServer.Response.ok(
                feed(Integer.parseInt(req.params.get("operatorId")), type(req))));
        s.on("PATCH", "operators/{operatorId}/message-feeds", req -> {
            int operatorId = Integer.parseInt(req.params.get("operatorId"));
            Object ids = req.json().get("messageFeedIds");
            if (!(ids instanceof List)) return StubServer.Response.error(400, "INVALID_PARAMS", "messageFeedIds is required");
            synchronized (MainRoutes.class) {
                for (Message m : FEEDS.getOrDefault(operatorId, new ArrayList<>())) {
                    for (Object id : (List<?>) ids) {
                        if (((Number) id).longValue() == m.id) m.isRead = true;
                    }
                }
            }
            return StubServer.Response.ok(new LinkedHashMap<>());
        });
        s.on("GET", "operators/{operatorId}/message-feeds/unread-status", req -> {
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("hasUnreadMessageFeeds", unread(Integer.parseInt(req.params.get("operatorId")), type(req)) > 0);
            return StubServer.Response.ok(status);
        });
        s.on("GET", "message-preferences", req -> {
            String userId = req.query.get("userId");
            if (userId == null) return StubServer.Response.error(400, "INVALID_PARAMS", "userId is required");
            return StubServer.Response.ok(prefs(Integer.parseInt(userId)));
        });
        s.on("PUT", "message-preferences", req -> {
            Map<String, Object> body = req.json();
            String key = prefKey(String.valueOf(body.get("messageType")), String.valueOf(body.get("messageCategory")));
            if (key == null || !(body.get("userId") instanceof Number)) {
                return StubServer.Response.error(400, "INVALID_PARAMS", "Unknown message type or category");
            }
            Map<String, Object> prefs = prefs(((Number) body.get("userId")).intValue());
            synchronized (prefs) {
                prefs.put(key, !Boolean.TRUE.equals(prefs.get(key)));
            }
            return StubServer.Response.ok(prefs);
        });
        s.on("DELETE", "operators/{operatorId}", req -> {
            Object reason = req.json().get("reason");
            if (!(reason instanceof String) || ((String) reason).trim().isEmpty()) {
                return StubServer.Response.error(400, "INVALID_PARAMS", "A reason is required");
            }
            if (!StartRoutes.deleteOperator(req, Integer.parseInt(req.params.get("operatorId")))) {
                return StubServer.Response.error(401, "SESSION_NOT_FOUND", "Session not found");
            }
            return StubServer.Response.ok(new LinkedHashMap<>());
        });
        // the help center the support screens read (its own host in the app; the "zendesk.url" setting)
        s.on("GET", "api/v2/help_center/articles/{id}.json", req -> {
            Map<String, Object> a = ARTICLES.get(Long.parseLong(req.params.get("id")));
            return a == null ? StubServer.Response.error(404, "RecordNotFound", "Not found") : StubServer.Response.ok(Map.of("article", a));
        });
        s.on("GET", "api/v2/help_center/categories/{id}/articles.json", req -> {
            long categoryId = Long.parseLong(req.params.get("id"));
            // Every stored article of the category comes back in one response, with no page
            // fields. Zendesk's Help Center API pages its article lists and adds fields such as
            // count and next_page.
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> a : ARTICLES.values()) {
                if (((Long) a.get("category_id")) == categoryId) list.add(a);
            }
            return StubServer.Response.ok(Map.of("articles", list));
        });
        s.on("POST", "notifications-ms/mobile-push-events", req -> {
            Map<String, Object> body = req.json();
            synchronized (MainRoutes.class) {
                DELIVERIES.add(body.get("notificationDeliveryId") + "/" + body.get("signature") + "/" + body.get("status"));
            }
            return StubServer.Response.ok(new LinkedHashMap<>());
        });
    }

    private static String type(StubServer.Request req) {
        String type = req.query.get("messageType");
        return type == null ? "veryable" : type;
    }

    private static synchronized int unread(int operatorId, String type) {
        int n = 0;
        for (Message m : FEEDS.getOrDefault(operatorId, new ArrayList<>())) {
            if (m.messageType.equals(type) && !m.isRead) n++;
        }
        return n;
    }

    /** The operator's messages of the type, newest first, one section per day. */
    private static synchronized Map<String, Object> feed(int operatorId, String type) {
        Map<String, List<Object>> byDay = new LinkedHashMap<>();
        List<Message> all = new ArrayList<>(FEEDS.getOrDefault(operatorId, new ArrayList<>()));
        all.sort((a, b) -> Long.compare(b.id, a.id));
        for (Message m : all) {
            if (!m.messageType.equals(type)) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("createdAt", m.createdAt.toString());
            row.put("icon", m.icon);
            row.put("id", m.id);
            row.put("isRead", m.isRead);
            row.put("message", m.message);
            row.put("requiredData", m.requiredData);
            row.put("title", m.title);
            byDay.computeIfAbsent(DAY.format(m.createdAt), k -> new ArrayList<>()).add(row);
        }
        List<Object> sections = new ArrayList<>();
        for (Map.Entry<String, List<Object>> day : byDay.entrySet()) {
            Map<String, Object> section = new LinkedHashMap<>();
            section.put("displayDate", day.getKey());
            section.put("messages", day.getValue());
            sections.add(section);
        }
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("numberOfSections", sections.size());
        list.put("sections", sections);
        return list;
    }

    private static Map<String, Object> prefs(int userId) {
        return PREFS.computeIfAbsent(userId, k -> {
            Map<String, Object> p = new LinkedHashMap<>();
            for (String key : new String[] {"isAcctEmailActive", "isAcctPushActive", "isVryEmailActive", "isVryPushActive",
                    "isVaultStatementsPushActive", "isVaultPaymentsPushActive", "isVaultFraudPushActive", "isVryNewOpPushActive"}) {
                p.put(key, true);
            }
            return p;
        });
    }

    /** The setting a (messageType, messageCategory) pair switches, or null when there is none. */
    private static String prefKey(String type, String category) {
        switch (type + "/" + category) {
            case "email/account": return "isAcctEmailActive";
            case "push/account": return "isAcctPushActive";
            case "email/veryable": return "isVryEmailActive";
            case "push/veryable": return "isVryPushActive";
            case "push/vault statements": return "isVaultStatementsPushActive";
            case "push/vault payments": return "isVaultPaymentsPushActive";
            case "push/vault fraud": return "isVaultFraudPushActive";
            case "push/veryable new op": return "isVryNewOpPushActive";
            default: return null;
        }
    }
}
