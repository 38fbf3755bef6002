package com.qq.e.ads.rewardvideo;
/*
 * Stand-in for the Tencent ad network SDK (GDT, com.qq.e), which Maven Central does not serve: only
 * the members the app calls. No network: a reward video loads and plays at once from local state.
 */

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.VideoAdValidity;

import java.util.Collections;

/** Loads at once; valid until shown once; showing runs the whole play through to close. */
public class RewardVideoAD {
    public final String posId;
    public final RewardVideoADListener listener;
    public boolean loaded = false;
    public boolean shown = false;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            shown = false;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public VideoAdValidity checkValidity() {
        if (!loaded) return VideoAdValidity.NONE_CACHE;
        return shown ? VideoAdValidity.SHOWED : VideoAdValidity.VALID;
    }

    /**
     * Every callback fires here, synchronously and in this order; the real SDK sends them during
     * playback, after showAD returns.
     */
    public void showAD() {
        shown = true;
        listener.onADShow();
        listener.onADExpose();
        listener.onVideoComplete();
        listener.onReward(Collections.<String, Object>singletonMap("transId", posId));
        listener.onADClose();
    }
}
