/*
 * Starts an Activity and reports, after a fixed delay, whether the Activity last recorded as
 * resumed matches a target name. TopActivityStore registers lifecycle callbacks once per process,
 * writes the simple class name of each resumed Activity to SpUtil storage, and clears it when that
 * Activity stops. launchTracked starts the intent and schedules clearRunnable 500 ms later to
 * compare that stored name and call the callback. Only one launch is tracked at a time, since a
 * new call replaces the target and callback and cancels the earlier check.
 */
package com.elririo.sdk.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elririo.sdk.util.SpUtil;

public class ActivityTracker {
    public static ActivityTracker instance;

    public interface ResultCallback {
        /**
         * @param success 目标Activity是否位于栈顶
         */
        void onResult(boolean success);
    }

    public String targetActivityName;
    public boolean pending;
    public ResultCallback callback;
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * tracker.
     */
    public Handler handler = new Handler();

    /**
     * Runs once per tracked launch; the callback is dropped after it fires, so a stale check
     * cannot report twice.
     */
    public Runnable clearRunnable = new Runnable() {
        public void run() {
            pending = false;
            if (callback != null) {
                callback.onResult(isTargetActivityOnTop());
                callback = null;
            }
        }
    };

    /**
     * 记录栈顶部的ACTIVITY
     */
    public static class TopActivityStore {
        public static boolean registered;
        public static Application app;

        public static void clearTopActivity() {
            SpUtil.getInstance(app).putString("sp_key_activity_stack_top", null);
        }

        public static void recordTopActivity(Activity activity) {
            if (activity != null)
                SpUtil.getInstance(app).putString("sp_key_activity_stack_top", activity.getClass().getSimpleName());
        }

        /**
         * The stored Application is replaced on every call, but callbacks are registered only on
         * the first.
         */
        public static void register(Application app) {
            TopActivityStore.app = app;
            if (registered) return;
            registered = true;

            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(@NonNull Activity activity) {

                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    recordTopActivity(activity);
                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {

                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {
                    // Stopping the recorded Activity clears the stored name, so after the app leaves the
                    // screen the check reports false. Only this application's activities are
                    // recorded.
                    if (activity.getClass().getSimpleName().equals(readTopActivity())) clearTopActivity();
                }

                @Override
                public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {

                }
            });
        }

        public static String readTopActivity() {
            return SpUtil.getInstance(app).getString("sp_key_activity_stack_top");
        }
    }

    public static ActivityTracker getInstance(Application app) {
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                if (instance == null) {
                    instance = new ActivityTracker();
                    //注册监听
                    TopActivityStore.register(app);
                }
            }
        }
        return instance;
    }

    private boolean isTargetActivityOnTop() {
        String realActivity = TopActivityStore.readTopActivity();
        // The check is a substring match, so a target of Main also matches a stored MainActivity;
        // a null or empty stored name gives false.
        return !TextUtils.isEmpty(realActivity) && realActivity.contains(targetActivityName);
    }

    public void launchTracked(Context context, Intent intent, String targetActivityName, ResultCallback callback) {
        //只能同时跟踪一个APP生命周期：
        if (context == null || intent == null || TextUtils.isEmpty(targetActivityName)) return;

        context.startActivity(intent);

        this.targetActivityName = targetActivityName;
        this.callback = callback;

        // Cancelling the earlier runnable means a replaced callback is never called.
        if (pending) handler.removeCallbacks(clearRunnable);
        pending = true;
        // The check reads storage 500 ms after startActivity, so it reports true only if the
        // target was resumed and recorded within that time and has not stopped since.
        handler.postDelayed(clearRunnable, 500);
    }
}
