/*
 * Serves every part's routes from one loopback HTTP server. The constructor registers them and
 * start binds the port. serve then reads each request, and dispatch picks the first route, in
 * registration order, whose method and path pattern match. The handler's Response goes back as
 * JSON, and a handler exception becomes a 500 carrying the exception text.
 */
package stubs.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend and the banking API, which can't be had here: one small HTTP server on
 * loopback with in-memory state. Each part registers its endpoints in a file of its own (see {@link Parts}).
 * Start it with {@code new StubServer().start(port)}; port 0 takes a free one.
 */
public final class StubServer {
    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    static final Moshi MOSHI = new Moshi.Builder().build();
    static final JsonAdapter<Object> JSON = MOSHI.adapter(Object.class);

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, List<String>> headers;
        public final String body;

        Request(String method, String path, Map<String, String> query, Map<String, List<String>> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            }
            return null;
        }

        /** The value of cookie {@code name} the client sent, or null. */
        public String cookie(String name) {
            String all = header("Cookie");
            if (all == null) return null;
            for (String part : all.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) return kv[1];
            }
            return null;
        }

        /** The body as a JSON object (empty map when there is none). */
        @SuppressWarnings("unchecked")
        public Map<String, Object> json() throws IOException {
            if (body == null || body.isEmpty()) return new LinkedHashMap<>();
            Object o = JSON.fromJson(body);
            return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
        }

        /** The body as form fields (application/x-www-form-urlencoded). */
        public Map<String, String> form() {
            return parseQuery(body);
        }
    }

    public static final class Response {
        public final int code;
        public final String body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Response(int code, String body) {
            this.code = code;
            this.body = body;
        }

        public static Response json(int code, Object value) {
            return new Response(code, value == null ? "" : JSON.toJson(value));
        }

        public static Response ok(Object value) {
            return json(200, value);
        }

        /** An error body of the shape the app's error parsing reads. */
        public static Response error(int code, String errorCode, String message) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", errorCode);
            body.put("message", message);
            return json(code, body);
        }

        public Response header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    public StubServer() {
        Parts.registerAll(this);
    }

    /**
     * Registers a handler. {@code path} is relative to the base URL, without a leading slash; a segment
     * in braces ({@code users/{id}}) matches any one segment and is handed on in {@link Request#params}.
     */
    public StubServer on(String method, String path, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{([^}/]+)}").matcher(path);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        // Extra leading and trailing slashes are accepted, so "/users/logout/" matches the route
        // "users/logout".
        routes.add(new Route(method, Pattern.compile("/*" + regex + "/*"), names, handler));
        return this;
    }

    public StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app is pointed at: http://127.0.0.1:PORT/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Response response;
        try {
            String path = exchange.getRequestURI().getPath();
            Request request = new Request(exchange.getRequestMethod(), path,
                    parseQuery(exchange.getRequestURI().getRawQuery()), exchange.getRequestHeaders(),
                    read(exchange.getRequestBody()));
            response = dispatch(request);
        } catch (Exception e) {
            response = Response.error(500, "SERVER_ERROR", String.valueOf(e));
        }
        byte[] bytes = response.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        for (Map.Entry<String, String> h : response.headers.entrySet()) exchange.getResponseHeaders().add(h.getKey(), h.getValue());
        // To HttpServer a length of 0 means a chunked body, so an empty body, as from a null
        // value, is sent as -1, meaning no body.
        exchange.sendResponseHeaders(response.code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    Response dispatch(Request request) throws Exception {
        for (Route route : routes) {
            if (!route.method.equalsIgnoreCase(request.method)) continue;
            Matcher m = route.pattern.matcher(request.path);
            if (!m.matches()) continue;
            for (int i = 0; i < route.names.size(); i++) {
                request.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
            }
            return route.handler.handle(request);
        }
        return Response.error(404, "NOT_FOUND", request.method + " " + request.path);
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            try {
                out.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return out;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toString("UTF-8");
    }

    /** Runs the server alone: {@code StubServer [port]} (default 8765). */
    public static void main(String[] args) throws Exception {
        StubServer s = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("stub server on " + s.url());
        Thread.currentThread().join();
    }
}
