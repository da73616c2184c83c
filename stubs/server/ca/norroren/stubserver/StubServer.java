/*
 * Stand-in for the app's REST back end, which cannot be had here: the JDK's HTTP server on a free
 * loopback port, answering the endpoints of APIs.kt that the app calls from the in-memory Store.
 * Every answer but a bare Asset is the envelope {"status":{...},"result":...}; an error carries
 * status.errorMessage.
 */
package ca.norroren.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    /** What an endpoint hears: the path's parameters, the body and the signed-in parent. */
    public static class Call {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> query = new HashMap<>();
        public byte[] body;
        public String contentType;
        public String parentId;

        public JsonObject json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }

        public String param(String name) {
            return params.get(name);
        }
    }

    public interface Endpoint {
        Object answer(Call call);
    }

    /** Thrown by an endpoint to answer with an HTTP error. */
    public static class HttpError extends RuntimeException {
        final int code;

        public HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean signedIn;
        final Endpoint endpoint;

        Route(String method, String path, boolean signedIn, Endpoint endpoint) {
            this.method = method;
            this.signedIn = signedIn;
            this.endpoint = endpoint;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            // The app spells one resource in several cases (/api/Allowance, /api/allowance).
            this.pattern = Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE);
        }
    }

    private static final Gson GSON = new Gson();

    public final Store store;
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(Store store) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        Endpoints.register(this);
        server.start();
    }

    /** Starts a server with the seed data on a free loopback port. */
    public static StubServer start() throws IOException {
        return new StubServer(Store.seeded());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    void route(String method, String path, Endpoint endpoint) {
        routes.add(new Route(method, path, true, endpoint));
    }

    void publicRoute(String method, String path, Endpoint endpoint) {
        routes.add(new Route(method, path, false, endpoint));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int code = 200;
        byte[] out;
        String type = "application/json";
        try {
            Call call = new Call();
            call.body = read(exchange.getRequestBody());
            call.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] kv = pair.split("=", 2);
                call.query.put(java.net.URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            Route route = find(exchange.getRequestMethod(), path, call);
            if (route.signedIn) {
                call.parentId = store.parentOfToken(bearer(exchange.getRequestHeaders().getFirst("Authorization")));
                if (call.parentId == null) {
                    throw new HttpError(401, "Not signed in");
                }
            }
            Object result;
            synchronized (store) {
                result = route.endpoint.answer(call);
            }
            if (result instanceof Asset) {
                out = ((Asset) result).bytes;
                type = ((Asset) result).contentType;
            } else {
                out = envelope(0, "OK", null, result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (HttpError e) {
            code = e.code;
            out = envelope(e.code, "Error", e.getMessage(), null).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 500;
            out = envelope(500, "Error", String.valueOf(e), null).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Route find(String method, String path, Call call) {
        boolean pathFound = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (m.matches()) {
                pathFound = true;
                if (route.method.equals(method)) {
                    for (int i = 0; i < route.names.size(); i++) {
                        call.params.put(route.names.get(i), m.group(i + 1));
                    }
                    return route;
                }
            }
        }
        throw new HttpError(pathFound ? 405 : 404, "No " + method + " " + path);
    }

    private static String bearer(String header) {
        return header != null && header.startsWith("Bearer ") ? header.substring(7) : null;
    }

    private static String envelope(int code, String message, String errorMessage, Object result) {
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("message", message);
        if (errorMessage != null) {
            status.addProperty("errorMessage", errorMessage);
        }
        JsonObject envelope = new JsonObject();
        envelope.add("status", status);
        envelope.add("result", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        return GSON.toJson(envelope);
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        return buffer.toByteArray();
    }

    /** A body served as it is, without the envelope: a stored upload, or an answer read bare. */
    public static class Asset {
        final byte[] bytes;
        final String contentType;

        Asset(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }
}
