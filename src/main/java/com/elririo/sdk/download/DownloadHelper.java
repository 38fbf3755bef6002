package com.elririo.sdk.download;

import android.app.Activity;

/**
 * Readies a download before the service starts it: the address is handed on once the activity is
 * still there to follow the download.
 */
public class DownloadHelper {

    public static void prepare(Activity activity, String url, Callback callback) {
        // A missing or finishing activity gets no callback at all.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // url must not be null. Surrounding whitespace is stripped before it is handed on.
        callback.onReady(url.trim());
    }

    public interface Callback {
        void onReady(String resolvedUrl);
    }
}
