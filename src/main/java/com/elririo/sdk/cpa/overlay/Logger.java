package com.elririo.sdk.cpa.overlay;

import android.util.Log;

/**
 * Log of the overlay code.
 */
public class Logger {
    public static final String TAG = "CpaOverlay";

    public static void error(String message) {
        // All overlay errors share the tag "CpaOverlay".
        Log.e(TAG, message);
    }
}
