package cn.zenbedex.android.bugly;

import android.content.Context;

/**
 * The application context the crash reporter works with, kept from init.
 */
public class AppContext {
    public static Context context;

    public static void init(Context context) {
        // Keeps the application context so a passed-in activity is not held. Falls back to the
        // given context when there is none.
        AppContext.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return context;
    }
}
