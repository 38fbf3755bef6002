package com.qq.e.ads.rewardvideo;
/*
 * Stand-in for the Tencent ad network SDK (GDT, com.qq.e), which Maven Central does not serve: only
 * the members the app calls. No network: a reward video loads and plays at once from local state.
 */

import com.qq.e.comm.util.AdError;

import java.util.Map;

public interface RewardVideoADListener {
    void onADLoad();

    void onVideoCached();

    void onADShow();

    void onADExpose();

    void onReward(Map<String, Object> map);

    void onADClick();

    void onVideoComplete();

    void onADClose();

    void onError(AdError adError);
}
