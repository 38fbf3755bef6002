/*
 * Shows a dialog only when its owner activity is set and not finishing. The show call is posted to
 * that activity's decor view, so it runs on the UI thread.
 */
package com.galrabex.play.common.third.ys.utils;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;

public class DialogUtils {
    public static final String TAG = "DialogUtils";

    /**
     * 展示对话框并检测 Activity 状态
     */
    public static boolean showSelf(final Dialog dialog) {
        if (dialog == null) {
            return false;
        }

        Activity act = dialog.getOwnerActivity();

        if (act == null) {
            Log.e(TAG, "act is null");
            return false;
        }

        if (act.isFinishing()) {
            Log.e(TAG, "activity is finishing");
            return false;
        }

        // True only means the show was queued, not that it ran. The activity can still finish
        // before the posted runnable executes.
        try {
            View                  decorView = act.getWindow().getDecorView();
            decorView.post(new Runnable() {
                @Override
                public void run() {
                    dialog.show();
                }
            });
            return true;
        } catch (Exception e) {
            Log.e(TAG, "showSelf error " + e.getLocalizedMessage());
            return false;
        }
    }

}
