// Stand-in for the shop's server at http://shop-api.example/, which can't be had here (it stands in for
// the SMS gateway too: the codes it "sends" go to its log and state). The JDK's HttpServer on 127.0.0.1
// answers both directly and as the HTTP proxy that the JVM's http.proxyHost/http.proxyPort name, so the
// app's APIInterface.BASE_URL stays as it is. State lives in memory, seeded from stubs/shop/seed.json;
// every answer is computed from that state and the request, in the envelope APIService reads:
// {code, msg, data}.
package shop;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class ShopServer {
    public static final Path SEED = Paths.get("stubs", "shop", "seed.json");
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** The whole state: tables of JSON objects, as seed.json gives them, and what requests change. */
    public final JsonObject state;
    /** One line a request, and the SMS texts it "sends". */
    public final List<String> log = new CopyOnWriteArrayList<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final HttpServer server;

    public interface Handler {
        Object handle(Request request);
    }

    /** Ends a request with the app's error envelope: a code other than 200 and the message it toasts. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Fail(String msg) {
            this(500, msg);
        }
    }

    private static class Route {
        final Handler handler;
        final boolean open;

        Route(Handler handler, boolean open) {
            this.handler = handler;
            this.open = open;
        }
    }

    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final JsonObject body;
        public final byte[] raw;
        public final String contentType;
        public final String token;
        /** The signed-in user of a route that needs one. */
        public JsonObject user;

        Request(String method, String path, Map<String, String> query, byte[] raw, String contentType, String token) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.raw = raw;
            this.contentType = contentType == null ? "" : contentType;
            this.token = token;
            JsonObject json = new JsonObject();
            if (this.contentType.contains("json") && raw.length > 0) {
                JsonElement parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (parsed.isJsonObject()) json = parsed.getAsJsonObject();
            }
            this.body = json;
        }

        /** A query parameter, or else a body field, as text; null when neither has it. */
        public String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public String need(String name) {
            String value = param(name);
            if (value == null || value.isEmpty()) throw new Fail(400, "缺少参数: " + name);
            return value;
        }

        public int intParam(String name, int fallback) {
            String value = param(name);
            return value == null || value.isEmpty() ? fallback : (int) Double.parseDouble(value);
        }
    }

    public ShopServer(Path seed) throws IOException {
        state = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::exchange);
        Account.install(this);
        Profile.install(this);
        Catalog.install(this);
        Cart.install(this);
        Orders.install(this);
        AfterSales.install(this);
        Addresses.install(this);
        Finance.install(this);
        Points.install(this);
        Messages.install(this);
    }

    /** A fresh replacement on a free port, seeded from stubs/shop/seed.json. */
    public static ShopServer start() throws IOException {
        ShopServer shop = new ShopServer(SEED);
        shop.server.start();
        return shop;
    }

    /** Sends this JVM's plain-HTTP requests (the app's) through the replacement. */
    public ShopServer proxyForJvm() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** A route that needs the appToken of a signed-in user. */
    public void on(String method, String path, Handler handler) {
        routes.put(method + " " + path, new Route(handler, false));
    }

    /** A route open to anyone. */
    public void onOpen(String method, String path, Handler handler) {
        routes.put(method + " " + path, new Route(handler, true));
    }

    // ---- state

    public JsonArray table(String name) {
        if (!state.has(name)) state.add(name, new JsonArray());
        return state.getAsJsonArray(name);
    }

    /** The first row of the table whose field has this value (compared as text), or null. */
    public JsonObject row(String table, String field, Object value) {
        for (JsonElement e : table(table)) {
            JsonElement f = e.getAsJsonObject().get(field);
            if (f != null && !f.isJsonNull() && f.getAsString().equals(String.valueOf(value))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The rows of the table that belong to the user (their userId). */
    public List<JsonObject> rowsOf(String table, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows(table(table))) {
            if (row.get("userId").getAsInt() == user.get("id").getAsInt()) list.add(row);
        }
        return list;
    }

    public int nextId(String table) {
        int max = 0;
        for (JsonElement e : table(table)) {
            JsonElement id = e.getAsJsonObject().get("id");
            if (id != null && id.isJsonPrimitive()) max = Math.max(max, id.getAsInt());
        }
        return max + 1;
    }

    /** Signs the user in: a new token that later requests carry as appToken. */
    public String newSession(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        synchronized (sessions) {
            sessions.put(token, user.get("id").getAsInt());
        }
        return token;
    }

    /** What a user may see of themself: all but the password. */
    public static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("loginPassword");
        copy.remove("payPasswordMd5");
        return copy;
    }

    // ---- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().startsWith("/static/")) {
            image(ex);
            return;
        }
        int code = 200;
        String msg = "成功";
        Object data = null;
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            Route route = routes.get(ex.getRequestMethod() + " " + path);
            if (route == null) throw new Fail(404, "接口不存在: " + path);
            Request request = new Request(ex.getRequestMethod(), path, query(ex.getRequestURI().getRawQuery()),
                    ex.getRequestBody().readAllBytes(), ex.getRequestHeaders().getFirst("Content-Type"),
                    ex.getRequestHeaders().getFirst("appToken"));
            if (!route.open) {
                Integer userId;
                synchronized (sessions) {
                    userId = request.token == null ? null : sessions.get(request.token);
                }
                if (userId == null) throw new Fail(401, "登录已失效，请重新登录");
                request.user = row("users", "id", userId);
            }
            synchronized (this) {
                data = route.handler.handle(request);
            }
        } catch (Fail f) {
            code = f.code;
            msg = f.getMessage();
        } catch (RuntimeException e) {
            code = 500;
            msg = "服务器错误";
            log.add("ERROR " + path + " " + e);
        }
        log.add(ex.getRequestMethod() + " " + path + " -> " + code);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        byte[] bytes = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Pictures under static/ (seeded and uploaded ones): a small solid PNG whose colour comes from its name. */
    private static void image(HttpExchange ex) throws IOException {
        int rgb = ex.getRequestURI().getPath().hashCode() & 0xFFFFFF | 0x404040;
        int side = 64;
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        for (int y = 0; y < side; y++) {
            rows.write(0);
            for (int x = 0; x < side; x++) {
                rows.write(rgb >> 16);
                rows.write(rgb >> 8 & 0xFF);
                rows.write(rgb & 0xFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(side).putInt(side).put((byte) 8).put((byte) 2).put((byte) 0)
                .put((byte) 0).put((byte) 0).array());
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflate = new DeflaterOutputStream(compressed)) {
            rows.writeTo(deflate);
        }
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream out = ex.getResponseBody()) {
            png.writeTo(out);
        }
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        png.write(ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(type.getBytes(StandardCharsets.US_ASCII));
        png.write(data);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    /** The rows of a table, as a page the app's list beans read: content and the totals. */
    public static JsonObject page(List<JsonObject> rows, int page, int size) {
        JsonArray content = new JsonArray();
        for (int i = page * size; i < Math.min(rows.size(), (page + 1) * size); i++) content.add(rows.get(i));
        JsonObject result = new JsonObject();
        result.add("content", content);
        result.addProperty("totalElements", rows.size());
        result.addProperty("totalPages", size == 0 ? 0 : (rows.size() + size - 1) / size);
        result.addProperty("number", page);
        result.addProperty("size", size);
        result.addProperty("last", (page + 1) * size >= rows.size());
        return result;
    }

    public static List<JsonObject> rows(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }
}
