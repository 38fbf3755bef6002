package com.elririo.sdk.ad.toutiao;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.elririo.sdk.ad.AdConfig;
import com.elririo.sdk.ad.IRewardVideoAdListener;
import com.elririo.sdk.ad.RewardVideoAd;

/**
 * Stand-in for the task wall's reward video on the Pangle (toutiao) ad network, which
 * {@link com.elririo.sdk.ad.AdManager} loads by this name; the ad network itself can't be had.
 * It "plays" a video at once: a config with a code id loads, shows, completes and rewards, then
 * closes; one without fails with an error, as the network would.
 */
public class TTAdRewardVideoAd extends RewardVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public TTAdRewardVideoAd(Activity activity, AdConfig adConfig, IRewardVideoAdListener listener) {
        super(activity, adConfig, listener);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(TTAdRewardVideoAd.this.adConfig.getRewardVideoCodeId())) {
                    TTAdRewardVideoAd.this.listener.onError("no reward video code id");
                } else {
                    loaded = true;
                    TTAdRewardVideoAd.this.listener.onADLoad();
                }
            }
        });
    }

    @Override
    public void show() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!loaded || activity.isFinishing()) {
                    listener.onError("reward video not loaded");
                    return;
                }
                listener.onADShow();
                listener.onVideoComplete();
                listener.onReward();
                listener.onADClose();
            }
        });
    }
}
