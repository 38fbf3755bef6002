package com.galrabex.play.stub.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the app's backend ({@code https://api.example/}, {@code PlayApiService}): the JDK's
 * HTTP server on 127.0.0.1 at a free port, with an in-memory state. Each answer is a
 * {@code BaseEntity} ({@code result} 1000 = success, {@code msg}, {@code info}) computed from the
 * request: an SMS code is made on send and checked on login, a mobile login makes a user with a
 * session key, calls that carry {@code userid}/{@code appsign} are refused (9002) unless appsign is
 * the MD5 of the user id and that session key, sign-in and exchange change the user's coins,
 * draw cash orders are recorded, VIP orders stay unpaid unless {@link #pay} is called.
 * {@link #start()} sets the system property {@value #URL_PROPERTY} that points the app at it.
 */
public class BackendServer {

    public static final String URL_PROPERTY = "play.api.url";

    /** The salt the app's SMS sign is made with (see PhoneLoginVM). */
    public static final String SMS_SALT = "SMS_SIGN_SALT_PLACEHOLDER";

    public static final int OK = 1000;
    public static final int BAD_SIGN = 1002;
    public static final int BAD_CODE = 1003;
    public static final int NO_COINS = 1004;
    public static final int UNKNOWN = 1404;
    public static final int TOKEN_REFUSED = 9002;

    /** A user of the stand-in. */
    public static class User {
        public long userid;
        public String mobile;
        public String sessionKey;
        public long gold;
        public long todayGold;
        public int level = 1;
        public boolean vip;
        public boolean signedToday;
        public String gameAccount;
        public String wxCode;
        public boolean dailyRewarded;
        public int adClicks;
        public int signDays;
        public final List<Map<String, Object>> cashOrders = new ArrayList<>();
        public final List<Map<String, Object>> exchanges = new ArrayList<>();
        public final List<Map<String, Object>> messages = new ArrayList<>();
    }

    /** A request as the server saw it: path and every parameter (query and form). */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        /** The answer's JSON, for a start command or test to show. */
        public volatile String answer;

        Call(String method, String path, Map<String, String> params) {
            this.method = method;
            this.path = path;
            this.params = params;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params + " -> " + answer;
        }
    }

    public final List<Call> calls = new CopyOnWriteArrayList<>();
    public final Map<String, String> smsCodes = Collections.synchronizedMap(new HashMap<>());
    public final Map<Long, User> users = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<String, Boolean> vipOrders = Collections.synchronizedMap(new HashMap<>());
    public final List<Map<String, Object>> systemNotices = new CopyOnWriteArrayList<>();
    // userB: coupons, coupon banners, task history (CPA/CPL), red-pack records and reward videos,
    // each user's by user id.
    public final List<Map<String, Object>> couponBanners = new CopyOnWriteArrayList<>();
    public final Map<Long, List<Map<String, Object>>> coupons = new java.util.concurrent.ConcurrentHashMap<>();
    public final Map<Long, List<Map<String, Object>>> cpaHistory = new java.util.concurrent.ConcurrentHashMap<>();
    public final Map<Long, List<Map<String, Object>>> cplHistory = new java.util.concurrent.ConcurrentHashMap<>();
    public final Map<Long, List<Map<String, Object>>> redPacks = new java.util.concurrent.ConcurrentHashMap<>();
    /** Reward-video tracks a user has watched, by track id. */
    public final Map<Long, java.util.Set<Integer>> watchedVideos = new java.util.concurrent.ConcurrentHashMap<>();
    /** The salt of a watched video's sign_session (see WatchVideoVM). */
    public static final String VIDEO_SALT = "SIGN_SALT_PLACEHOLDER";
    public static final int VIDEO_TRACKS = 3;
    public static final int VIDEO_GOLD = 50;

    private final Gson gson = new Gson();
    private final AtomicLong ids = new AtomicLong(10000);
    private HttpServer server;

    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        String url = url();
        System.setProperty(URL_PROPERTY, url);
        return url;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            System.clearProperty(URL_PROPERTY);
        }
    }

    /** Marks a VIP order paid: only a test's own call does this. */
    public void pay(String orderId) {
        vipOrders.put(orderId, true);
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public Call lastCall(String path) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).path.equals(path)) {
                return calls.get(i);
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        if ("POST".equals(exchange.getRequestMethod())) {
            parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        }
        String path = exchange.getRequestURI().getPath();
        Call call = new Call(exchange.getRequestMethod(), path, params);
        calls.add(call);
        Map<String, Object> answer;
        try {
            answer = answer(path, params);
        } catch (RuntimeException e) {
            answer = entity(UNKNOWN, "bad request: " + e.getMessage(), null);
        }
        call.answer = gson.toJson(answer);
        byte[] body = call.answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Map<String, Object> answer(String path, Map<String, String> p) {
        switch (path) {
            // --- no user needed ---
            case "/app/pub/sms/send": {
                String mobile = p.get("mobile");
                if (!md5(mobile + p.get("type") + SMS_SALT).equals(p.get("sign"))) {
                    return entity(BAD_SIGN, "签名错误", null);
                }
                String code = String.format("%06d", Math.abs(mobile.hashCode()) % 1000000);
                smsCodes.put(mobile, code);
                return entity(OK, "发送成功", "");
            }
            case "/app/pub/sms/checkSms": {
                String mobile = p.get("mobile");
                if (!md5(mobile + p.get("type") + p.get("valicode") + SMS_SALT).equals(p.get("sign"))) {
                    return entity(BAD_SIGN, "签名错误", null);
                }
                return codeMatches(mobile, p.get("valicode")) ? entity(OK, "ok", new HashMap<>())
                        : entity(BAD_CODE, "验证码错误", null);
            }
            case "/app/pub/mobile/checkMobileRegister": {
                Map<String, Object> info = new HashMap<>();
                info.put("state", findByMobile(p.get("mobile")) != null ? 1 : 0);
                info.put("phonecode", p.get("phonecode"));
                return entity(OK, "ok", info);
            }
            case "/app/pub/check/RealApp":
            case "/app/pub/check/SimApp": {
                boolean real = md5(p.get("phonecode") + "yesservers").equals(p.get("isreal"));
                return real ? entity(OK, "ok", new HashMap<>()) : entity(BAD_SIGN, "设备校验失败", null);
            }
            case "/app/pub/login/mobileLogin": {
                String mobile = p.get("mobile");
                if (!codeMatches(mobile, p.get("valicode"))) {
                    return entity(BAD_CODE, "验证码错误", null);
                }
                smsCodes.remove(mobile);
                User user = findByMobile(mobile);
                if (user == null) {
                    user = new User();
                    user.userid = ids.incrementAndGet();
                    user.mobile = mobile;
                    users.put(user.userid, user);
                }
                user.sessionKey = md5(mobile + System.nanoTime());
                return entity(OK, "登录成功", userBean(user));
            }
            case "/app/pub/thirdPartLogin/register": {
                // WeChat login: the code identifies the WeChat account; its first login makes the
                // user.
                String wxCode = p.get("wxcode");
                if (wxCode == null || wxCode.isEmpty()) {
                    return entity(BAD_CODE, "微信授权失败", null);
                }
                User user = null;
                synchronized (users) {
                    for (User u : users.values()) {
                        if (wxCode.equals(u.wxCode)) {
                            user = u;
                        }
                    }
                }
                if (user == null) {
                    user = new User();
                    user.userid = ids.incrementAndGet();
                    user.wxCode = wxCode;
                    users.put(user.userid, user);
                }
                user.sessionKey = md5(wxCode + System.nanoTime());
                Map<String, Object> info = userBean(user);
                info.put("iswx", 1);
                return entity(OK, "登录成功", info);
            }
            case "/app/pub/version/getVersionControl": {
                Map<String, Object> info = new HashMap<>();
                String version = p.getOrDefault("cversion", "0");
                info.put("version", version);
                info.put("remark", "");
                info.put("updateMode", 0);
                info.put("tkUpdateMode", 0);
                info.put("tinkerId", p.getOrDefault("tinkerid", "0"));
                return entity(OK, "ok", info);
            }
            case "/app/pub/config/getConfigJson": {
                // The configuration entries the app reads by their short names; m1 carries the
                // channel the request came from.
                Map<String, Object> info = new HashMap<>();
                info.put("m1", p.getOrDefault("channel", ""));
                info.put("m7", 1);
                return entity(OK, "ok", info);
            }
            case "/app/pub/channel/adshow": {
                Map<String, Object> info = new HashMap<>();
                info.put("autojump", 0);
                info.put("show", 0);
                info.put("gameAd", 0);
                info.put("moneynav_show", 1);
                return entity(OK, "ok", info);
            }
            case "/app/pub/config/getIndexList": {
                List<Map<String, Object>> list = new ArrayList<>();
                Map<String, Object> banner = new HashMap<>();
                banner.put("title", "page " + p.getOrDefault("page_type", "0"));
                banner.put("seq", 1);
                list.add(banner);
                return entity(OK, "ok", list);
            }
            default:
                break;
        }

        // --- the rest needs a signed-in user ---
        User user = signedIn(p);
        if (user == null) {
            return entity(TOKEN_REFUSED, "登录失效请重新登录", null);
        }
        switch (path) {
            case "/app/user/session/update":
                return entity(OK, "ok", userBean(user));
            case "/app/pub/login/logout":
                user.sessionKey = null;
                return entity(OK, "退出成功", "");
            case "/app/user/game/account/info": {
                Map<String, Object> info = new HashMap<>();
                info.put("accountinfo", user.gameAccount);
                return entity(OK, "ok", info);
            }
            case "/app/user/game/account/add":
                user.gameAccount = p.get("accountinfo");
                return entity(OK, "ok", "");
            case "/app/task/index/info": {
                Map<String, Object> info = new HashMap<>();
                info.put("istodayhave", user.signedToday ? 0 : 1);
                info.put("isweekhave", 0);
                return entity(OK, "ok", info);
            }
            case "/app/bind/wx/add":
                user.wxCode = p.get("wxcode");
                return entity(OK, "绑定成功", new HashMap<>());
            case "/app/task/day/add": {
                if (user.dailyRewarded) {
                    return entity(1005, "今日已领取", null);
                }
                user.dailyRewarded = true;
                user.gold += 50;
                user.todayGold += 50;
                return entity(OK, "领取成功", new HashMap<>());
            }
            case "/app/user/ad/click/log":
                user.adClicks++;
                return entity(OK, "ok", String.valueOf(user.adClicks));
            // Lists the stand-in holds nothing for: games, coupons and banners of other services.
            case "/app/usercard/homepage/list":
            case "/app/usercard/mypage/list":
            case "/app/makemoney/ad/cpl/game/new/list":
            case "/app/makemoney/ad/cpl/banner/list":
            case "/app/nanfeng/game/happy/list":
            case "/app/baoqu/game/list":
            case "/app/baoqu/game/welfare/list":
                return entity(OK, "ok", new ArrayList<>());
            case "/app/pub/cpa/show":
            case "/app/user/newbie/float":
            case "/app/user/newbounty/banner":
            case "/app//tpc/kwy/info":
            case "/app/makemoney/ad/category/list":
            case "/app/user/level/reward/info":
            case "/app/sign/index/info":
            case "/app/task/week/info":
            case "/app/task/week/account/info":
                return entity(OK, "ok", new HashMap<>());
            case "/app/task/day/info": {
                Map<String, Object> info = new HashMap<>();
                info.put("issign", user.signedToday ? 1 : 0);
                info.put("isreceive", user.dailyRewarded ? 1 : 0);
                return entity(OK, "ok", info);
            }
            case "/app/user/info/get":
            case "/app/user/wealth/count/get":
                return entity(OK, "ok", userInfo(user));
            case "/app/user/account/center": {
                Map<String, Object> info = new HashMap<>();
                info.put("userid", user.userid);
                info.put("name", "用户" + user.userid);
                info.put("ismobile", user.mobile != null ? 1 : 0);
                info.put("iswx", 0);
                return entity(OK, "ok", info);
            }
            case "/app/user/level/info": {
                List<Map<String, Object>> levels = new ArrayList<>();
                Map<String, Object> level = new HashMap<>();
                level.put("level", user.level);
                levels.add(level);
                return entity(OK, "ok", levels);
            }
            case "/app/user/login/vip": {
                List<Map<String, Object>> shows = new ArrayList<>();
                if (user.vip) {
                    Map<String, Object> show = new HashMap<>();
                    show.put("id", user.userid);
                    show.put("rewardscale", 2);
                    shows.add(show);
                }
                return entity(OK, "ok", shows);
            }
            case "/app/pub/ad/show/config/info": {
                Map<String, Object> info = new HashMap<>();
                info.put("sec", 30);
                return entity(OK, "ok", info);
            }
            case "/app/pub/config/getIndexCashList": {
                List<Map<String, Object>> list = new ArrayList<>();
                synchronized (users) {
                    for (User u : users.values()) {
                        for (Map<String, Object> order : u.cashOrders) {
                            Map<String, Object> line = new HashMap<>();
                            line.put("message", "用户" + u.userid + "提现" + order.get("rmb") + "元");
                            list.add(line);
                        }
                    }
                }
                return entity(OK, "ok", list);
            }
            case "/app/sign/and/info":
                return entity(OK, "ok", signInfo(user));
            case "/app/sign/and/add": {
                if (user.signedToday) {
                    return entity(1005, "今日已签到", signInfo(user));
                }
                user.signedToday = true;
                user.signDays++;
                long award = 10L * user.signDays;
                user.gold += award;
                user.todayGold += award;
                return entity(OK, "签到成功", signInfo(user));
            }
            case "/app/cash/order/add": {
                double rmb = Double.parseDouble(p.get("rmb"));
                long cost = Math.round(rmb * 10000);
                if (cost <= 0 || cost > user.gold) {
                    return entity(NO_COINS, "金币不足", null);
                }
                user.gold -= cost;
                Map<String, Object> order = new HashMap<>();
                order.put("rmb", p.get("rmb"));
                order.put("type", p.get("type"));
                order.put("status", 0);
                user.cashOrders.add(order);
                return entity(OK, "提交成功", "");
            }
            case "/app/cash/list/get": {
                Map<String, Object> info = new HashMap<>();
                info.put("list", page(user.cashOrders, p));
                return entity(OK, "ok", info);
            }
            case "/app/exchange/exchange/gold": {
                long cost = 1000L * Long.parseLong(p.get("id"));
                if (cost > user.gold) {
                    return entity(NO_COINS, "金币不足", null);
                }
                user.gold -= cost;
                Map<String, Object> record = new HashMap<>();
                record.put("id", p.get("id"));
                record.put("gold", cost);
                user.exchanges.add(record);
                Map<String, Object> info = new HashMap<>();
                info.put("red_gold", cost / 10000.0);
                info.put("exchange_type", 1);
                info.put("exchange_msg", "兑换成功");
                return entity(OK, "ok", info);
            }
            case "/app/exchange/flow/list": {
                Map<String, Object> info = new HashMap<>();
                info.put("list", page(user.exchanges, p));
                return entity(OK, "ok", info);
            }
            case "/app/punch/apply/wx/add": {
                // An early-clock entry paid through WeChat: the order is made unpaid; only
                // pay(prepayId) from a test marks it paid.
                String prepayId = md5(user.userid + ":" + p.get("cid") + ":" + ids.incrementAndGet());
                vipOrders.put(prepayId, false);
                Map<String, Object> info = new HashMap<>();
                info.put("prepayId", prepayId);
                info.put("nonceStr", prepayId.substring(0, 16));
                info.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                info.put("gold_count", Integer.parseInt(p.getOrDefault("fungold", "0")));
                info.put("paid", false);
                return entity(OK, "ok", info);
            }
            // userB
            case "/app/usercard/list": {
                // The user's coupons of one state (0 unused, 1 used, 2 expired), a page at a time.
                int state = Integer.parseInt(p.getOrDefault("state", "0"));
                List<Map<String, Object>> ofState = new ArrayList<>();
                for (Map<String, Object> coupon : coupons.getOrDefault(user.userid, new ArrayList<>())) {
                    if (((Number) coupon.get("state")).intValue() == state) {
                        ofState.add(coupon);
                    }
                }
                return entity(OK, "ok", page(ofState, p));
            }
            case "/app/usercard/card/banner/list":
                return entity(OK, "ok", new ArrayList<>(couponBanners));
            case "/app/makemoney/my/join/cpa":
            case "/app/makemoney/my/join/cpl": {
                // Task history grouped by day, newest day first, each day with its items and the
                // coins they earned.
                boolean cpa = path.endsWith("cpa");
                Map<String, Map<String, Object>> days = new java.util.TreeMap<>(Collections.reverseOrder());
                for (Map<String, Object> item : (cpa ? cpaHistory : cplHistory).getOrDefault(user.userid, new ArrayList<>())) {
                    String day = (String) item.get("day");
                    Map<String, Object> entry = days.computeIfAbsent(day, d -> {
                        Map<String, Object> e = new LinkedHashMap<>();
                        e.put("dateString", d);
                        e.put("rewardQB", 0L);
                        e.put(cpa ? "myJoinCpaInfoBeanList" : "myJoinCplInfoBeanList", new ArrayList<Map<String, Object>>());
                        return e;
                    });
                    @SuppressWarnings("unchecked")
                    List<Map<String, Object>> items = (List<Map<String, Object>>) entry.get(cpa ? "myJoinCpaInfoBeanList" : "myJoinCplInfoBeanList");
                    items.add(item);
                    Object coins = item.get(cpa ? "award" : "reward");
                    entry.put("rewardQB", (Long) entry.get("rewardQB") + (coins == null ? 0L : ((Number) coins).longValue()));
                }
                return entity(OK, "ok", page(new ArrayList<>(days.values()), p));
            }
            case "/app/cash/newbie/list/get": {
                Map<String, Object> info = new HashMap<>();
                info.put("listResult", page(redPacks.getOrDefault(user.userid, new ArrayList<>()), p));
                return entity(OK, "ok", info);
            }
            case "/app/pub/user/open/ad/no": {
                Map<String, Object> info = new HashMap<>();
                info.put("adNo", "reward-" + user.userid);
                return entity(OK, "ok", info);
            }
            case "/app/sign/ad/list":
                return entity(OK, "ok", videoList(user));
            case "/app/sign/ad/list/add":
            case "/app/sign/ad/list/again/add": {
                // A watched track pays once; sign_session is the upper-case MD5 of the salt, the
                // track's session and 1 (rewarded) or 0.
                int adId = Integer.parseInt(p.get("adId"));
                java.util.Set<Integer> watched = watchedVideos.computeIfAbsent(user.userid, id -> java.util.concurrent.ConcurrentHashMap.newKeySet());
                boolean again = path.endsWith("again/add");
                String session = videoSession(user, adId);
                if (!md5(VIDEO_SALT + session + "1").toUpperCase().equals(p.get("sign_session"))) {
                    return entity(BAD_SIGN, "视频未看完", null);
                }
                if (!again && !watched.add(adId)) {
                    return entity(NO_COINS, "该视频红包已领取", null);
                }
                int gold = again ? VIDEO_GOLD / 2 : VIDEO_GOLD;
                user.gold += gold;
                user.todayGold += gold;
                Map<String, Object> info = new HashMap<>();
                info.put("adId", adId);
                info.put("adSession", session);
                info.put("redGold", String.valueOf(gold));
                info.put("redClickGold", String.valueOf(VIDEO_GOLD / 2));
                return entity(OK, "ok", info);
            }
            case "/app/usercard/show/list":
                return entity(OK, "ok", new HashMap<>());
            case "/app/msg/Notice/list":
                return entity(OK, "ok", new ArrayList<>(systemNotices));
            case "/app/msg/User/Msg/list":
                return entity(OK, "ok", new ArrayList<>(user.messages));
            default:
                return entity(UNKNOWN, "unknown path " + path, null);
        }
    }

    // userB: the reward videos a user sees, one a track not yet watched; the wait for the next round
    // is the seconds to midnight once every track is watched.
    private Map<String, Object> videoList(User user) {
        java.util.Set<Integer> watched = watchedVideos.getOrDefault(user.userid, Collections.emptySet());
        List<Map<String, Object>> tracks = new ArrayList<>();
        for (int adId = 1; adId <= VIDEO_TRACKS; adId++) {
            if (!watched.contains(adId)) {
                Map<String, Object> track = new HashMap<>();
                track.put("adId", adId);
                track.put("adSession", videoSession(user, adId));
                track.put("redGold", String.valueOf(VIDEO_GOLD));
                track.put("adSce", 15 * adId);
                tracks.add(track);
            }
        }
        Map<String, Object> info = new HashMap<>();
        info.put("redGold", String.valueOf(watched.size() * VIDEO_GOLD));
        info.put("redType", VIDEO_TRACKS);
        info.put("diffTime", tracks.isEmpty() ? 86400 - java.time.LocalTime.now().toSecondOfDay() : 0);
        info.put("adList", tracks);
        return info;
    }

    private static String videoSession(User user, int adId) {
        return md5(user.userid + ":video:" + adId + ":" + user.sessionKey).substring(0, 16);
    }

    private boolean codeMatches(String mobile, String code) {
        String sent = smsCodes.get(mobile);
        return sent != null && sent.equals(code);
    }

    private User findByMobile(String mobile) {
        synchronized (users) {
            for (User user : users.values()) {
                if (mobile != null && mobile.equals(user.mobile)) {
                    return user;
                }
            }
        }
        return null;
    }

    private User signedIn(Map<String, String> p) {
        String id = p.get("userid");
        if (id == null) {
            return null;
        }
        User user = users.get(Long.parseLong(id));
        if (user == null || user.sessionKey == null) {
            return null;
        }
        return md5(user.userid + user.sessionKey).equals(p.get("appsign")) ? user : null;
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, Map<String, String> p) {
        int pageNo = Integer.parseInt(p.getOrDefault("pageNo", "1"));
        int pageSize = Integer.parseInt(p.getOrDefault("pageSize", "20"));
        int from = Math.max(0, (pageNo - 1) * pageSize);
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + pageSize, rows.size())));
    }

    private static Map<String, Object> userBean(User user) {
        Map<String, Object> info = new HashMap<>();
        info.put("userid", user.userid);
        info.put("sessionKey", user.sessionKey);
        info.put("iswx", 0);
        return info;
    }

    private static Map<String, Object> userInfo(User user) {
        Map<String, Object> info = new HashMap<>();
        info.put("userId", user.userid);
        info.put("mobile", user.mobile);
        info.put("name", "用户" + user.userid);
        info.put("fun_gold", user.gold);
        info.put("fun_rmb", String.format("%.2f", user.gold / 10000.0));
        info.put("totalGold", user.gold);
        info.put("todayGold", user.todayGold);
        info.put("level", user.level);
        return info;
    }

    private static Map<String, Object> signInfo(User user) {
        Map<String, Object> info = new HashMap<>();
        info.put("issign", user.signedToday ? 1 : 0);
        info.put("sign_date", user.signDays);
        info.put("sign_glod", 10 * (user.signDays + (user.signedToday ? 0 : 1)));
        info.put("sign_session", md5(user.userid + ":" + user.signDays));
        return info;
    }

    private static Map<String, Object> entity(int result, String msg, Object info) {
        Map<String, Object> entity = new LinkedHashMap<>();
        entity.put("result", result);
        entity.put("msg", msg);
        entity.put("success", result == OK);
        entity.put("current_timestamp", System.currentTimeMillis());
        entity.put("info", info);
        return entity;
    }

    private static void parse(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
