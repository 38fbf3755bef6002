package unnamed;

import android.content.Context;

/**
 * What the game centre's requests say about the app and the user: context, game app id, install
 * id, game uid and SDK version.
 */
public class SdkEnv {
    public static Context getAppContext() {
        return SdkState.getContext();
    }

    public static String getAppId() {
        return AppResourceManager.getConfig().getAppId();
    }

    public static String getInstallId() {
        // The device's Android id is sent as the install id.
        return DeviceUtils.getAndroidId(getAppContext());
    }

    public static long getUid() {
        return AccountManager.getInstance().getUid2();
    }

    public static String getSdkVersion() {
        return SdkState.getSdkVersion();
    }
}
