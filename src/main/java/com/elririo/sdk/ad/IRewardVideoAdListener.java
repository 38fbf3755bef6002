/*
 * Receives the events of a reward video ad; only onError carries data, a message string.
 */
package com.elririo.sdk.ad;

public interface IRewardVideoAdListener {

    void onADLoad();

    void onReward();

    void onVideoComplete();

    void onADShow();

    void onADClick();

    void onADSkip();

    void onADClose();

    void onError(String message);

}
