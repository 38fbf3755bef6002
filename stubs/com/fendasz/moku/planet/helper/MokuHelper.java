package com.fendasz.moku.planet.helper;

import android.app.Activity;
import android.content.Context;

import com.fendasz.moku.planet.entity.StyleConfig;
import com.fendasz.moku.planet.exception.MokuException;

/**
 * Stand-in for the Moku planet task SDK's entry (not on Maven Central): it keeps whether it was
 * initialised, its style and the user it was started for. The SDK's own task screens are not
 * here, so opening them fails with {@link MokuException} as the SDK does when not started.
 */
public class MokuHelper {
    public static boolean initialised;
    public static StyleConfig styleConfig;
    public static String userId;

    public static void initSdk(Activity activity) {
        initialised = activity != null;
    }

    public static void initStyleConfig(StyleConfig config) {
        styleConfig = config;
    }

    public static void startSdk(Context context, String user) throws MokuException {
        if (!initialised) {
            throw new MokuException("sdk not initialised");
        }
        userId = user;
    }

    public static void startMokuMainActivity(Context context) throws MokuException {
        if (userId == null) {
            throw new MokuException("sdk not started");
        }
        throw new MokuException("task screens not available");
    }
}
