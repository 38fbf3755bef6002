/*
 * Accumulates a game's active play time from touch events and broadcasts the game state locally
 * through LocalBroadcastManager. onStart, touch-triggered updates and onExit each send an intent
 * built from the cached GameInfo and the running playTime. onPause and onExit break the timing
 * chain so idle spans are not counted. All state lives in one shared instance reached through
 * getInstance, and onExit broadcasts before reset so the final intent carries the total.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.concurrent.TimeUnit;

/**
 * 功能：游戏用户体验上报
 * 规则：
 * 1. 用户触摸屏幕时间间隔小于一分钟，则认为是有效游玩时间
 * 2. 游玩时间大于10秒，上报一次
 */
public class PlayTimeTracker {

    public static final long MAX_GAP_MILLIS = TimeUnit.MINUTES.toMillis(1);
    public static final long REPORT_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(10);

    public long playTime;
    public long lastReportTime;
    public long lastTickTime;
    public String state;

    /**
     * 获取单例
     */
    public static PlayTimeTracker getInstance() {
        return InstanceHolder.getInstance();
    }

    public PlayTimeTracker() {
        reset();
    }

    public void onTouch(MotionEvent event, String gameId, String launchFrom) {
        int action = event.getAction();

        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return;
        }

        long now = System.currentTimeMillis();
        long gapMillis = now - lastTickTime;

        // The first touch after reset or onPause sees lastTickTime 0, a gap far over one minute,
        // so it only starts timing. Example: touches at 0 s, 30 s and 50 s add 30 s and 20 s,
        // giving 50 s.
        if (gapMillis < MAX_GAP_MILLIS) {
            playTime += gapMillis;
        }

        lastTickTime = now;

        // Reports once play time has grown more than 10 s since the last report; with 50 s played
        // and 0 last reported, onUpdate fires and lastReportTime becomes 50 s.
        if (playTime - lastReportTime > REPORT_INTERVAL_MILLIS) {
            lastReportTime = playTime;
            onUpdate(gameId, launchFrom);
        }

    }

    public void onStart(String gameId, String launchFrom) {
        state = "start";
        broadcastState(gameId, launchFrom);
    }

    public void onExit(String gameId, String launchFrom) {
        state = "exit";
        broadcastState(gameId, launchFrom);
        reset();
    }

    public void onPause() {
        state = "pause";
        lastTickTime = 0;
    }

    public final void onUpdate(String gameId, String launchFrom) {
        state = "update";
        broadcastState(gameId, launchFrom);
    }

    public final void reset() {
        state = "";
        playTime = 0;
        lastTickTime = 0;
        lastReportTime = 0;
    }

    public final void broadcastState(String gameId, String launchFrom) {
        Intent intent = buildIntent(state, gameId, normalizeLaunchFrom(launchFrom));

        // No broadcast is sent when GameDataCache has no entry for the game id.
        if (intent == null) {
            return;
        }

        LocalBroadcastManager.getInstance(SdkState.getContext()).sendBroadcast(intent);
    }

    @Nullable
    public final Intent buildIntent(String state, String gameId, String launchFrom) {

        GameInfo info = GameDataCache.findGameInfo(gameId);

        if (info == null) {
            return null;
        }

        Intent intent = new Intent("cmgamesdk_game_state");
        intent.putExtra("game_id", info.getGameId());
        intent.putExtra("game_name", info.getName());
        intent.putExtra("game_type", info.getType());
        intent.putExtra("game_state", state);
        intent.putExtra("play_time", playTime);
        intent.putExtra("launch_from", launchFrom);
        return intent;
    }

    /**
     * 标准化游戏打开来源
     */
    public final String normalizeLaunchFrom(String launchFrom) {
        // Only "shortcut" passes through; null or any other source becomes "default".
        if (TextUtils.equals("shortcut", launchFrom)) {
            return launchFrom;
        } else {
            return "default";
        }
    }

    /**
     * Holder idiom: INSTANCE is created when this class is first initialized, which happens on the
     * first getInstance call.
     */
    public static final class InstanceHolder {
        public static final PlayTimeTracker INSTANCE = new PlayTimeTracker();

        public static PlayTimeTracker getInstance() {
            return INSTANCE;
        }
    }
}
