package com.galrabex.play.common.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

/**
 * Closes the app's screens: finishAllActivity ends every task of the app; appExit does so and,
 * unless the app may stay in the background, ends the process too.
 */
public class AppManager {
    public static final AppManager INSTANCE = new AppManager();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void finishAllActivity() {
        ActivityManager am = (ActivityManager) Utils.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Ends and removes from Recents every task of this app, not only the one in front.
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            task.finishAndRemoveTask();
        }
    }

    public void appExit(Context context, boolean isBackground) {
        finishAllActivity();
        if (!isBackground) {
            // The process dies at once, so nothing after this call runs and the finished
            // activities may get no further callbacks.
            Process.killProcess(Process.myPid());
        }
    }
}
