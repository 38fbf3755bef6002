/*
 * Keeps AdRegistry's per-activity entries in step with the activity lifecycle. On resume it makes
 * the activity the current key and resumes each of its entries; on destroy it drops them from the
 * global list. The key is the simple class name joined with the activity's hash code, the same
 * form that AdManager and SplashAd build.
 */
package app.ad.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;

public final  class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

        AdRegistry.setCurrentKey(activity.getClass().getSimpleName() + activity.hashCode());

        // 遍历当前活动已注册的资源
        for (AdRegistry.RegistryEntry entry : AdRegistry.entriesOf(activity)) {
            AdRegistry.resumeEntry(entry);
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        List<AdRegistry.RegistryEntry> list = AdRegistry.entriesOf(activity);
        if (list.size()>0) {
            // removeAll compares with equals and removes every matching element; the size check
            // skips the call when the activity registered nothing.
            AdRegistry.allEntries().removeAll(list);
        }

    }
}
