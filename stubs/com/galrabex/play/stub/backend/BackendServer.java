package com.galrabex.play.stub.backend;

import com.galrabex.play.stub.StartData;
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
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the app's backend ({@code https://api.example/}, {@code PlayApiService}): the JDK's
 * HTTP server on 127.0.0.1 at a free port, with an in-memory state. Each answer is a
 * {@code BaseEntity} ({@code result} 1000 = success, {@code msg}, {@code info}) computed from the
 * request: an SMS code is made on send and checked on login, a mobile login makes a user with a
 * session key, calls that carry {@code userid}/{@code appsign} are refused (9002) unless appsign is
 * the MD5 of the user id and that session key, sign-in changes the user's coins and a red bag
 * exchange his active value, draw cash orders are recorded, VIP orders stay unpaid unless
 * {@link #pay} is called.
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
    public static final int BAD_MOBILE = 1005;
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
        /** The about page's WeChat auto check-in switch: 1 on. */
        public int autoAccount;
        public String wxCode;
        /** The WeChat account's nickname, the account page's WeChat row. */
        public String wxName;
        public boolean dailyRewarded;
        public int adClicks;
        public int signDays;
        /** main: the sign dialog's slots and their gold, a test gives them; none: the sign info holds no list. */
        public int[] signGolds;
        public final List<Integer> signedSlots = new ArrayList<>();
        /** main: a new comer, whom the home's newbie float and its popup are shown to. */
        public boolean newcomer;
        /** main: the make-money tab shows its CPA tab to this user. */
        public boolean cpaShow;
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
    /** The newest release the version check announces to an app whose cversion is below its versioncode (empty: none). */
    public final Map<String, Object> release = Collections.synchronizedMap(new HashMap<>());
    public final Map<String, String> smsCodes = Collections.synchronizedMap(new HashMap<>());
    public final Map<Long, User> users = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<String, Boolean> vipOrders = Collections.synchronizedMap(new HashMap<>());
    public final List<Map<String, Object>> systemNotices = new CopyOnWriteArrayList<>();
    /** The early clock's rounds (game area). */
    public final ClockRounds clockRounds = new ClockRounds();
    /** userA: each user's state of the user pages ("inviter", "alipay", "redSpent"). */
    public final Map<Long, Map<String, Object>> userPages = Collections.synchronizedMap(new HashMap<>());
    // userB: coupons, coupon banners, task history (CPA/CPL), red-pack records and reward videos,
    // each user's by user id.
    public final List<Map<String, Object>> couponBanners = new CopyOnWriteArrayList<>();
    public final Map<Long, List<Map<String, Object>>> coupons = new java.util.concurrent.ConcurrentHashMap<>();
    public final Map<Long, List<Map<String, Object>>> cpaHistory = new java.util.concurrent.ConcurrentHashMap<>();
    public final Map<Long, List<Map<String, Object>>> cplHistory = new java.util.concurrent.ConcurrentHashMap<>();
    public final Map<Long, List<Map<String, Object>>> redPacks = new java.util.concurrent.ConcurrentHashMap<>();
    /** The XW host's games each user (by user id) takes part in. */
    public final Map<String, List<Map<String, Object>>> xwGames = new java.util.concurrent.ConcurrentHashMap<>();
    /** widgets: the exchange page's red bags (id, exchange_title, coin_num, active_num, last_num). */
    public final List<Map<String, Object>> redBags = new CopyOnWriteArrayList<>();
    /** The XW host's daily rank entries (navigationLink, navigationImage...) by CPL game adid. */
    public final Map<String, List<Map<String, Object>>> dailyRanks = new ConcurrentHashMap<>();
    /** Reward-video tracks a user has watched, by track id. */
    public final Map<Long, java.util.Set<Integer>> watchedVideos = new java.util.concurrent.ConcurrentHashMap<>();
    /** The salt of a watched video's sign_session (see WatchVideoVM). */
    public static final String VIDEO_SALT = "SIGN_SALT_PLACEHOLDER";
    public static final int VIDEO_TRACKS = 3;
    public static final int VIDEO_GOLD = 50;
    /** The reward-video tracks a user sees and the coins a watched one pays. */
    public int videoTracks = VIDEO_TRACKS;
    public int videoGold = VIDEO_GOLD;
    /** widgets: users who opened the new comer's red packet, and its coins. */
    public final java.util.Set<Long> newbieReds = java.util.concurrent.ConcurrentHashMap.newKeySet();
    public static final int NEWBIE_RED_GOLD = 3000;

    /** games2: the XW host's CPL tasks by adid (adName, pageName, steps: event, money, progress). */
    public final Map<String, Map<String, Object>> cplTasks = new ConcurrentHashMap<>();
    /** widgets: "appsign:adid" of each CPL game whose download link the user was given (bound). */
    public final java.util.Set<String> cplBound = ConcurrentHashMap.newKeySet();
    /** games2: the CPL configuration (rewardscale, cardcount, wxcount). */
    public final Map<String, Object> cplConfig = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private final AtomicLong ids = new AtomicLong(10000);
    private HttpServer server;

    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        String url = url();
        System.setProperty(URL_PROPERTY, url);
        System.setProperty("play.xw.url", url); // userB: the XW host's games the user takes part in
        return url;
    }

    /**
     * The start data file's "backend" section (see StartData) put into this stand-in's stores, each
     * key naming its field: a list store takes the items, a map store the entries, a plain field the
     * value. "users": each a User's fields, and the stores kept by user id by their name (coupons,
     * cpaHistory, cplHistory, redPacks, xwGames, userPages, dayGold by date or day offset: -1 is
     * yesterday); "clockRounds": its fields, its entries naming their user by mobile and their round
     * by day offset ("day") and punchType; "files": path to text.
     */
    @SuppressWarnings("unchecked")
    public void load(Map<String, Object> data) {
        try {
            for (Map<String, Object> fields : StartData.list(data, "users")) {
                User user = new User();
                Map<String, Object> stores = new LinkedHashMap<>();
                for (Map.Entry<String, Object> field : fields.entrySet()) {
                    if (java.util.Arrays.stream(User.class.getFields()).anyMatch(f -> f.getName().equals(field.getKey()))) {
                        set(user, field.getKey(), field.getValue());
                    } else {
                        stores.put(field.getKey(), field.getValue());
                    }
                }
                if (user.userid == 0) {
                    user.userid = ids.incrementAndGet();
                } else {
                    ids.accumulateAndGet(user.userid, Math::max);
                }
                users.put(user.userid, user);
                for (Map.Entry<String, Object> store : stores.entrySet()) {
                    java.lang.reflect.Field field = BackendServer.class.getField(store.getKey());
                    boolean byText = ((java.lang.reflect.ParameterizedType) field.getGenericType()).getActualTypeArguments()[0] == String.class;
                    Object value = store.getValue();
                    if (field.getName().equals("dayGold")) {
                        Map<String, Long> days = new ConcurrentHashMap<>();
                        StartData.map(value).forEach((day, gold) -> days.put(day.matches("-?\\d+") ? day(Long.parseLong(day)).toString() : day, ((Number) gold).longValue()));
                        value = days;
                    }
                    ((Map<Object, Object>) field.get(this)).put(byText ? String.valueOf(user.userid) : user.userid, value);
                }
            }
            Map<String, Object> clock = StartData.map(data.get("clockRounds"));
            for (Map.Entry<String, Object> field : clock.entrySet()) {
                if (!field.getKey().equals("entries")) {
                    set(clockRounds, field.getKey(), field.getValue());
                }
            }
            for (Map<String, Object> fields : StartData.list(clock, "entries")) {
                ClockRounds.Entry entry = gson.fromJson(gson.toJson(fields), ClockRounds.Entry.class);
                entry.userid = findByMobile(String.valueOf(fields.get("mobile"))).userid;
                entry.name = entry.name == null ? "用户" + entry.userid : entry.name;
                entry.cid = clockRounds.cid(((Number) fields.getOrDefault("day", 0L)).longValue(), entry.punchType);
                clockRounds.entries.add(entry);
            }
            StartData.map(data.get("files")).forEach((path, text) -> files.put(path, String.valueOf(text).getBytes(StandardCharsets.UTF_8)));
            for (Map.Entry<String, Object> section : data.entrySet()) {
                if (!java.util.Arrays.asList("users", "clockRounds", "files").contains(section.getKey())) {
                    set(this, section.getKey(), section.getValue());
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("start data: no such store " + e.getMessage(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private void set(Object target, String name, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field field = target.getClass().getField(name);
        Object store = field.get(target);
        if (store instanceof List) {
            ((List<Object>) store).addAll((List<Object>) value);
        } else if (store instanceof Map) {
            ((Map<Object, Object>) store).putAll((Map<Object, Object>) value);
        } else {
            field.set(target, gson.fromJson(gson.toJson(value), field.getGenericType()));
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            System.clearProperty(URL_PROPERTY);
            System.clearProperty("play.xw.url");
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
        byte[] file = files.get(path); // system: a page or download a test put in, served as it is
        if (file != null) {
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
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

    // system: feedback sent from the feedback page, guests (userid 0) included
    // system: web pages and files by path, served to the web page and the downloader
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final List<Map<String, String>> feedbacks = new CopyOnWriteArrayList<>();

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
                // signin: a number that is not a mainland mobile number (11 digits from 1) is refused
                if (p.get("mobile") == null || !p.get("mobile").matches("1\\d{10}")) {
                    return entity(BAD_MOBILE, "手机号格式错误", null);
                }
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
                info.put("update_mode", 0);
                info.put("tkupdate_mode", 0);
                info.put("tinkerid", p.getOrDefault("tinkerid", "0"));
                if (Long.parseLong(version) < ((Number) release.getOrDefault("versioncode", 0)).longValue()) {
                    info.putAll(release); // a release or patch a test published: version, notes, modes, download
                }
                return entity(OK, "ok", info);
            }
            case "/app/pub/config/getConfigJson": {
                // The configuration entries the app reads by their short names; m1 carries the
                // channel the request came from.
                Map<String, Object> info = new HashMap<>();
                info.put("m1", p.getOrDefault("channel", ""));
                info.put("m7", 1);
                info.put("m9", url() + "h5/invite"); // main: the invite tab's page
                info.put("m19", url() + "h5/vip/rules"); // userB: the VIP rules page
                info.putAll(config);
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
                // main: the list held for the page type, the home's (0) followed by its further banners
                List<Map<String, Object>> list = new ArrayList<>(indexLists.getOrDefault(p.get("page_type"), Collections.emptyList()));
                if ("0".equals(p.get("page_type"))) {
                    list.addAll(indexBanners); // sdk
                }
                return entity(OK, "ok", list);
            }
            // system
            case "/app/pub/feedback/add": {
                String content = p.get("content");
                if (content == null || content.trim().isEmpty()) {
                    return entity(UNKNOWN, "反馈内容不能为空", null);
                }
                Map<String, String> feedback = new HashMap<>(p);
                feedback.put("id", String.valueOf(ids.incrementAndGet()));
                feedbacks.add(feedback);
                return entity(OK, "提交成功", feedback.get("id"));
            }
            case "/try/API/try_api_list": {
                // userB, the XW host: the games the user (appsign carries the user id) takes part in.
                Map<String, Object> answer = new HashMap<>();
                answer.put("status", 0);
                answer.put("current_timestamp", System.currentTimeMillis() / 1000);
                answer.put("items", new ArrayList<>(xwGames.getOrDefault(p.get("appsign"), new ArrayList<>())));
                return answer;
            }
            // games2, the XW host: a CPL task's page (its steps, by adid) and its download link;
            // appsign carries the user id.
            case "/try/API/try_api_adInfo":
            case "/try/API/try_api_adClick": {
                Map<String, Object> task = cplTasks.get(p.get("adid"));
                Map<String, Object> answer = new HashMap<>();
                answer.put("status", task == null ? 1 : 0);
                answer.put("msg", task == null ? "任务不存在" : "ok");
                if (task != null && path.endsWith("adInfo")) {
                    Map<String, Object> baseInfo = new HashMap<>(task);
                    baseInfo.remove("steps");
                    baseInfo.put("adid", Long.parseLong(p.get("adid")));
                    // Bound once the user was given the download link; registered only if the task says so.
                    baseInfo.put("appBind", cplBound.contains(p.get("appsign") + ":" + p.get("adid")));
                    Map<String, Object> awards = new HashMap<>();
                    awards.put("award0", task.get("steps"));
                    Map<String, Object> adInfo = new HashMap<>();
                    adInfo.put("baseInfo", baseInfo);
                    adInfo.put("awardList", awards);
                    answer.put("ADInfo", adInfo);
                    answer.put("userId", p.get("appsign"));
                } else if (task != null) {
                    cplBound.add(p.get("appsign") + ":" + p.get("adid"));
                    answer.put("DownType", "0");
                    answer.put("packageName", task.get("pageName"));
                    answer.put("APPUrl", url() + "cpl/" + task.get("pageName") + ".apk");
                }
                return answer;
            }
            case "/adwall/api/actnavigation": { // the XW host: a CPL game's daily rank entry, by adid
                List<Map<String, Object>> navigation = dailyRanks.getOrDefault(p.get("adid"), new ArrayList<>());
                Map<String, Object> answer = new HashMap<>();
                answer.put("status", 0);
                answer.put("success", true);
                answer.put("show", !navigation.isEmpty());
                answer.put("navigation", navigation);
                return answer;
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
            case "/app/user/wx/show/autoaccount": { // the about page's WeChat auto check-in switch
                Map<String, Object> info = new HashMap<>();
                info.put("autoAccount", user.autoAccount);
                return entity(OK, "ok", info);
            }
            case "/app/user/wx/update/autoaccount":
                user.autoAccount = Integer.parseInt(p.get("state"));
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
            case "/app/user/ad/click/log":
                user.adClicks++;
                return entity(OK, "ok", String.valueOf(user.adClicks));
            case "/app/usercard/homepage/list":
            case "/app/usercard/mypage/list": {
                // The home screen's coupon notice and the my tab's coupon mark: the user's unused coupons.
                List<Map<String, Object>> unused = new ArrayList<>();
                for (Map<String, Object> coupon : coupons.getOrDefault(user.userid, new ArrayList<>())) {
                    if (((Number) coupon.get("state")).intValue() == 0) {
                        unused.add(coupon);
                    }
                }
                return entity(OK, "ok", unused);
            }
            case "/app/makemoney/ad/cpl/game/new/list": // the newest CPL games, a day (ondate) and its games a row
                return entity(OK, "ok", page(cplNewGames, p));
            case "/app/makemoney/ad/cpl/banner/list": { // the CPL banners of the asked category
                List<Map<String, Object>> banners = new ArrayList<>();
                for (Map<String, Object> banner : cplBanners) {
                    if (String.valueOf(banner.get("category_url")).equals(p.get("category_url"))) {
                        banners.add(banner);
                    }
                }
                return entity(OK, "ok", banners);
            }
            case "/app/nanfeng/game/happy/list":
                return entity(OK, "ok", new ArrayList<>(happyGames));
            case "/app/baoqu/game/welfare/list": // main: the welfare games a test put in
                return entity(OK, "ok", new ArrayList<>(welfareGames));
            case "/app/baoqu/game/list": // main: the small games a test put in
                return entity(OK, "ok", new ArrayList<>(smallGames));
            case "/app/user/newbie/float": { // main: a new comer gets the float and its popup
                Map<String, Object> info = new HashMap<>();
                info.put("isshow", user.newcomer ? 1 : 0);
                info.put("ishigh", user.newcomer ? 1 : 0);
                info.put("isnew", user.newcomer ? 1 : 0);
                return entity(OK, "ok", info);
            }
            case "/app/newbounty/newbie/red": { // widgets: the new comer's ad red packet, open once 3 ads are clicked
                Map<String, Object> task = new HashMap<>();
                task.put("taskDesc", "点击广告3次");
                task.put("taskMaxCs", 3);
                task.put("taskSucCs", Math.min(user.adClicks, 3));
                task.put("taskState", user.adClicks >= 3 ? 1 : 0);
                Map<String, Object> red = new HashMap<>();
                red.put("redType", 0);
                red.put("redState", newbieReds.contains(user.userid) ? 2 : 1);
                red.put("taskinfo", Collections.singletonList(task));
                Map<String, Object> info = new HashMap<>();
                info.put("tasklist", Collections.singletonList(red));
                return entity(OK, "ok", info);
            }
            case "/app/newbounty/newbie/red/add": { // widgets
                if (user.adClicks < 3 || !"0".equals(p.get("redType")) || !newbieReds.add(user.userid)) {
                    return entity(UNKNOWN, "不能领取", null);
                }
                user.gold += NEWBIE_RED_GOLD;
                Map<String, Object> info = new HashMap<>();
                info.put("redGold", String.valueOf(NEWBIE_RED_GOLD / 10000.0));
                return entity(OK, "ok", info);
            }
            case "/app/pub/cpa/show": { // main
                Map<String, Object> info = new HashMap<>();
                info.put("show", user.cpaShow ? 1 : 0);
                return entity(OK, "ok", info);
            }
            case "/app/user/newbounty/banner": // the home's new comer banner (HomeBannerBean fields)
                return entity(OK, "ok", new HashMap<>(bountyBanner));
            case "/app//tpc/kwy/info": // the my tab's quick-play entry (kwy_show, kwy_url, kwy_icon)
                return entity(OK, "ok", new HashMap<>(kwyBanner));
            case "/app/sign/index/info": { // the home's watch-videos dialog: the reward-video tracks
                Map<String, Object> videos = videoList(user);
                int watched = watchedVideos.getOrDefault(user.userid, Collections.emptySet()).size();
                Map<String, Object> info = new HashMap<>();
                info.put("max_count", videoTracks);
                info.put("suc_count", watched);
                info.put("issign", watched >= videoTracks ? 1 : 0);
                info.put("diff_time", videos.get("diffTime"));
                info.put("sign_session", videoSession(user, 0));
                return entity(OK, "ok", info);
            }
            case "/app/user/level/reward/info":
                return entity(OK, "ok", levelReward(user));
            case "/app/user/level/reward/add": {
                // The level's reward (yesterday's coins times the level's scale), once per level.
                long gold = (Long) levelReward(user).get("rewardgold");
                if (gold <= 0 || !levelRewards.add(user.userid + ":" + user.level)) {
                    return entity(1005, gold <= 0 ? "暂无可领取的奖励" : "已领取", null);
                }
                earn(user, gold);
                return entity(OK, "领取成功", String.valueOf(gold));
            }
            case "/app/user/info/get":
            case "/app/user/wealth/count/get":
                return entity(OK, "ok", userInfo(user));
            case "/app/user/account/center": {
                Map<String, Object> info = new HashMap<>();
                info.put("userid", user.userid);
                info.put("name", "用户" + user.userid);
                info.put("ismobile", user.mobile != null ? 1 : 0);
                info.put("iswx", user.wxCode != null ? 1 : 0);
                info.put("isinv", pages(user).containsKey("inviter") ? 1 : 0);
                info.put("invitecode", String.valueOf(user.userid));
                info.put("inviterid", pages(user).containsKey("inviter") ? String.valueOf(pages(user).get("inviter")) : null);
                info.put("mobile", user.mobile);
                info.put("wxname", user.wxName);
                return entity(OK, "ok", info);
            }
            case "/app/user/level/info": {
                // userB: the VIP levels 1 to 3, the user's own one enabled (type 1, state 1); the
                // vitality is the coins of the activity chart's seven days, a level's goal
                // LEVEL_VITALITY coins a level; levels hold until the week's end.
                long vitality = 0;
                for (int back = 0; back < 7; back++) {
                    vitality += earned(user, -back);
                }
                List<Map<String, Object>> levels = new ArrayList<>();
                for (int l = 1; l <= 3; l++) {
                    Map<String, Object> level = new HashMap<>();
                    level.put("level", l);
                    level.put("isshow", 1);
                    level.put("type", 1);
                    level.put("state", l == user.level ? 1 : 0);
                    level.put("rewardscale", l);
                    level.put("nextlevel", l + 1);
                    level.put("nextrewardscale", l + 1);
                    level.put("nowgold", vitality);
                    level.put("nowmaxgold", l * LEVEL_VITALITY);
                    level.put("diffgold", Math.max(0, l * LEVEL_VITALITY - vitality));
                    level.put("endtime", day(0).with(java.time.temporal.TemporalAdjusters.nextOrSame(java.time.DayOfWeek.SUNDAY)).toString());
                    levels.add(level);
                }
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
                if (user.signGolds == null && user.signedToday) {
                    return entity(1005, "今日已签到", signInfo(user));
                }
                long award = 10L * (user.signDays + 1);
                if (user.signGolds != null) { // main: the dialog's slot (sign_type) pays its gold once
                    int slot = Integer.parseInt(p.get("sign_type"));
                    if (slot < 0 || slot >= user.signGolds.length || user.signedSlots.contains(slot)) {
                        return entity(1005, "今日已签到", signInfo(user));
                    }
                    user.signedSlots.add(slot);
                    award = user.signGolds[slot];
                }
                if (!user.signedToday) {
                    user.signedToday = true;
                    user.signDays++;
                }
                earn(user, award);
                return entity(OK, "签到成功", signInfo(user));
            }
            case "/app/cash/order/add": {
                double rmb = Double.parseDouble(p.get("rmb"));
                long cost = Math.round(rmb * 10000);
                if (cost <= 0 || cost > user.gold) {
                    return entity(NO_COINS, "金币不足", null);
                }
                String today = day(0).toString();
                for (Map<String, Object> done : user.cashOrders) {
                    if (String.valueOf(done.get("createtime")).startsWith(today)) {
                        return entity(2063, "每天只能提现一次，明天再来吧", "");
                    }
                }
                user.gold -= cost;
                Map<String, Object> order = new HashMap<>();
                order.put("rmb", p.get("rmb"));
                order.put("type", p.get("type"));
                order.put("status", 0);
                order.put("pkid", ids.incrementAndGet());
                order.put("cashrmb", rmb);
                order.put("cashgold", cost);
                order.put("cashtypestr", "0".equals(p.get("type")) ? "支付宝提现" : "微信提现");
                order.put("createtime", now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                order.put("remark", "审核中");
                user.cashOrders.add(order);
                return entity(OK, "提交成功", "");
            }
            case "/app/cash/list/get": {
                Map<String, Object> info = new HashMap<>();
                info.put("listResult", page(user.cashOrders, p));
                return entity(OK, "ok", info);
            }
            case "/app/exchange/config/list": {
                // widgets: the red bags the exchange page offers (redBags), each sold for its
                // active_num of the user's active value while its stock (last_num) lasts.
                List<Map<String, Object>> bags = new ArrayList<>();
                int active = (int) weekly(user, false).get("week_gold");
                for (Map<String, Object> held : redBags) {
                    Map<String, Object> bag = new HashMap<>(held);
                    bag.put("isexchange", active >= ((Number) held.get("active_num")).intValue() && ((Number) held.get("last_num")).intValue() > 0 ? 1 : 0);
                    bags.add(bag);
                }
                Map<String, Object> info = new HashMap<>();
                info.put("redBagList", bags);
                info.put("otherRewardList", new ArrayList<>());
                return entity(OK, "ok", info);
            }
            case "/app/exchange/exchange/list": {
                // widgets: a red bag's bullet comments, every user's exchanges of it.
                List<Map<String, Object>> lines = new ArrayList<>();
                for (User other : new ArrayList<>(users.values())) {
                    for (Map<String, Object> record : other.exchanges) {
                        if (String.valueOf(record.get("id")).equals(p.get("id"))) {
                            Map<String, Object> line = new HashMap<>();
                            line.put("username", "用户" + other.userid);
                            line.put("rewardgold", record.get("gold"));
                            lines.add(line);
                        }
                    }
                }
                Map<String, Object> info = new HashMap<>();
                info.put("nowlist", lines);
                return entity(OK, "ok", info);
            }
            case "/app/exchange/exchange/gold": {
                Map<String, Object> bag = redBags.stream().filter(b -> String.valueOf(b.get("id")).equals(p.get("id"))).findFirst().orElse(null);
                if (bag == null) {
                    return entity(UNKNOWN, "没有这个红包", null);
                }
                long cost = ((Number) bag.get("coin_num")).longValue();
                int price = ((Number) bag.get("active_num")).intValue();
                synchronized (redBags) {
                    if (((Number) bag.get("last_num")).intValue() <= 0) {
                        return entity(1006, "红包已兑完", null);
                    }
                    if (price > (int) weekly(user, false).get("week_gold")) {
                        return entity(NO_COINS, "活跃值不足", null);
                    }
                    activeSpent.merge(user.userid + ":" + periodNo(), price, Integer::sum);
                    bag.put("last_num", ((Number) bag.get("last_num")).intValue() - 1);
                }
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
            // game
            case "/app/punch/today/info":
                return entity(OK, "ok", clockRounds.sceneInfo(user.userid, Integer.parseInt(p.getOrDefault("punchtype", "1"))));
            case "/app/punch/last/info":
                return entity(OK, "ok", clockRounds.lastSceneInfo(user.userid, Integer.parseInt(p.getOrDefault("punchtype", "1"))));
            case "/app/punch/pay/config": {
                long bring = 0;
                for (ClockRounds.Entry entry : clockRounds.of(user.userid)) {
                    bring += entry.status == 1 ? entry.reward - entry.stake : 0;
                }
                Map<String, Object> info = new HashMap<>();
                info.put("configlist", clockRounds.payConfigs());
                info.put("earn_rmb", (int) (bring / 10000));
                return entity(OK, "ok", info);
            }
            case "/app/punch/count/List":
                return entity(OK, "ok", clockRounds.heroes(Long.parseLong(p.get("cid"))));
            case "/app/punch/showdiv/info": {
                // The popup shows yesterday's result of the user's own entry; is_show is 0 until
                // the user has been given it (the clock screens act only on 0), then 1; 1 for a
                // user with no entry in that round.
                long lastCid = clockRounds.cid(-1, Integer.parseInt(p.getOrDefault("punchtype", "1")));
                ClockRounds.Entry last = clockRounds.find(user.userid, lastCid);
                Map<String, Object> info = new HashMap<>();
                info.put("is_show", last == null || clockRounds.popupShown(user.userid, lastCid) ? 1 : 0);
                info.put("show_fun_gold", last == null ? 0 : last.reward);
                info.put("show_money", String.valueOf(clockRounds.pot(lastCid) / 10000.0));
                info.put("show_paytime", String.valueOf(lastCid / 10));
                info.put("show_pertime", clockRounds.window());
                return entity(OK, "ok", info);
            }
            case "/app/punch/card/float": {
                Map<String, Object> info = new HashMap<>();
                info.put("isshow", clockRounds.of(user.userid).isEmpty() ? 1 : 0);
                return entity(OK, "ok", info);
            }
            case "/app/punch/apply/add": {
                // Sign-up by coins (paytype 2) for tomorrow's round only, once.
                long cid = Long.parseLong(p.get("cid"));
                long stake = Long.parseLong(p.getOrDefault("fungold", "0"));
                int punchType = (int) (cid % 10);
                if (!"2".equals(p.get("paytype")) || stake <= 0) {
                    return entity(UNKNOWN, "不支持的支付方式", null);
                }
                if (cid != clockRounds.cid(1, punchType)) {
                    return entity(1006, "该场次不可报名", null);
                }
                if (clockRounds.find(user.userid, cid) != null) {
                    return entity(1007, "已报名", null);
                }
                if (stake > user.gold) {
                    return entity(NO_COINS, "金币不足", null);
                }
                user.gold -= stake;
                ClockRounds.Entry entry = new ClockRounds.Entry();
                entry.userid = user.userid;
                entry.name = "用户" + user.userid;
                entry.cid = cid;
                entry.punchType = punchType;
                entry.stake = stake;
                synchronized (clockRounds) {
                    clockRounds.entries.add(entry);
                }
                Map<String, Object> info = new HashMap<>();
                info.put("checkin_time", "明日" + clockRounds.window());
                info.put("gold_count", (int) stake);
                return entity(OK, "报名成功", info);
            }
            case "/app/punch/checkin/add": {
                long cid = Long.parseLong(p.get("cid"));
                ClockRounds.Entry entry = clockRounds.find(user.userid, cid);
                if (entry == null || cid != clockRounds.cid(0, entry.punchType)) {
                    return entity(1006, "未报名本场打卡", null);
                }
                if (entry.status == 1) {
                    return entity(1007, "已打卡", null);
                }
                if (!clockRounds.inWindow()) {
                    return entity(1008, "不在打卡时间内(" + clockRounds.window() + ")", null);
                }
                entry.status = 1;
                entry.checkedAt = clockRounds.clock.getAsLong();
                entry.reward = entry.stake + entry.stake * ClockRounds.BONUS_PERCENT / 100;
                earn(user, entry.reward);
                Map<String, Object> info = new HashMap<>();
                info.put("isshow", 1);
                info.put("desc", "打卡成功,获得" + entry.reward + "金币");
                info.put("endtime", entry.checkedAt);
                return entity(OK, "打卡成功", info);
            }
            case "/app/punch/user/list/get": {
                List<Map<String, Object>> records = new ArrayList<>();
                for (ClockRounds.Entry entry : clockRounds.of(user.userid)) {
                    records.add(clockRounds.record(entry));
                }
                return entity(OK, "ok", page(records, p));
            }
            // end game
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
                // track's session and 1 (the ad was clicked) or 0.
                int adId = Integer.parseInt(p.get("adId"));
                java.util.Set<Integer> watched = watchedVideos.computeIfAbsent(user.userid, id -> java.util.concurrent.ConcurrentHashMap.newKeySet());
                boolean again = path.endsWith("again/add");
                String session = videoSession(user, adId);
                if (!md5(VIDEO_SALT + session + "1").toUpperCase().equals(p.get("sign_session"))
                        && !md5(VIDEO_SALT + session + "0").toUpperCase().equals(p.get("sign_session"))) {
                    return entity(BAD_SIGN, "签名错误", null);
                }
                if (!again && !watched.add(adId)) {
                    return entity(NO_COINS, "该视频红包已领取", null);
                }
                int gold = again ? videoGold / 2 : videoGold;
                earn(user, gold);
                Map<String, Object> info = new HashMap<>();
                info.put("adId", adId);
                info.put("adSession", session);
                info.put("redGold", String.valueOf(gold));
                info.put("redClickGold", String.valueOf(videoGold / 2));
                return entity(OK, "ok", info);
            }
            case "/app/usercard/show/list": {
                // widgets: the make-money tab's used-coupon notice, once per unused coupon of the
                // asked card type that a test marked show_state 1.
                for (Map<String, Object> coupon : coupons.getOrDefault(user.userid, new ArrayList<>())) {
                    if ("1".equals(String.valueOf(coupon.get("show_state"))) && String.valueOf(coupon.get("card_type")).equals(p.get("card_type"))) {
                        Map<String, Object> shown = new HashMap<>(coupon);
                        coupon.put("show_state", 0);
                        return entity(OK, "ok", shown);
                    }
                }
                return entity(OK, "ok", new HashMap<>());
            }
            case "/app/msg/Notice/list":
                return entity(OK, "ok", new ArrayList<>(systemNotices));
            // main
            // Daily tasks (dailyTasks): all done makes the day's reward claimable once.
            case "/app/task/day/info": {
                List<Map<String, Object>> tasks = dailyTasks(user);
                int done = 0;
                for (Map<String, Object> task : tasks) {
                    done += (int) task.get("state") == 1 ? 1 : 0;
                }
                Map<String, Object> info = new HashMap<>();
                info.put("issign", user.signedToday ? 1 : 0);
                info.put("isreceive", user.dailyRewarded ? 1 : 0);
                info.put("max_count", tasks.size());
                info.put("suc_count", done);
                info.put("state", user.dailyRewarded ? 2 : done == tasks.size() ? 1 : 0);
                info.put("alert_msg", "完成全部日常任务可领取" + DAILY_GOLD + "金币");
                info.put("tasklist", tasks);
                return entity(OK, "ok", info);
            }
            case "/app/task/day/add": {
                if (user.dailyRewarded) {
                    return entity(1005, "今日已领取", null);
                }
                for (Map<String, Object> task : dailyTasks(user)) {
                    if ((int) task.get("state") != 1) {
                        return entity(1006, "任务未完成", null);
                    }
                }
                user.dailyRewarded = true;
                earn(user, DAILY_GOLD);
                Map<String, Object> reward = new HashMap<>();
                reward.put("reward_gold", DAILY_GOLD);
                return entity(OK, "领取成功", reward);
            }
            // Weekly tasks of the current period (the week of the year): each finished task is
            // claimed on its own, once a period.
            case "/app/task/week/info":
            case "/app/task/week/account/info":
                return entity(OK, "ok", weekly(user, path.endsWith("/week/info")));
            case "/app/task/week/add": {
                if (!String.valueOf(periodNo()).equals(p.get("periodno"))) {
                    return entity(1007, "周期已结束", null);
                }
                int taskId = Integer.parseInt(p.get("task_id"));
                for (Map<String, Object> task : weeklyTasks(user)) {
                    if ((int) task.get("task_id") != taskId) {
                        continue;
                    }
                    if ((int) task.get("state") != 1) {
                        return entity(1006, (int) task.get("state") == 2 ? "已领取" : "任务未完成", null);
                    }
                    int gold = (int) task.get("week_gold");
                    weekClaims.computeIfAbsent(user.userid + ":" + periodNo(), k -> new HashMap<>()).put(taskId, gold);
                    earn(user, gold);
                    Map<String, Object> reward = new HashMap<>();
                    reward.put("reward_gold", gold);
                    return entity(OK, "领取成功", reward);
                }
                return entity(UNKNOWN, "no task " + taskId, null);
            }
            // A random offer to try: the next of the offers the stand-in holds, one more on each
            // draw of the user; none held is an error answer.
            case "/app/makemoney/ad/cpa/random/game":
            case "/app/makemoney/ad/cpl/random/game": {
                List<Map<String, Object>> offers = path.contains("/cpa/") ? cpaOffers : cplOffers;
                if (offers.isEmpty()) {
                    return entity(1008, "暂无任务", null);
                }
                int draw = randomDraws.merge(user.userid + path, 1, Integer::sum) - 1;
                return entity(OK, "ok", offers.get(draw % offers.size()));
            }
            // A category's CPL games (adtype), a page of pageSize at a time.
            case "/app/makemoney/ad/cpl/game/list": {
                List<Map<String, Object>> games = cplGames.getOrDefault(p.getOrDefault("adtype", ""), Collections.emptyList());
                int size = Integer.parseInt(p.get("pageSize"));
                int from = Math.min(games.size(), (Integer.parseInt(p.get("pageNo")) - 1) * size);
                return entity(OK, "ok", new ArrayList<>(games.subList(from, Math.min(games.size(), from + size))));
            }
            case "/app/makemoney/cpl/config/info": // games2: the CPL page's reward scale
                return entity(OK, "ok", new HashMap<>(cplConfig));
            case "/app/makemoney/ad/category/list": {
                Map<String, Object> info = new HashMap<>();
                info.put("highProfitList", new ArrayList<>(cplCategories));
                info.put("quickProfitList", new ArrayList<>(cpaCategories));
                return entity(OK, "ok", info);
            }
            // end main
            case "/app/msg/User/Msg/list": {
                // userB: each message is delivered once; the app keeps it, and its read state, in
                // its own database.
                List<Map<String, Object>> delivered = new ArrayList<>(user.messages);
                user.messages.clear();
                return entity(OK, "ok", delivered);
            }
            case "/app/bind/mobile/add": {
                // userB: binds the mobile number whose SMS code is given.
                String mobile = p.get("mobile");
                if (!codeMatches(mobile, p.get("valicode"))) {
                    return entity(BAD_CODE, "验证码错误", null);
                }
                if (findByMobile(mobile) != null) {
                    return entity(BAD_MOBILE, "该手机号已绑定", null);
                }
                smsCodes.remove(mobile);
                Map<String, Object> info = new HashMap<>();
                info.put("isfirst", user.mobile == null ? 1 : 0);
                info.put("reward_gold", 0);
                user.mobile = mobile;
                return entity(OK, "绑定成功", info);
            }
            // userA
            case "/app/cash/watch/video/exchange/config": {
                List<Map<String, Object>> items = new ArrayList<>();
                for (int value : new int[]{1, 5, 10}) {
                    Map<String, Object> item = new HashMap<>();
                    item.put("exchangeValue", value);
                    item.put("exchangeUnit", "元");
                    item.put("getValue", value);
                    item.put("getUnit", "红包币");
                    items.add(item);
                }
                Map<String, Object> info = new HashMap<>();
                info.put("redGold", String.valueOf(redGold(user)));
                info.put("videoCashList", items);
                return entity(OK, "ok", info);
            }
            case "/app/cash/watch/video/exchange": {
                long value = Long.parseLong(p.get("exchangeValue"));
                // The exchange is refused when it costs more red gold than the user has.
                if (value <= 0 || value > redGold(user)) {
                    return entity(NO_COINS, "红包币不足", null);
                }
                Map<String, Object> state = pages(user);
                state.put("redSpent", (Long) state.getOrDefault("redSpent", 0L) + value);
                return entity(OK, "兑换成功", "");
            }
            case "/app/user/level/day/info": {
                // The last seven days, oldest first, each with the coins the user earned that day.
                List<Map<String, Object>> days = new ArrayList<>();
                for (int back = 6; back >= 0; back--) {
                    Map<String, Object> day = new HashMap<>();
                    day.put("adtime", day(-back).format(java.time.format.DateTimeFormatter.ofPattern("MM.dd")));
                    day.put("adgold", earned(user, -back));
                    day.put("state", back == 0 ? 1 : 2);
                    days.add(day);
                }
                Map<String, Object> info = new HashMap<>();
                info.put("levellist", days);
                info.put("levelconfiglist", new ArrayList<>());
                return entity(OK, "ok", info);
            }
            case "/app/inviter/code/check/": {
                Map<String, Object> info = new HashMap<>();
                info.put("ischeck", inviter(user, p.get("invitercode")) != null ? 1 : 0);
                return entity(OK, "ok", info);
            }
            case "/app/inviter/code/add/": {
                User inviter = inviter(user, p.get("invitercode"));
                if (inviter == null) {
                    return entity(BAD_CODE, "邀请码不存在", null);
                }
                if (pages(user).containsKey("inviter")) {
                    return entity(1005, "已绑定邀请人", null);
                }
                pages(user).put("inviter", inviter.userid);
                return entity(OK, "绑定成功", "");
            }
            case "/app/bind/alipay/add": {
                String name = p.get("alipayname");
                String account = p.get("alipayaccount");
                if (name == null || name.isEmpty() || account == null || account.isEmpty()) {
                    return entity(1006, "请填写完整的支付宝信息", null);
                }
                Map<String, Object> alipay = new HashMap<>();
                alipay.put("isbind", 1);
                alipay.put("alipay_name", name);
                alipay.put("alipay_account", account);
                alipay.put("id_card", p.get("idcard"));
                pages(user).put("alipay", alipay);
                return entity(OK, "绑定成功", "");
            }
            case "/app/bind/alipay/get": {
                Map<String, Object> info = new HashMap<>();
                Object alipay = pages(user).get("alipay");
                if (alipay != null) {
                    info.putAll((Map<String, Object>) alipay);
                } else {
                    info.put("isbind", 0);
                }
                info.put("iswx", user.wxCode != null ? 1 : 0);
                return entity(OK, "ok", info);
            }
            case "/app/user/wealth/list/get": {
                // The coin records: each draw cash order took its coins.
                List<Map<String, Object>> records = new ArrayList<>();
                for (Map<String, Object> order : user.cashOrders) {
                    Map<String, Object> record = new HashMap<>();
                    record.put("pkid", order.get("pkid"));
                    record.put("fun_gold", -((Number) order.get("cashgold")).longValue());
                    record.put("remarks", order.get("cashtypestr"));
                    record.put("create_time", order.get("createtime"));
                    records.add(0, record);
                }
                Map<String, Object> info = new HashMap<>();
                info.put("listResult", page(records, p));
                return entity(OK, "ok", info);
            }
            case "/app/cash/config/list": {
                Map<String, Object> info = new HashMap<>();
                info.put("publist", drawConfigs(1));
                info.put("pubwxlist", drawConfigs(2));
                return entity(OK, "ok", info);
            }
            default:
                return entity(UNKNOWN, "unknown path " + path, null);
        }
    }

    // sdk
    /** Further home banners, after the stand-in's own (HomeBannerBean fields: nav_type, nav_link...). */
    public final List<Map<String, Object>> indexBanners = new CopyOnWriteArrayList<>();

    // start data: the configuration entries (m1, m33, m4...) over the stand-in's own, the home's
    // new comer banner, the my tab's quick-play entry, the newest CPL games by day, the CPL banners
    // (by category_url), the happy games
    public final Map<String, Object> config = new ConcurrentHashMap<>();
    public final Map<String, Object> bountyBanner = new ConcurrentHashMap<>();
    public final Map<String, Object> kwyBanner = new ConcurrentHashMap<>();
    public final List<Map<String, Object>> cplNewGames = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> cplBanners = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> happyGames = new CopyOnWriteArrayList<>();
    /** The coins each user (by user id) earned by day (yyyy-MM-dd): the activity chart's past days. */
    public final Map<Long, Map<String, Long>> dayGold = new ConcurrentHashMap<>();
    /** "userid:level" of each level reward claimed. */
    public final java.util.Set<String> levelRewards = ConcurrentHashMap.newKeySet();
    public static final int LEVEL_VITALITY = 10000;

    /** The backend's time now, in China's zone, as the clock rounds keep it. */
    private java.time.ZonedDateTime now() {
        return java.time.Instant.ofEpochMilli(clockRounds.clock.getAsLong()).atZone(clockRounds.zone.toZoneId());
    }

    /** The server's day (the clock rounds' clock and zone), offset days from today. */
    private java.time.LocalDate day(long offset) {
        return now().toLocalDate().plusDays(offset);
    }

    /** Coins the user earned: his balance, today's coins and the day's history. */
    private void earn(User user, long gold) {
        user.gold += gold;
        user.todayGold += gold;
        dayGold.computeIfAbsent(user.userid, id -> new ConcurrentHashMap<>()).merge(day(0).toString(), gold, Long::sum);
    }

    /** What the user earned the day offset days from today (0: today's coins). */
    private long earned(User user, long offset) {
        return offset == 0 ? user.todayGold : dayGold.getOrDefault(user.userid, Collections.emptyMap()).getOrDefault(day(offset).toString(), 0L);
    }

    /** The VIP page's reward: yesterday's coins times the level's scale (percent), claimable once a level. */
    private Map<String, Object> levelReward(User user) {
        long reward = earned(user, -1) * user.level / 100;
        Map<String, Object> info = new HashMap<>();
        info.put("nowlevel", user.level);
        info.put("rewardscale", user.level);
        info.put("todaygold", user.todayGold);
        info.put("tomorrow_rewardgold", user.todayGold * user.level / 100);
        info.put("yestdaylevel", user.level);
        info.put("yestdayrewardscale", user.level);
        info.put("yestdaygold", earned(user, -1));
        info.put("rewardgold", reward);
        info.put("rewardstate", levelRewards.contains(user.userid + ":" + user.level) ? 2 : reward > 0 ? 1 : 0);
        return info;
    }

    // main
    public static final int DAILY_GOLD = 50;
    /** Weekly claims: "userid:periodno" to task id and the gold it gave. */
    public final Map<String, Map<Integer, Integer>> weekClaims = Collections.synchronizedMap(new HashMap<>());
    /** The active value (the weekly rewards claimed) each "userid:periodno" spent on red bags. */
    public final Map<String, Integer> activeSpent = new ConcurrentHashMap<>();
    /** Offers a random task draws from (RandomGame fields: adid, adname, showmoney, unit, introList). */
    public final List<Map<String, Object>> cpaOffers = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> cplOffers = new CopyOnWriteArrayList<>();
    /** The home (page_type 0) and my page (1) lists, by page type (HomeBannerBean fields). */
    public final Map<String, List<Map<String, Object>>> indexLists = new java.util.concurrent.ConcurrentHashMap<>();
    /** The make-money tab's CPL categories and its CPA tab's quick ones (GameCategoryBean fields). */
    public final List<Map<String, Object>> cplCategories = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> cpaCategories = new CopyOnWriteArrayList<>();
    /** CPL games by category type, and the games tab's small games and welfare games. */
    public final Map<String, List<Map<String, Object>>> cplGames = new java.util.concurrent.ConcurrentHashMap<>();
    public final List<Map<String, Object>> smallGames = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> welfareGames = new CopyOnWriteArrayList<>();
    /** Draws so far, by user id and path. */
    public final Map<String, Integer> randomDraws = Collections.synchronizedMap(new HashMap<>());

    /**
     * The daily and weekly tasks (task_id, task_desc, max_count, week_gold: the reward, nav_link),
     * each counting the User field its "counts" names (signedToday, adClicks, signDays...).
     */
    public final List<Map<String, Object>> dailyTasks = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> weeklyTasks = new CopyOnWriteArrayList<>();

    private static Map<String, Object> task(Map<String, Object> held, int type, User user, boolean claimed) {
        Map<String, Object> task = new HashMap<>(held);
        int max = ((Number) held.get("max_count")).intValue();
        int done;
        try {
            Object count = User.class.getField(String.valueOf(task.remove("counts"))).get(user);
            done = count instanceof Boolean ? ((Boolean) count ? 1 : 0) : ((Number) count).intValue();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no such count " + held.get("counts"), e);
        }
        task.put("task_id", ((Number) held.get("task_id")).intValue());
        task.put("task_type", type);
        task.put("suc_count", Math.min(done, max));
        task.put("state", claimed ? 2 : done >= max ? 1 : 0);
        task.put("week_gold", ((Number) held.getOrDefault("week_gold", 0)).intValue());
        return task;
    }

    private List<Map<String, Object>> dailyTasks(User user) {
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (Map<String, Object> held : dailyTasks) {
            tasks.add(task(held, 1, user, false));
        }
        return tasks;
    }

    public static int periodNo() {
        java.time.LocalDate today = java.time.LocalDate.now();
        return today.getYear() * 100 + today.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR);
    }

    private List<Map<String, Object>> weeklyTasks(User user) {
        Map<Integer, Integer> claimed = weekClaims.getOrDefault(user.userid + ":" + periodNo(), Collections.emptyMap());
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (Map<String, Object> held : weeklyTasks) {
            tasks.add(task(held, 2, user, claimed.containsKey(((Number) held.get("task_id")).intValue())));
        }
        return tasks;
    }

    private Map<String, Object> weekly(User user, boolean withTasks) {
        int gold = 0;
        for (int g : weekClaims.getOrDefault(user.userid + ":" + periodNo(), Collections.emptyMap()).values()) {
            gold += g;
        }
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        java.time.LocalDateTime end = now.toLocalDate().with(java.time.temporal.TemporalAdjusters.next(java.time.DayOfWeek.MONDAY)).atStartOfDay();
        Map<String, Object> info = new HashMap<>();
        info.put("week_gold", gold - activeSpent.getOrDefault(user.userid + ":" + periodNo(), 0));
        info.put("periodno", periodNo());
        info.put("show_msg", "本周已领" + gold + "金币");
        info.put("difftime", java.time.Duration.between(now, end).getSeconds());
        if (withTasks) {
            info.put("tasklist", weeklyTasks(user));
        }
        return info;
    }
    // end main
    // userA
    private Map<String, Object> pages(User user) {
        return userPages.computeIfAbsent(user.userid, id -> Collections.synchronizedMap(new HashMap<>()));
    }

    /** Red gold: what the red bag exchanges gave (coin_num / 10000), less what video exchanges spent. */
    private double redGold(User user) {
        double earned = 0;
        for (Map<String, Object> record : user.exchanges) {
            earned += ((Number) record.get("gold")).longValue() / 10000.0;
        }
        return earned - (Long) pages(user).getOrDefault("redSpent", 0L);
    }

    /** The user whose invite code (his user id) was given, never the asking user himself. */
    private User inviter(User user, String code) {
        try {
            User inviter = users.get(Long.parseLong(code));
            return inviter != null && inviter.userid != user.userid ? inviter : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The draw cash amounts (yuan) offered on both tabs. */
    public final List<Number> drawAmounts = new CopyOnWriteArrayList<>();

    private List<Map<String, Object>> drawConfigs(int cashType) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Number amount : drawAmounts) {
            double rmb = amount.doubleValue();
            Map<String, Object> config = new HashMap<>();
            config.put("rmb", rmb);
            config.put("fun_gold", Math.round(rmb * 10000));
            config.put("cash_type", cashType);
            config.put("iscash", 1);
            config.put("is_show", 1);
            list.add(config);
        }
        return list;
    }

    // userB: the reward videos a user sees, one a track not yet watched; the wait for the next round
    // is the seconds to midnight once every track is watched.
    private Map<String, Object> videoList(User user) {
        java.util.Set<Integer> watched = watchedVideos.getOrDefault(user.userid, Collections.emptySet());
        List<Map<String, Object>> tracks = new ArrayList<>();
        for (int adId = 1; adId <= videoTracks; adId++) {
            if (!watched.contains(adId)) {
                Map<String, Object> track = new HashMap<>();
                track.put("adId", adId);
                track.put("adSession", videoSession(user, adId));
                track.put("redGold", String.valueOf(videoGold));
                track.put("adSce", 15 * adId);
                tracks.add(track);
            }
        }
        Map<String, Object> info = new HashMap<>();
        info.put("redGold", String.valueOf(watched.size() * videoGold));
        info.put("redType", videoTracks);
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
        info.put("iswx", user.wxCode != null ? 1 : 0);
        return info;
    }

    private static Map<String, Object> userInfo(User user) {
        Map<String, Object> info = new HashMap<>();
        info.put("userid", user.userid);
        info.put("mobile", user.mobile);
        info.put("name", "用户" + user.userid);
        info.put("fun_gold", user.gold);
        info.put("fun_rmb", String.format("%.2f", user.gold / 10000.0));
        info.put("count_gold", user.gold);
        info.put("today_gold", user.todayGold);
        info.put("level", user.level);
        return info;
    }

    private static Map<String, Object> signInfo(User user) {
        Map<String, Object> info = new HashMap<>();
        info.put("issign", user.signedToday ? 1 : 0);
        info.put("sign_date", user.signDays);
        info.put("sign_glod", 10 * (user.signDays + (user.signedToday ? 0 : 1)));
        info.put("sign_session", md5(user.userid + ":" + user.signDays));
        if (user.signGolds != null) {
            List<Map<String, Object>> slots = new ArrayList<>();
            for (int i = 0; i < user.signGolds.length; i++) {
                Map<String, Object> slot = new HashMap<>();
                slot.put("type", i);
                slot.put("sign_glod", user.signGolds[i]);
                slot.put("state", user.signedSlots.contains(i) ? 2 : 0);
                slots.add(slot);
            }
            info.put("signlist", slots);
        }
        return info;
    }

    private Map<String, Object> entity(int result, String msg, Object info) {
        Map<String, Object> entity = new LinkedHashMap<>();
        entity.put("result", result);
        entity.put("msg", msg);
        entity.put("success", result == OK);
        entity.put("current_timestamp", clockRounds.clock.getAsLong());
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
