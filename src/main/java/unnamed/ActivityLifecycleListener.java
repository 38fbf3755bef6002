/*
 * Times each activity visit from resume to pause and hands it to the InfocSession as event 86 when
 * the activity pauses. The listener must be registered with the Application for these callbacks to
 * arrive. Only the resume and pause callbacks do any work.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports each activity visit as event 86 (activity_name, resume_time, pause_time), written when
 * the activity pauses.
 */
public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    /**
     * Holds the resume time in milliseconds, keyed by activity class name, so two live instances
     * of one class share a slot and the later resume overwrites the earlier.
     */
    public final Map<String, Long> resumeTimes = new HashMap<>();

    @Override
    public void onActivityResumed(Activity activity) {
        resumeTimes.put(activity.getClass().getName(), System.currentTimeMillis());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The entry is removed before the checks, so a pause while uploads are closed drops that
        // visit for good.
        Long resumeTime = resumeTimes.remove(activity.getClass().getName());
        if (resumeTime == null || InfocSession.getInstance().uploadState == UploadState.CLOSED) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("activity_name", activity.getClass().getName());
        values.put("resume_time", resumeTime);
        values.put("pause_time", System.currentTimeMillis());
        InfocSession.getInstance().addEvent(86, values);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
