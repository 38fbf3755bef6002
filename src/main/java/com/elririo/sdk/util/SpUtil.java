/*
 * Wraps one private SharedPreferences file, opened through the application context and shared as a
 * lazily created singleton; writes use apply, so they return before the data reaches disk.
 */
package com.elririo.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's stored settings, in one SharedPreferences file.
 */
public class SpUtil {
    public static volatile SpUtil instance;
    public final SharedPreferences preferences;

    public SpUtil(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("xq_adwall_sdk", Context.MODE_PRIVATE);
    }

    public static SpUtil getInstance(Context context) {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
        // instance is set, and the second check under the lock stops two threads from both
        // constructing it.
        if (instance == null) {
            synchronized (SpUtil.class) {
                if (instance == null) {
                    instance = new SpUtil(context);
                }
            }
        }
        return instance;
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
