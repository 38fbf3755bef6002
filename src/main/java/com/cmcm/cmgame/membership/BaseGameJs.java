package com.cmcm.cmgame.membership;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import unnamed.Reporter;

/**
 * JavaScript side of the game centre's web pages ("CommonGameJS"): a page sets the colours of
 * the action bar around it and closes itself. Calls come on the web view's thread and are passed
 * to the activity's main thread.
 */
public abstract class BaseGameJs {

    public abstract Activity getActivity();

    /**
     * The page's colour ("#rrggbb") and mode ("dark" or "light") go to an activity that is a
     * Reporter.
     */
    @JavascriptInterface
    public void setPageTheme(final String color, final String mode) {
        final Activity activity = getActivity();
        // instanceof is false for null, so a detached page and a non-Reporter activity both drop
        // the call.
        if (activity instanceof Reporter) {
            // The report is posted to the main thread because JavaScript calls arrive on the web
            // view's thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((Reporter) activity).report(color, mode);
                }
            });
        }
    }

    @JavascriptInterface
    public void closePage() {
        final Activity activity = getActivity();
        // A null activity makes the call a no-op. Otherwise finish is posted to the main thread.
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.finish();
                }
            });
        }
    }
}
