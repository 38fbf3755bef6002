package com.component.dly.xzzq_ywsdk;

import android.app.Activity;

/**
 * Stand-in for the Yuwan SDK's web screen (not on Maven Central): its companion records what was
 * asked to open (the SDK's own pages are not here).
 */
public class YwSDK_WebActivity {

    public static final Companion Companion = new Companion();

    public static class Companion {
        public String lastUrl;
        public int lastIndex;
        public int opened;

        public void open(Activity activity, String url, int selectIndex) {
            lastUrl = url;
            lastIndex = selectIndex;
            opened++;
        }

        public void open(Activity activity) {
            open(activity, null, 0);
        }
    }
}
