package com.galrabex.play.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * Activity look-ups and state checks.
 */
public class ActivityUtils {

    /**
     * True while the activity exists and is neither finishing nor destroyed, so dialogs and
     * fragments may still be shown on it.
     */
    public static boolean isActivityActive(Activity activity) {
        // A finishing activity counts as inactive even before onDestroy; isDestroyed needs API 17.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * The activity a view belongs to, unwrapping context wrappers; null when there is none.
     */
    public static Activity getActivityFromView(View view) {
        if (view == null) {
            return null;
        }
        Context context = view.getContext();
        // Stops at the first context that is not a wrapper, such as an application's base context;
        // a view built on the application context therefore yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
