package com.galrabex.play.stub.cmgame;

import com.galrabex.play.stub.StartData;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the game service (AppConfig.GAMEHOST, https://game-service.example), which can't
 * be had: the JDK's HttpServer on 127.0.0.1 at a free port, keeping in memory the games and the
 * cube layouts posted to it, the play time reported per game and the pay orders.
 *
 * <ul>
 *   <li>POST /game/add: a game (GameInfo JSON) joins the list; GET /game/list: every game.</li>
 *   <li>POST /game/info {"ids":[...]}: the games with those ids, in the order asked.</li>
 *   <li>POST /cube/layout?scene=S: a scene's layout (a JSON array of cube blocks);
 *       GET /cube/layout?scene=S: that layout.</li>
 *   <li>GET /pay/detail?order=O: the pay page of an order, unpaid until POST /pay/paid?order=O.</li>
 *   <li>POST /xyx_sdk/account/guest_login, auth_login, refresh_token: the game accounts. The body
 *       ({"common":{...}}) must carry its md5 in X-Md5-Secret. A guest login makes an account;
 *       an auth login finds the account of the common restore_payload, or makes one for it; each
 *       login issues a new token, and refresh_token swaps a valid uid's token for a new one.</li>
 * </ul>
 * Start it, then point the game centre at it with {@code -Dgame.service.url=}{@link #url()}.
 */
public class GameServiceStub {

    private final HttpServer server;
    private final Map<String, JsonObject> games = new LinkedHashMap<>();
    private final Map<String, JsonArray> layouts = new HashMap<>();
    private final Set<String> paidOrders = ConcurrentHashMap.newKeySet();
    private final Map<String, Long> accounts = new HashMap<>();
    private final Map<Long, String> tokens = new HashMap<>();
    private long lastUid = 1000;
    private int issued;

    public GameServiceStub() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    /**
     * The start data file's "gameService" section (see StartData) put into this stand-in's stores:
     * "games", a list of games (GameInfo JSON), and "layouts", each scene's list of cube blocks.
     */
    public synchronized void load(Map<String, Object> data) {
        Gson gson = new Gson();
        for (Map<String, Object> game : StartData.list(data, "games")) {
            games.put(String.valueOf(game.get("gameId")), gson.toJsonTree(game).getAsJsonObject());
        }
        for (Map.Entry<String, Object> scene : StartData.map(data.get("layouts")).entrySet()) {
            layouts.put(scene.getKey(), gson.toJsonTree(scene.getValue()).getAsJsonArray());
        }
    }

    public GameServiceStub start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        boolean post = "POST".equalsIgnoreCase(exchange.getRequestMethod());
        String body = post ? read(exchange.getRequestBody()) : "";
        JsonObject answer = new JsonObject();
        answer.addProperty("ret", 0);
        switch (path) {
            case "/game/add": {
                JsonObject game = JsonParser.parseString(body).getAsJsonObject();
                games.put(game.get("gameId").getAsString(), game);
                answer.addProperty("count", games.size());
                break;
            }
            case "/game/list": {
                JsonArray list = new JsonArray();
                for (JsonObject game : games.values()) {
                    list.add(game);
                }
                answer.add("data", list);
                break;
            }
            case "/game/info": {
                JsonArray list = new JsonArray();
                for (JsonElement id : JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("ids")) {
                    JsonObject game = games.get(id.getAsString());
                    if (game != null) {
                        list.add(game);
                    }
                }
                answer.add("data", list);
                break;
            }
            case "/cube/layout": {
                String scene = query.get("scene");
                if (post) {
                    layouts.put(scene, JsonParser.parseString(body).getAsJsonArray());
                }
                JsonArray layout = layouts.get(scene);
                if (layout == null) {
                    answer.addProperty("ret", 404);
                    answer.addProperty("msg", "no layout for scene " + scene);
                } else {
                    answer.add("data", layout);
                }
                break;
            }
            case "/pay/paid": {
                paidOrders.add(query.get("order"));
                answer.addProperty("paid", true);
                break;
            }
            case "/pay/detail": {
                String order = query.get("order");
                String state = paidOrders.contains(order) ? "paid" : "unpaid";
                send(exchange, 200, "text/html; charset=utf-8", "<html><head><title>order " + order
                        + "</title></head><body><p id=\"state\">" + state + "</p></body></html>");
                return;
            }
            case "/xyx_sdk/account/guest_login":
            case "/xyx_sdk/account/auth_login":
            case "/xyx_sdk/account/refresh_token": {
                send(exchange, 200, "application/json; charset=utf-8",
                        account(path, body, exchange.getRequestHeaders().getFirst("X-Md5-Secret")).toString());
                return;
            }
            case "/v1/thirdgame/getToken": {
                send(exchange, 200, "application/json; charset=utf-8", gameToken(body).toString());
                return;
            }
            default:
                answer.addProperty("ret", 404);
                answer.addProperty("msg", "unknown path " + path);
        }
        send(exchange, answer.get("ret").getAsInt() == 0 ? 200 : 404, "application/json; charset=utf-8",
                answer.toString());
    }

    private JsonObject account(String path, String body, String signature) {
        JsonObject answer = new JsonObject();
        JsonObject resp = new JsonObject();
        answer.add("resp_common", resp);
        if (!md5(body).equals(signature)) {
            resp.addProperty("ret", 401);
            resp.addProperty("msg", "bad signature");
            return answer;
        }
        JsonObject common = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("common");
        String payload = common.has("restore_payload") ? common.get("restore_payload").getAsString() : "";
        if (path.endsWith("/refresh_token")) {
            long uid = Long.parseLong(common.get("uid").getAsString());
            String token = common.has("token") ? common.get("token").getAsString() : "";
            if (!token.equals(tokens.get(uid))) {
                resp.addProperty("ret", 403);
                resp.addProperty("msg", "token refused");
                return answer;
            }
            resp.addProperty("ret", 0);
            answer.addProperty("refresh_token", issueToken(uid));
            answer.addProperty("restore_payload", payloadOf(uid));
            return answer;
        }
        Long uid = path.endsWith("/auth_login") ? accounts.get(payload) : null;
        if (uid == null) {
            uid = ++lastUid;
            if (payload.isEmpty() || path.endsWith("/guest_login")) {
                payload = "guest-" + uid;
            }
            accounts.put(payload, uid);
        }
        resp.addProperty("ret", 0);
        JsonObject user = new JsonObject();
        user.addProperty("uid", uid);
        user.addProperty("token", issueToken(uid));
        user.addProperty("restore_payload", payload);
        answer.add("user_info", user);
        return answer;
    }

    /** A game token for each channel asked, in exchange for an account token this service issued. */
    private JsonObject gameToken(String body) {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        String token = request.has("token") ? request.get("token").getAsString() : "";
        JsonObject answer = new JsonObject();
        if (!tokens.containsValue(token)) {
            answer.addProperty("code", 403);
            answer.addProperty("msg", "token refused");
            return answer;
        }
        JsonObject data = new JsonObject();
        for (com.google.gson.JsonElement channel : request.getAsJsonArray("channel_id")) {
            JsonObject gameToken = new JsonObject();
            gameToken.addProperty("game_token", md5(token + channel.getAsString()));
            gameToken.addProperty("expire_time", System.currentTimeMillis() / 1000 + 7200);
            data.add(channel.getAsString(), gameToken);
        }
        answer.addProperty("code", 0);
        answer.add("data", data);
        return answer;
    }

    private String issueToken(long uid) {
        String token = "t" + uid + "-" + (++issued);
        tokens.put(uid, token);
        return token;
    }

    private String payloadOf(long uid) {
        for (Map.Entry<String, Long> account : accounts.entrySet()) {
            if (account.getValue() == uid) {
                return account.getKey();
            }
        }
        return "";
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }
}
