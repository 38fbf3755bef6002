/*
 * Implements every listener callback as a no-op, so a caller can subclass it and override only the
 * events it handles.
 */
package com.elririo.sdk.ad;

public class RewardVideoAdListenerAdapter implements IRewardVideoAdListener {

    @Override
    public void onADLoad() {}

    @Override
    public void onReward() {}

    @Override
    public void onVideoComplete() {}

    @Override
    public void onADShow() {}

    @Override
    public void onADClick() {}

    @Override
    public void onADSkip() {}

    @Override
    public void onADClose() {}

    @Override
    public void onError(String message) {}

}
