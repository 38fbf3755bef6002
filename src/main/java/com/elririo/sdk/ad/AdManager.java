/*
 * Keeps one process-wide registry of AdConfig objects keyed by type and builds a reward video ad
 * from it. Callers register configs with addAdConfig first; requestRewardVideoAd then constructs
 * the provider class by reflection and returns it, or null.
 */
package com.elririo.sdk.ad;

import android.app.Activity;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AdManager {

    public static AdManager getInstance() {
        return HOLDER.INSTANCE;
    }

    /**
     * Holder-class idiom: INSTANCE is created when HOLDER is first initialized, which getInstance
     * triggers on its first call.
     */
    public static class HOLDER {

        public static final AdManager INSTANCE = new AdManager();
    }

    public HashMap<Integer, AdConfig> mAdConfigMap = new HashMap<>();

    /**
     * Null is ignored; a config whose type is already present replaces the earlier one.
     */
    public void addAdConfig(AdConfig adConfig) {
        if (adConfig != null) {
            mAdConfigMap.put(adConfig.getType(), adConfig);
        }
    }

    /**
     * Only the first entry with a non-null key and value is examined, in HashMap order. A TTAD
     * entry yields a new instance built from the activity, that config and the listener; any other
     * type, or any reflection or constructor failure, returns null.
     */
    public RewardVideoAd requestRewardVideoAd(Activity activity, IRewardVideoAdListener listener) {
        Set<Map.Entry<Integer, AdConfig>> set = mAdConfigMap.entrySet();
        for (Map.Entry<Integer, AdConfig> entry : set) {
            Integer key = entry.getKey();
            AdConfig value = entry.getValue();
            if (key == null || value == null) {
                continue;
            }
            switch (key) {
                case AdConfig.AdType.TTAD:
                    // The implementation class is looked up by name at runtime
                    try {
                        Class<?> cls = Class.forName("com.elririo.sdk.ad.toutiao.TTAdRewardVideoAd");
                        Constructor<?> constructor = cls.getConstructor(Activity.class, AdConfig.class, IRewardVideoAdListener.class);
                        return (RewardVideoAd) constructor.newInstance(activity, value, listener);
                    } catch (Exception e) {
                        return null;
                    }
                default:
                    break;
            }
            break;
        }
        return null;
    }

}
