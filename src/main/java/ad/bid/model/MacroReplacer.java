/*
 * Holds a table of placeholder macros such as __DOWN_X__ with their current values, and
 * substitutes them into tracking URLs. The constructor seeds defaults for touch points, location,
 * timing, request size, deep-link outcome, click id and IP, plus the video playback entries when
 * layData is true. Each setter then overwrites one or more entries as events occur. replaceMacros
 * refreshes the timestamp entries and rewrites every key it finds in a URL.
 */
package ad.bid.model;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import app.util.DeviceInfo;
import app.util.DeviceUtils;
import unnamed.SdkConfig;

public class MacroReplacer implements Serializable {

    /**
     * Keys are the literal placeholder text as it appears in URLs; values are already formatted
     * strings.
     */
    public HashMap<String, String> params = new HashMap<>();

    public MacroReplacer(boolean layData) {
        // 设置响应的时间
        setResponseTime(System.currentTimeMillis());
        // 设置初始化按下的参数
        setDownX(-999);
        setDownY(-999);
        setUpX(-999);
        setUpY(-999);
        setReDownX(-999);
        setReDownY(-999);
        setReUpX(-999);
        setReUpY(-999);
        // 设置经纬度信息
        setLatitude("0.0");
        setLongitude("0.0");
        // 设置开始和结束时间
        setStartTime(0);
        setEndTime(0);
        // 设置请求时的宽高
        setReqWidth(0);
        setReqHeight(0);
        // 设置dp失败的参数
        setDpReason(0);
        setDpResult(0);
        // 设置ClickId
        setClickId("");
        // 设置IP
        setIp(DeviceUtils.getIpv4Address(SdkConfig.getInstance().getContext()));


        // When layData is false the video macros are never seeded, so they stay as literal text in
        // URLs unless their setters are called.
        if (layData) {
            // 设置长度
            setVideoTime(0);
            // 视频播放开始时间
            setPlayBeginTime(0);
            //视频播放结束时间
            setPlayEndTime(0);
            //视频是否播放到首帧
            setPlayFirstFrame(false);
            //视频是否播放到尾帧
            setPlayLastFrame(false);
            //视频播放进度
            setPlayProgress(0);
            //播放场景
            setPlayScene(0);
            //播放行为
            setPlayBehavior(0);
            //播放状态
            setPlayStatus(0);
            //视频播放方式
            setPlayType(0);
        }
    }

    /**
     * Each call stamps __TS__ with the current milliseconds and __SECONDS__ with whole seconds,
     * then applies String.replaceAll once per key. Keys use only capitals and underscores, so they
     * match as plain text. With the defaults, "x=__DOWN_X__" becomes "x=-999.0". Null or empty
     * input is returned unchanged, without touching the timestamps.
     */
    public String replaceMacros(String trackUrl1) {
        String trackUrl = trackUrl1;
        if (TextUtils.isEmpty(trackUrl)) {
            return trackUrl;
        }
        //当前时间的时间戳
        setTs(System.currentTimeMillis());
        //当前时间的秒数
        setSeconds(System.currentTimeMillis() / 1000);
        // 解析所有的宏定义参数
        Set<String> set = params.keySet();
        Iterator<String> iterator = set.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = params.get(key);
            // 替换所有的参数
            trackUrl = trackUrl.replaceAll(key, value);
        }
        return trackUrl;
    }

    /**
     * Needs fine or coarse location permission. Without either, or with no last known location,
     * the "0.0" defaults stay. Any exception is printed and ignored.
     */
    public void setLocation(Context context) {
        try {
            // 没有定位权限则不设置
            if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            Location location = DeviceInfo.getLastLocation(context);
            if (location != null) {
                // Concatenating with "" turns the doubles into Java's decimal text for them.
                setLatitude("" + location.getLatitude());
                setLongitude("" + location.getLongitude());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setResponseTime(long responseTime) {
        this.params.put("__RESPONSE_TIME__", responseTime + "");
    }

    public void setDownX(float downX) {
        this.params.put("__DOWN_X__", downX + "");
    }

    public void setDownY(float downY) {
        this.params.put("__DOWN_Y__", downY + "");
    }

    public void setUpX(float upX) {
        this.params.put("__UP_X__", upX + "");
    }

    public void setUpY(float upY) {
        this.params.put("__UP_Y__", upY + "");
    }

    public void setReDownX(float reDownX) {
        this.params.put("__RE_DOWN_X__", reDownX + "");
    }

    public void setReDownY(float reDownY) {
        this.params.put("__RE_DOWN_Y__", reDownY + "");
    }

    public void setReUpX(float reUpX) {
        this.params.put("__RE_UP_X__", reUpX + "");
    }

    public void setReUpY(float reUpY) {
        this.params.put("__RE_UP_Y__", reUpY + "");
    }

    public final void setLatitude(String latitude) {
        this.params.put("__LATITUDE__", latitude);
    }

    public final void setLongitude(String longitude) {
        this.params.put("__LONGITUDE__", longitude);
    }

    public void setStartTime(long startTime) {
        this.params.put("__START__", startTime + "");
    }

    public void setEndTime(long endTime) {
        this.params.put("__END__", endTime + "");
    }

    /**
     * __WIDTH__, __HEIGHT__ and __READY_TIME__ are not seeded by the constructor, so they are
     * filled in only after their setters run.
     */
    public void setWidth(int width) {
        this.params.put("__WIDTH__", width + "");
    }

    public void setHeight(int height) {
        this.params.put("__HEIGHT__", height + "");
    }

    public void setReqWidth(int width) {
        this.params.put("__REQ_WIDTH__", width + "");
    }

    public void setReqHeight(int height) {
        this.params.put("__REQ_HEIGHT__", height + "");
    }

    public void setDpReason(int dpReason) {
        this.params.put("__DP_REASON__", dpReason + "");
    }

    public void setDpResult(int dpResult) {
        this.params.put("__DP_RESULT__", dpResult + "");
    }

    public void setClickId(String clickid) {
        this.params.put("__CLICKID__", clickid);
    }

    public void setReadyTime(long readyTime) {
        this.params.put("__READY_TIME__", readyTime + "");
    }

    public void setIp(String ip) {
        this.params.put("__IP__", ip);
    }

    public void setVideoTime(int time) {
        this.params.put("__VIDEO_TIME__", time + "");
    }

    public void setPlayType(int playType) {
        this.params.put("__PLAY_TYPE__", playType + "");
    }

    public void setPlayBeginTime(int playBeginTime) {
        this.params.put("__PLAY_BEGIN_TIME__", playBeginTime + "");
    }

    public void setPlayEndTime(long playEndTime) {
        this.params.put("__PLAY_END_TIME__", playEndTime + "");
    }

    public void setPlayFirstFrame(boolean playFirstFrame) {
        // Booleans are stored as "1" or "0".
        this.params.put("__PLAY_FIRST_FRAME__", (playFirstFrame ? 1 : 0) + "");
    }

    public void setPlayLastFrame(boolean playLastFrame) {
        this.params.put("__PLAY_LAST_FRAME__", (playLastFrame ? 1 : 0) + "");
    }

    //__PLAY_PROGRESS_MS__ 毫秒
    //__PLAY_PROGRESS__对应时分秒
    public void setPlayProgress(int playProgress) {
        // Splits milliseconds into hours, minutes, seconds and milliseconds with no zero padding:
        // 3723456 gives ms 456, s 3723, sMod 3, m 62, mMod 2, h 1, so "1:2:3.456".
        int ms = playProgress % 1000;
        int s = playProgress / 1000;
        int sMod = s % 60;
        int m = s / 60;
        int mMod = m % 60;
        int h = m / 60;
        String time = h + ":" + mMod + ":" + sMod + "." + ms;
        this.params.put("__PLAY_PROGRESS__", time + "");
        // __PLAY_CURRENT_TIME__ gets total whole seconds (3723 in that example), and
        // __PLAY_PROGRESS_MS__ gets the raw milliseconds.
        this.params.put("__PLAY_CURRENT_TIME__", s + "");
        this.params.put("__PLAY_PROGRESS_MS__", playProgress + "");
    }

    public void setPlayScene(int playScene) {
        this.params.put("__PLAY_SCENE__", playScene + "");
    }

    public void setPlayBehavior(int playBehavior) {
        this.params.put("__PLAY_BEHAVIOR__", playBehavior + "");
    }

    public void setPlayStatus(int playStatus) {
        this.params.put("__PLAY_STATUS__", playStatus + "");
    }

    public void setTs(long ts) {
        this.params.put("__TS__", ts + "");
    }

    public void setSeconds(long seconds) {
        this.params.put("__SECONDS__", seconds + "");
    }
}
