package com.bytedance.sdk.openadsdk;
/*
 * Stand-in for the Pangle (bytedance openadsdk) ad network SDK, which Maven Central does not serve:
 * only the members the app and game code call. No network: every load answers on the main thread
 * with plain local ads that show, render and complete at once, so the callers run their paths.
 */

public class TTAdSdk {
    public static final TTAdManager manager = new LocalAdManager();

    public static TTAdManager getAdManager() {
        return manager;
    }

    static class LocalAdManager implements TTAdManager {
        @Override
        public TTAdNative createAdNative(android.content.Context context) {
            return new LocalAdNative(context);
        }
    }
}
