/*
 * Thin string wrapper over a private SharedPreferences file named after the host package plus
 * ".bad", using the context held by SdkConfig.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import unnamed.SdkConfig;

public class PrefsStore {
    public static PrefsStore instance;

    /**
     * Builds a new PrefsStore on each call; all instances read the same file.
     */
    public static PrefsStore getInstance() {
        instance = new PrefsStore(SdkConfig.getInstance().getContext().getPackageName()+".bad");
        return instance;
    }

    public SharedPreferences prefs;

    public PrefsStore(String fileName) {
        prefs = SdkConfig.getInstance().getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Missing keys read as "".
     */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    @SuppressLint("NewApi")
    public void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // commit writes synchronously and blocks until the value is saved.
        editor.commit();
    }


}
