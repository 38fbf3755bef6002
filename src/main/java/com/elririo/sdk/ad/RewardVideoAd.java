/*
 * Base for provider ads, holding the activity, config and listener given at construction;
 * subclasses implement show and match this constructor for AdManager's reflective lookup.
 */
package com.elririo.sdk.ad;

import android.app.Activity;

public abstract class RewardVideoAd {

    public Activity activity;
    public AdConfig adConfig;
    public IRewardVideoAdListener listener;

    public RewardVideoAd(Activity activity, AdConfig adConfig, IRewardVideoAdListener listener) {
        this.activity = activity;
        this.adConfig = adConfig;
        this.listener = listener;
    }

    public abstract void show();

}
