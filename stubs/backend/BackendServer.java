package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the app's backend server, on 127.0.0.1. Every reply is computed from the request
 * and the data file (users, circle posts, banners, documents): the server check, the configuration
 * load and each path of Se_RequestApi. Requests carry one field "req", the Base64 of a JSON
 * object; replies are the Base64 of {"code", "msg", "data"} (code 0 is success).
 * Run alone: java -cp ... backend.BackendServer [port, 0 = a free one] [data file].
 */
public class BackendServer {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /** What every request carries: the configuration load its own set, the others the common parameters. */
    private static final String[] LOAD = {"packName", "appVersion", "appChannel", "os", "mac"};
    private static final String[] COMMON = {"os", "osVersion", "uniqueId", "appVersion", "version", "mac"};

    private final HttpServer server;
    private final JsonObject data;
    private final AtomicLong nextUniqueId = new AtomicLong(1000);
    /** 1 shows the splash banner; starts as the data file says. */
    public volatile int advertState;

    public BackendServer(int port, File dataFile) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(dataFile.toPath()), UTF_8)).getAsJsonObject();
        advertState = data.get("advertState").getAsInt();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                new File(args.length > 1 ? args[1] : "stubs/backend/data.json"));
        System.out.println("backend at " + server.getUrl() + ", server check at " + server.getUrl() + "/proxy/check");
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/proxy/")) {
                JsonObject entity = new JsonObject();
                entity.addProperty("domain_url", getUrl());
                send(exchange, 200, "application/json", entity.toString().getBytes(UTF_8));
            } else if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", png(path.substring(5).hashCode()));
            } else if (path.equals("/protocol")) {
                String type = "2".equals(param(exchange.getRequestURI().getRawQuery(), "type")) ? "2" : "1";
                String html = "<html><body>" + data.getAsJsonObject("protocol").get(type).getAsString() + "</body></html>";
                send(exchange, 200, "text/html; charset=utf-8", html.getBytes(UTF_8));
            } else if (path.startsWith("/v1/svc/")) {
                String raw = "POST".equals(exchange.getRequestMethod()) ? new String(read(exchange.getRequestBody()), UTF_8)
                        : exchange.getRequestURI().getRawQuery();
                JsonObject reply = api(path, decode(param(raw, "req")));
                send(exchange, 200, "text/plain", Base64.getEncoder().encode(reply.toString().getBytes(UTF_8)));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        }
    }

    private JsonObject api(String path, JsonObject req) {
        if (req == null) return reply(1, "req is missing or not readable", null);
        for (String key : path.equals("/v1/svc/loadData") ? LOAD : COMMON) {
            if (!req.has(key)) return reply(1, "common parameter " + key + " is missing", null);
        }
        switch (path) {
            case "/v1/svc/loadData":
                return reply(0, "ok", config(req));
            case "/v1/svc/banner":
                return reply(0, "ok", banners(data.getAsJsonArray("banners")));
            case "/v1/svc/circle":
            case "/v1/svc/user":
                int page = intOf(req, "page", 0);
                int size = intOf(req, "size", 0);
                if (page < 0 || size <= 0) return reply(1, "page must be 0 or more and size above 0", null);
                JsonArray all = path.endsWith("user") ? users(req) : circle(req);
                JsonArray result = new JsonArray();
                for (int i = 0; i < size && all.size() > 0; i++) {
                    result.add(all.get((page * size + i) % all.size()));
                }
                return reply(0, "ok", result);
            case "/v1/svc/dy/chat/vioce":
            case "/v1/svc/dy/letter/writer":
            case "/v1/svc/dy/letter/sendletter":
            case "/v1/svc/dy/user/update":
            case "/v1/svc/dy/user/cancellation":
                return reply(0, "ok", null);
            default:
                return reply(1, "no such path " + path, null);
        }
    }

    private JsonObject config(JsonObject req) {
        long uniqueId = intOf(req, "uniqueId", 0);
        JsonObject config = new JsonObject();
        config.addProperty("advertState", advertState);
        config.addProperty("uniqueId", uniqueId != 0 ? uniqueId : nextUniqueId.incrementAndGet());
        config.addProperty("protocolUrl", getUrl() + "/protocol");
        config.add("bannerVo", banners(data.getAsJsonArray("banners")).get(0));
        return config;
    }

    private JsonArray banners(JsonArray source) {
        JsonArray banners = new JsonArray();
        for (JsonElement element : source) {
            JsonObject banner = element.getAsJsonObject().deepCopy();
            banner.addProperty("imageUrl", getUrl() + "/img/" + banner.get("image").getAsString() + ".png");
            banner.addProperty("jumpUrl", getUrl() + "/protocol?type=" + banner.get("page").getAsString());
            banners.add(banner);
        }
        return banners;
    }

    /** The users of the sex (0 = any) and of the city (blank = any), faces as served images. */
    private JsonArray users(JsonObject req) {
        int sex = intOf(req, "sex", 0);
        String city = req.has("city") && !req.get("city").isJsonNull() ? req.get("city").getAsString() : "";
        JsonArray users = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if ((sex == 0 || user.get("sex").getAsInt() == sex) && (city.isEmpty() || city.equals(user.get("city").getAsString()))) {
                JsonObject copy = user.deepCopy();
                copy.addProperty("face", getUrl() + "/img/user" + user.get("userId").getAsLong() + ".png");
                users.add(copy);
            }
        }
        return users;
    }

    /** The posts of the resource type (-1 = any) whose authors are of the sex (0 = any). */
    private JsonArray circle(JsonObject req) {
        int type = intOf(req, "resourceType", -1);
        JsonArray posts = new JsonArray();
        JsonObject any = new JsonObject();
        any.addProperty("sex", intOf(req, "sex", 0));
        JsonArray authors = users(any);
        for (JsonElement element : data.getAsJsonArray("posts")) {
            JsonObject post = element.getAsJsonObject();
            if (type != -1 && post.get("type").getAsInt() != type) continue;
            for (JsonElement author : authors) {
                if (author.getAsJsonObject().get("userId").getAsLong() == post.get("userId").getAsLong()) {
                    JsonObject entry = new JsonObject();
                    entry.add("userVo", author);
                    JsonObject circleVo = new JsonObject();
                    circleVo.add("content", post.get("content"));
                    entry.add("circleVo", circleVo);
                    posts.add(entry);
                }
            }
        }
        return posts;
    }

    private static JsonObject reply(int code, String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        return reply;
    }

    private static int intOf(JsonObject req, String key, int otherwise) {
        try {
            return req.has(key) ? Integer.parseInt(req.get(key).getAsString()) : otherwise;
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static JsonObject decode(String req) {
        try {
            return new JsonParser().parse(new String(Base64.getDecoder().decode(req), UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String param(String raw, String name) {
        if (raw == null) return null;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                try {
                    return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                } catch (IOException e) {
                    return null;
                }
            }
        }
        return null;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 32 x 32 PNG of one colour, picked from the seed: the placeholder face or banner. */
    private static byte[] png(int seed) throws IOException {
        int size = 32;
        byte[] rows = new byte[size * (size * 3 + 1)];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int at = y * (size * 3 + 1) + 1 + x * 3;
                rows[at] = (byte) (seed >> 16 | 0x40);
                rows[at + 1] = (byte) (seed >> 8 | 0x40);
                rows[at + 2] = (byte) (seed | 0x40);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(rows);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) idat.write(buffer, 0, deflater.deflate(buffer));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(UTF_8));
        crc.update(body);
        writeInt(out, body.length);
        out.write(type.getBytes(UTF_8));
        out.write(body);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }
}
