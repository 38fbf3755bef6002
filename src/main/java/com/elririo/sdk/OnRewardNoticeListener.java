/*
 * Callback handed an activity plus a reward's id and type.
 */
package com.elririo.sdk;

import android.app.Activity;

/**
 * <p>奖励通知接口</p>
 */
public interface OnRewardNoticeListener {

    void onRewardNoticeResponse(Activity activity, String rewardId, String rewardType);

}
