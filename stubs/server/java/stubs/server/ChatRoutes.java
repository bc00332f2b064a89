/*
 * The messaging JWT here is a random UUID that only this server's support-conversation routes
 * accept. Zendesk's messaging sign-in takes a JWT signed with the account's key and carrying the
 * user's identity. Tokens, channels and conversations live in static maps for the life of the
 * process, and none of them expires.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Chat and support messaging: the backend's chat token (users/{userId}/chat-tokens) and support
 * messaging JWT (zendesk/zendesk-chat-auth-messaging) for the session's operator; the chat server
 * (paths under "chat/": connect, query channels, get or create a channel, send a message, mark a
 * channel read), which lets a user see and write only in the channels it is a member of and counts
 * each member's unread messages (others' messages since it last read the channel); and the support conversation
 * of each operator (paths under "sc/", signed in with the messaging JWT).
 */
public final class ChatRoutes {
    private static final class Channel {
        String type;
        String id;
        String name = "";
        String image = "";
        boolean frozen;
        final List<String> members = new ArrayList<>();
        final List<Map<String, Object>> messages = new ArrayList<>();
        final Map<String, Integer> read = new LinkedHashMap<>();   // member -> messages read
    }

    private static final Map<String, String> CHAT_TOKENS = new ConcurrentHashMap<>();       // token -> chat user id
    private static final Map<String, Channel> CHANNELS = new ConcurrentHashMap<>();         // by cid
    private static final Map<String, Integer> MESSAGING_JWTS = new ConcurrentHashMap<>();   // JWT -> operator id
    private static final Map<Integer, List<Map<String, Object>>> CONVERSATIONS = new ConcurrentHashMap<>(); // by operator id

    private ChatRoutes() {
    }

    /** A chat token for this chat user, as the backend gives one (the businesses' side of a chat). */
    public static String tokenFor(String chatUserId) {
        String token = UUID.randomUUID().toString();
        CHAT_TOKENS.put(token, chatUserId);
        return token;
    }

    /** The support conversation of an operator, oldest first: what the support team reads. */
    public static List<Map<String, Object>> conversationOf(int operatorId) {
        return new ArrayList<>(CONVERSATIONS.getOrDefault(operatorId, new ArrayList<>()));
    }

    static void register(StubServer s) {
        s.on("GET", "users/{userId}/chat-tokens", req -> {
            int[] ids = StartRoutes.sessionIds(req);
            if (ids == null || ids[0] != Integer.parseInt(req.params.get("userId"))) {
                return StubServer.Response.error(401, "SESSION_NOT_FOUND", "Session not found");
            }
            return StubServer.Response.ok(Map.of("token", tokenFor("u" + ids[0])));
        });
        s.on("POST", "zendesk/zendesk-chat-auth-messaging", req -> {
            int[] ids = StartRoutes.sessionIds(req);
            if (ids == null || !String.valueOf(ids[1]).equals(String.valueOf(req.json().get("user_token")))) {
                return StubServer.Response.error(401, "SESSION_NOT_FOUND", "Session not found");
            }
            String jwt = UUID.randomUUID().toString();
            MESSAGING_JWTS.put(jwt, ids[1]);
            return StubServer.Response.ok(Map.of("jwt", jwt));
        });

        s.on("POST", "chat/connect", req -> {
            String user = CHAT_TOKENS.get(String.valueOf(req.header("Authorization")));
            if (user == null || !user.equals(req.json().get("user_id"))) {
                return StubServer.Response.error(401, "TOKEN_INVALID", "The token is not this user's");
            }
            return StubServer.Response.ok(Map.of("user", Map.of("id", user)));
        });
        s.on("POST", "chat/channels", req -> {
            String user = CHAT_TOKENS.get(String.valueOf(req.header("Authorization")));
            if (user == null) return StubServer.Response.error(401, "TOKEN_INVALID", "Not connected");
            Map<String, Object> body = req.json();
            Object filter = body.getOrDefault("filter_conditions", Map.of());
            int limit = body.get("limit") instanceof Number ? ((Number) body.get("limit")).intValue() : 30;
            List<Object> list = new ArrayList<>();
            synchronized (CHANNELS) {
                for (Channel c : CHANNELS.values()) {
                    if (list.size() < limit && c.members.contains(user) && matches(c, filter)) list.add(state(c, user));
                }
            }
            return StubServer.Response.ok(Map.of("channels", list));
        });
        s.on("POST", "chat/channels/{type}/{id}/query", req -> {
            String user = CHAT_TOKENS.get(String.valueOf(req.header("Authorization")));
            if (user == null) return StubServer.Response.error(401, "TOKEN_INVALID", "Not connected");
            String cid = req.params.get("type") + ":" + req.params.get("id");
            synchronized (CHANNELS) {
                Channel c = CHANNELS.get(cid);
                if (c == null) {
                    // get-or-create: the first query with data makes the channel, its creator a member
                    Object data = req.json().get("data");
                    if (!(data instanceof Map)) return StubServer.Response.error(404, "NOT_FOUND", "No such channel");
                    c = new Channel();
                    c.type = req.params.get("type");
                    c.id = req.params.get("id");
                    Map<?, ?> d = (Map<?, ?>) data;
                    if (d.get("name") instanceof String) c.name = (String) d.get("name");
                    if (d.get("frozen") instanceof Boolean) c.frozen = (Boolean) d.get("frozen");
                    c.members.add(user);
                    if (d.get("members") instanceof List) {
                        for (Object m : (List<?>) d.get("members")) if (!c.members.contains(String.valueOf(m))) c.members.add(String.valueOf(m));
                    }
                    CHANNELS.put(cid, c);
                } else if (!c.members.contains(user)) {
                    return StubServer.Response.error(403, "NOT_ALLOWED", "Not a member of this channel");
                }
                return StubServer.Response.ok(state(c, user));
            }
        });
        s.on("POST", "chat/channels/{type}/{id}/message", req -> {
            String user = CHAT_TOKENS.get(String.valueOf(req.header("Authorization")));
            if (user == null) return StubServer.Response.error(401, "TOKEN_INVALID", "Not connected");
            Object m = req.json().get("message");
            Object text = m instanceof Map ? ((Map<?, ?>) m).get("text") : null;
            List<Map<String, Object>> attachments = attachments(m instanceof Map ? ((Map<?, ?>) m).get("attachments") : null);
            if (!(text instanceof String)) text = "";
            if (((String) text).trim().isEmpty() && attachments.isEmpty()) {
                return StubServer.Response.error(400, "INPUT_ERROR", "A message needs text or an attachment");
            }
            String cid = req.params.get("type") + ":" + req.params.get("id");
            synchronized (CHANNELS) {
                Channel c = CHANNELS.get(cid);
                if (c == null || !c.members.contains(user)) return StubServer.Response.error(403, "NOT_ALLOWED", "Not a member of this channel");
                if (c.frozen) return StubServer.Response.error(403, "CHANNEL_FROZEN", "The channel is frozen");
                Map<String, Object> message = message(cid, user, (String) text);
                message.put("attachments", attachments);
                c.messages.add(message);
                return StubServer.Response.ok(Map.of("message", message));
            }
        });
        s.on("POST", "chat/channels/{type}/{id}/read", req -> {
            String user = CHAT_TOKENS.get(String.valueOf(req.header("Authorization")));
            if (user == null) return StubServer.Response.error(401, "TOKEN_INVALID", "Not connected");
            synchronized (CHANNELS) {
                Channel c = CHANNELS.get(req.params.get("type") + ":" + req.params.get("id"));
                if (c == null || !c.members.contains(user)) return StubServer.Response.error(403, "NOT_ALLOWED", "Not a member of this channel");
                c.read.put(user, c.messages.size());
                return StubServer.Response.ok(state(c, user));
            }
        });

        s.on("GET", "sc/conversation/messages", req -> {
            Integer operator = messagingUser(req);
            if (operator == null) return StubServer.Response.error(401, "unauthorized", "Not signed in");
            return StubServer.Response.ok(Map.of("messages", conversationOf(operator)));
        });
        s.on("POST", "sc/conversation/messages", req -> {
            Integer operator = messagingUser(req);
            if (operator == null) return StubServer.Response.error(401, "unauthorized", "Not signed in");
            Object text = req.json().get("text");
            if (!(text instanceof String) || ((String) text).trim().isEmpty()) {
                return StubServer.Response.error(400, "bad_request", "A message needs text");
            }
            Map<String, Object> message = message("support:" + operator, "operator-" + operator, (String) text);
            CONVERSATIONS.computeIfAbsent(operator, k -> java.util.Collections.synchronizedList(new ArrayList<>())).add(message);
            return StubServer.Response.ok(Map.of("message", message));
        });
    }

    private static Integer messagingUser(StubServer.Request req) {
        String auth = req.header("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? MESSAGING_JWTS.get(auth.substring(7)) : null;
    }

    private static Map<String, Object> message(String cid, String user, String text) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", UUID.randomUUID().toString());
        message.put("cid", cid);
        message.put("text", text);
        message.put("user", Map.of("id", user));
        message.put("created_at", System.currentTimeMillis());
        return message;
    }

    /** The attachments sent with a message, each kept with its kind, title and address (an attachment needs one of the addresses). */
    private static List<Map<String, Object>> attachments(Object sent) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (!(sent instanceof List)) return list;
        for (Object a : (List<?>) sent) {
            if (!(a instanceof Map)) continue;
            Map<String, Object> attachment = new LinkedHashMap<>();
            for (String key : List.of("type", "title", "image_url", "asset_url")) {
                Object v = ((Map<?, ?>) a).get(key);
                if (v instanceof String && !((String) v).isEmpty()) attachment.put(key, v);
            }
            if (attachment.containsKey("image_url") || attachment.containsKey("asset_url")) list.add(attachment);
        }
        return list;
    }

    /** The channel as [user] sees it: with the count of others' messages since it last read the channel. */
    private static Map<String, Object> state(Channel c, String user) {
        int unread = 0;
        for (Map<String, Object> m : c.messages.subList(c.read.getOrDefault(user, 0), c.messages.size())) {
            if (!user.equals(((Map<?, ?>) m.get("user")).get("id"))) unread++;
        }
        Map<String, Object> channel = new LinkedHashMap<>();
        channel.put("id", c.id);
        channel.put("type", c.type);
        channel.put("name", c.name);
        channel.put("image", c.image);
        channel.put("frozen", c.frozen);
        channel.put("members", new ArrayList<>(c.members));
        return Map.of("channel", channel, "messages", new ArrayList<>(c.messages), "unread_count", unread);
    }

    /** A filter condition: "$and" of conditions, or a field with "$in" values (a list field matches when they share a value). */
    private static boolean matches(Channel c, Object filter) {
        if (!(filter instanceof Map)) return true;
        for (Map.Entry<?, ?> e : ((Map<?, ?>) filter).entrySet()) {
            if ("$and".equals(e.getKey())) {
                for (Object f : (Collection<?>) e.getValue()) if (!matches(c, f)) return false;
                continue;
            }
            Object field = "members".equals(e.getKey()) ? c.members : "type".equals(e.getKey()) ? List.of(c.type) : "id".equals(e.getKey()) ? List.of(c.id) : List.of();
            Object in = e.getValue() instanceof Map ? ((Map<?, ?>) e.getValue()).get("$in") : List.of(e.getValue());
            boolean any = false;
            for (Object v : (Collection<?>) in) if (((Collection<?>) field).contains(String.valueOf(v))) any = true;
            if (!any) return false;
        }
        return true;
    }
}
