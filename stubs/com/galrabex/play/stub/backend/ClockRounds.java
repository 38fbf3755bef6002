package com.galrabex.play.stub.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.LongSupplier;

/**
 * Part of the stand-in for the app's backend ({@link BackendServer}): the early clock's rounds.
 * A round is one morning of one punch type, its id (cid) the day as yyyyMMdd times ten plus the
 * type. A user signs up for tomorrow's round by paying coins (a WeChat order stays unpaid, see
 * {@code /app/punch/apply/wx/add}), and checks in on the round's morning between
 * {@link #windowStartHour} and {@link #windowEndHour}; a check-in pays the stake back with
 * {@link #BONUS_PERCENT} percent more. {@link #clock} is the server's time (a test may set it).
 */
public class ClockRounds {

    public static final int BONUS_PERCENT = 10;

    /** One user's entry in one round. */
    public static class Entry {
        public long userid;
        public String name;
        public long cid;
        public int punchType;
        public long stake;
        public long reward;
        /** 0 signed up, 1 checked in; a past round not checked in counts as failed (2). */
        public int status;
        public long checkedAt;
    }

    public final List<Entry> entries = new ArrayList<>();
    /** "userid:cid" of each round result popup given to its user. */
    public final Set<String> popupsShown = new HashSet<>();
    /** The sign-up choices (cardcs, fungold, rmb) the clock page offers. */
    public final List<Map<String, Object>> payConfigs = new java.util.concurrent.CopyOnWriteArrayList<>();
    public volatile LongSupplier clock = System::currentTimeMillis;
    public volatile int windowStartHour = 5;
    public volatile int windowEndHour = 8;
    public final TimeZone zone = TimeZone.getTimeZone("Asia/Shanghai");

    private static final long DAY = 24L * 3600 * 1000;

    public long cid(long dayOffset, int punchType) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setTimeZone(zone);
        return Long.parseLong(format.format(new Date(clock.getAsLong() + dayOffset * DAY))) * 10 + punchType;
    }

    public boolean inWindow() {
        java.util.Calendar calendar = java.util.Calendar.getInstance(zone);
        calendar.setTimeInMillis(clock.getAsLong());
        int hour = calendar.get(java.util.Calendar.HOUR_OF_DAY);
        return hour >= windowStartHour && hour < windowEndHour;
    }

    public String window() {
        return String.format("%02d:00-%02d:00", windowStartHour, windowEndHour);
    }

    public synchronized Entry find(long userid, long cid) {
        for (Entry entry : entries) {
            if (entry.userid == userid && entry.cid == cid) {
                return entry;
            }
        }
        return null;
    }

    /** Whether the user was given the round's result popup before; marks it given. */
    public synchronized boolean popupShown(long userid, long cid) {
        return !popupsShown.add(userid + ":" + cid);
    }

    public synchronized List<Entry> round(long cid) {
        List<Entry> list = new ArrayList<>();
        for (Entry entry : entries) {
            if (entry.cid == cid) {
                list.add(entry);
            }
        }
        return list;
    }

    public synchronized List<Entry> of(long userid) {
        List<Entry> list = new ArrayList<>();
        for (Entry entry : entries) {
            if (entry.userid == userid) {
                list.add(0, entry);
            }
        }
        return list;
    }

    /** 0: today's round not checked in (check-in refused out of the window); 2: signed up for tomorrow; 1: may sign up. */
    public int userState(long userid, int punchType) {
        Entry today = find(userid, cid(0, punchType));
        if (today != null && today.status == 0) {
            return 0;
        }
        return find(userid, cid(1, punchType)) != null ? 2 : 1;
    }

    public int status(Entry entry) {
        return entry.status == 0 && entry.cid < cid(0, entry.punchType) ? 2 : entry.status;
    }

    public long pot(long cid) {
        long pot = 0;
        for (Entry entry : round(cid)) {
            pot += entry.stake;
        }
        return pot;
    }

    public Map<String, Object> sceneInfo(long userid, int punchType) {
        Map<String, Object> info = new HashMap<>();
        long nowCid = cid(1, punchType);
        Entry today = find(userid, cid(0, punchType));
        info.put("now_cid", nowCid);
        info.put("check_cid", cid(0, punchType));
        info.put("userstate", userState(userid, punchType));
        info.put("up_userstate", today != null && today.status == 0 && !inWindow() ? 1 : 0);
        info.put("pertime", window());
        info.put("checktime", window());
        info.put("totalmoney", String.valueOf(pot(nowCid)));
        info.put("totaluser", round(nowCid).size());
        info.put("isjump", 0);
        info.put("isnewbie_show", of(userid).isEmpty() ? 1 : 0);
        info.put("newbie_showmsg", "");
        return info;
    }

    public Map<String, Object> lastSceneInfo(long userid, int punchType) {
        long lastCid = cid(-1, punchType);
        int win = 0;
        int lose = 0;
        for (Entry entry : round(lastCid)) {
            if (status(entry) == 1) {
                win++;
            } else {
                lose++;
            }
        }
        int winDays = 0;
        long bring = 0;
        for (Entry entry : of(userid)) {
            if (entry.status == 1) {
                winDays++;
                bring += entry.reward;
            }
        }
        Map<String, Object> info = new HashMap<>();
        info.put("last_cid", lastCid);
        info.put("last_day", (int) (lastCid / 10 % 100));
        info.put("last_winuser", win);
        info.put("last_loseruser", lose);
        info.put("userwinday", winDays);
        info.put("usertotalbring", String.valueOf(bring));
        info.put("last_totalmoney", String.valueOf(pot(lastCid) / 10000.0));
        return info;
    }

    /** Who checked in for a round: the earliest is type 1, the others type 2. */
    public List<Map<String, Object>> heroes(long cid) {
        List<Entry> checked = new ArrayList<>();
        for (Entry entry : round(cid)) {
            if (entry.status == 1) {
                checked.add(entry);
            }
        }
        checked.sort((a, b) -> Long.compare(a.checkedAt, b.checkedAt));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < checked.size(); i++) {
            Entry entry = checked.get(i);
            Map<String, Object> hero = new HashMap<>();
            hero.put("name", entry.name);
            hero.put("pic", "");
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
            format.setTimeZone(zone);
            hero.put("remark", format.format(new Date(entry.checkedAt)));
            hero.put("type", i == 0 ? 1 : 2);
            list.add(hero);
        }
        return list;
    }

    public List<Map<String, Object>> payConfigs() {
        return new ArrayList<>(payConfigs);
    }

    public Map<String, Object> record(Entry entry) {
        Map<String, Object> record = new HashMap<>();
        record.put("fungold", entry.stake);
        record.put("fungold_reward", entry.reward);
        record.put("pertime", String.valueOf(entry.cid / 10));
        record.put("punchtype", entry.punchType);
        record.put("status", status(entry));
        return record;
    }
}
