package com.galrabex.play.stub.adsdk;

import com.galrabex.play.stub.StartData;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the ad SDK's servers, the ad API (ads.example: POST /api/v2/a) and the reward API
 * (rewards.example: POST /api/sdk/addSdkAdCoin), with the files their ads point at (tracking,
 * landing page, image, video, APK). JDK HttpServer on 127.0.0.1 at a free port; all state in
 * memory. start() points the SDK at it through -Dbmhad.ad.server and -Dbmhad.rewards.server.
 *
 * Each registered app (id and key) may ask for its registered slots; a slot holds its ads (the
 * advertised app's name and package, and the bonus), its kind (splash, feed, reward, wall)
 * decides their form, and the impression's count how many of them come back. A request whose
 * auth is not md5(id + app key), or for an unknown slot, gets no ads; a slot holding none gives
 * none. A reward is paid once per ad and user, only for an ad this server handed out to that app,
 * and only with the app's token.
 */
public class AdServerStub {
    public static final String SPLASH = "splash";
    public static final String FEED = "feed";
    public static final String REWARD = "reward";
    public static final String WALL = "wall";

    public HttpServer server;
    public String base;
    public final Map<String, String[]> apps = new HashMap<>();      // app id -> {key, token}
    public final Map<String, String> slots = new HashMap<>();       // slot id -> kind
    public final Map<String, List<String[]>> slotAds = new HashMap<>(); // slot id -> its ads {app name, package, bonus}
    public final Map<String, String> issued = new HashMap<>();      // sp -> app key
    public final Set<String> paid = new HashSet<>();                // sp paid
    public final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    public int served = 0;

    /**
     * The app's own set-up: UserInfoReporter.init passes BMH_APP_ID and BMH_APP_TOKEN as the SDK's
     * key and token, and RewardAdManager asks app "557" for the home page's reward slot "20182".
     */
    public static AdServerStub forApp() {
        return new AdServerStub().registerApp("557", "YOUR_BMH_APP_ID", "YOUR_BMH_APP_TOKEN").addSlot("20182", REWARD);
    }

    public AdServerStub registerApp(String appId, String appKey, String appToken) {
        apps.put(appId, new String[]{appKey, appToken});
        return this;
    }

    public AdServerStub addSlot(String slotId, String kind) {
        slots.put(slotId, kind);
        return this;
    }

    public AdServerStub addAd(String slotId, String appName, String packageName, long bonus) {
        slotAds.computeIfAbsent(slotId, k -> new ArrayList<>()).add(new String[]{appName, packageName, String.valueOf(bonus)});
        return this;
    }

    /**
     * The start data file's "ads" section (see StartData) put into this stand-in's stores: "apps"
     * (appId, appKey, appToken) and "slots" (slotId, kind, and "ads": appName, packageName, bonus).
     */
    public void load(Map<String, Object> data) {
        for (Map<String, Object> app : StartData.list(data, "apps")) {
            registerApp(String.valueOf(app.get("appId")), (String) app.get("appKey"), (String) app.get("appToken"));
        }
        for (Map<String, Object> slot : StartData.list(data, "slots")) {
            String slotId = String.valueOf(slot.get("slotId"));
            addSlot(slotId, (String) slot.get("kind"));
            for (Map<String, Object> ad : StartData.list(slot, "ads")) {
                addAd(slotId, (String) ad.get("appName"), (String) ad.get("packageName"), ((Number) ad.get("bonus")).longValue());
            }
        }
    }

    public AdServerStub start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v2/a", this::ads);
        server.createContext("/api/sdk/addSdkAdCoin", this::addCoin);
        server.createContext("/track", this::track);
        server.createContext("/apk/", this::apk);
        server.createContext("/landing/", this::landing);
        server.createContext("/media/", this::media);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("bmhad.ad.server", base);
        System.setProperty("bmhad.rewards.server", base);
        return this;
    }

    public void stop() {
        System.clearProperty("bmhad.ad.server");
        System.clearProperty("bmhad.rewards.server");
        if (server != null) server.stop(0);
    }

    /** Tracking events received, as "type:adId". */
    public List<String> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** The APK served for a package: at least 100 KB, content fixed by the name. */
    public static byte[] apkBytes(String packageName) {
        byte[] data = new byte[120 * 1024];
        byte[] seed = packageName.getBytes(StandardCharsets.UTF_8);
        data[0] = 'P';
        data[1] = 'K';
        for (int i = 2; i < data.length; i++) {
            data[i] = (byte) (seed[i % seed.length] + i);
        }
        return data;
    }

    public static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void ads(HttpExchange ex) throws IOException {
        String body = read(ex);
        requests.add(body);
        JSONObject out = new JSONObject();
        try {
            JSONObject req = new JSONObject(body);
            String requestId = req.getString("id");
            String appId = req.getJSONObject("app").getString("id");
            String[] app = apps.get(appId);
            if (app == null || !md5((requestId + app[0]).getBytes(StandardCharsets.UTF_8)).equals(req.optString("auth"))) {
                send(ex, 200, out.put("code", 0).put("message", "应用认证失败").toString());
                return;
            }
            JSONObject imp = req.getJSONArray("imp").getJSONObject(0);
            String slotId = imp.getString("tagid");
            String kind = slots.get(slotId);
            if (kind == null) {
                send(ex, 200, out.put("code", 0).put("message", "广告位不存在：" + slotId).toString());
                return;
            }
            String userId = req.getJSONObject("user").optString("id");
            List<String[]> held = slotAds.getOrDefault(slotId, Collections.<String[]>emptyList());
            int count = Math.min(Math.max(1, Math.min(imp.optInt("count", 1), 5)), held.size());
            JSONArray list = new JSONArray();
            for (int i = 0; i < count; i++) {
                list.put(ad(kind, slotId, i, held.get(i), requestId, userId, app[0], imp));
            }
            JSONObject group = new JSONObject().put("ads", list);
            out.put("code", 1).put("body", new JSONObject().put("groups", new JSONArray().put(group)));
            send(ex, 200, out.toString());
        } catch (Exception e) {
            send(ex, 400, "bad request: " + e.getMessage());
        }
    }

    JSONObject ad(String kind, String slotId, int index, String[] held, String requestId, String userId, String appKey,
                  JSONObject imp) throws Exception {
        String adId = slotId + "-" + (++served);
        String pkg = held[1];
        String name = held[0];
        boolean download = REWARD.equals(kind) || WALL.equals(kind);
        String sp = adId + "|" + userId;
        issued.put(sp, appKey);
        JSONObject ad = new JSONObject();
        ad.put("id", adId);
        ad.put("crid", "cr" + adId);
        ad.put("linkopentype", 1);
        ad.put("formatstyle", 1);
        ad.put("exp", 86400);
        ad.put("interactiontype", download ? 2 : 1);
        ad.put("link", base + "/landing/" + adId);
        if (download) {
            String apk = base + "/apk/" + pkg + "_" + md5(apkBytes(pkg)) + ".apk";
            ad.put("app", new JSONObject().put("format", 3).put("url", apk).put("size", apkBytes(pkg).length)
                    .put("contenttype", "application/vnd.android.package-archive")
                    .put("properties", new JSONObject().put("packet", pkg).toString()));
        }
        JSONArray trackings = new JSONArray();
        String[] types = {"impression", "click", "skip", "video_play_start", "video_play_complete",
                "app_start_download", "app_end_download", "app_start_install", "app_end_install"};
        for (String type : types) {
            trackings.put(new JSONObject().put("type", type).put("url", new JSONArray()
                    .put(base + "/track?ev=" + type + "&ad=" + adId + "&ts=__TS__")));
        }
        ad.put("trackings", trackings);
        boolean video = REWARD.equals(kind) || WALL.equals(kind);
        JSONArray attrs = new JSONArray();
        attrs.put(file("materiel", base + "/media/" + adId + (video ? ".mp4" : ".png"), video ? 2 : 1));
        attrs.put(file("app_logo", base + "/media/" + adId + "-logo.png", 1));
        attrs.put(text("app_name", name));
        attrs.put(text("title", name + "：" + kind + "广告"));
        attrs.put(text("ad_desc", "广告位" + slotId + "的第" + (index + 1) + "条广告（"
                + imp.getJSONObject("banner").optInt("w") + "x" + imp.getJSONObject("banner").optInt("h") + "）"));
        attrs.put(text("app_intro", name + "，安装即可体验"));
        attrs.put(text("ad_button_text", download ? "立即下载" : "查看详情"));
        attrs.put(text("currency_name", "金币"));
        attrs.put(new JSONObject().put("name", "bonus").put("code", "bonus").put("datatype", 2)
                .put("value", new JSONObject().put("digit", Long.parseLong(held[2])).toString()));
        attrs.put(text("sp", sp));
        ad.put("attrs", attrs);
        return ad;
    }

    static JSONObject text(String code, String value) throws Exception {
        return new JSONObject().put("name", code).put("code", code).put("datatype", 1)
                .put("value", new JSONObject().put("text", value).toString());
    }

    static JSONObject file(String code, String url, int format) throws Exception {
        return new JSONObject().put("name", code).put("code", code).put("datatype", 4)
                .put("value", new JSONObject().put("url", url).put("format", format).toString());
    }

    void addCoin(HttpExchange ex) throws IOException {
        JSONObject out = new JSONObject();
        try {
            JSONObject req = new JSONObject(read(ex));
            String appKey = req.optString("appkey");
            String token = req.optString("token");
            String sp = req.optString("sp");
            String[] app = null;
            for (String[] a : apps.values()) {
                if (a[0].equals(appKey)) app = a;
            }
            if (app == null || !app[1].equals(token)) {
                out.put("code", 0).put("msg", "应用认证失败");
            } else if (!appKey.equals(issued.get(sp))) {
                out.put("code", 0).put("msg", "无此广告");
            } else if (!paid.add(sp)) {
                out.put("code", 2).put("msg", "奖励已领取");
            } else {
                out.put("code", 1).put("msg", "奖励已发放");
            }
            send(ex, 200, out.toString());
        } catch (Exception e) {
            send(ex, 400, "bad request: " + e.getMessage());
        }
    }

    void track(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        if (q.get("ev") == null || q.get("ad") == null) {
            send(ex, 400, "missing ev or ad");
            return;
        }
        events.add(q.get("ev") + ":" + q.get("ad"));
        send(ex, 200, "ok");
    }

    void apk(HttpExchange ex) throws IOException {
        String file = ex.getRequestURI().getPath().substring("/apk/".length());
        int cut = file.lastIndexOf('_');
        if (cut < 0 || !file.endsWith(".apk")) {
            send(ex, 404, "no such file");
            return;
        }
        byte[] data = apkBytes(file.substring(0, cut));
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    void landing(HttpExchange ex) throws IOException {
        String adId = ex.getRequestURI().getPath().substring("/landing/".length());
        send(ex, 200, "<html><head><title>广告 " + adId + "</title></head><body><h1>" + adId + "</h1></body></html>");
    }

    void media(HttpExchange ex) throws IOException {
        // A tiny placeholder for the ad's picture or video; its bytes name the file asked for.
        send(ex, 200, ex.getRequestURI().getPath());
    }

    static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
        }
        return q;
    }

    static String read(HttpExchange ex) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        }
        return bos.toString("UTF-8");
    }

    static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] data = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }
}
