package com.component.dly.xzzq_ywsdk;

import android.app.Application;

/**
 * Stand-in for the Yuwan game-task SDK's entry (not on Maven Central): its companion keeps the
 * media's id, secret, user and OAID given at init, and says whether init happened.
 */
public class YwSDK {

    public static final Companion2 Companion_2 = new Companion2();

    public static class Companion2 {
        public Application application;
        public String appSecret;
        public String appId;
        public String mediaUserId;
        public String oaid;

        public void init(Application application, String appSecret, String appId, String mediaUserId, String oaid) {
            this.application = application;
            this.appSecret = appSecret;
            this.appId = appId;
            this.mediaUserId = mediaUserId;
            this.oaid = oaid;
        }

        public boolean checkInit() {
            return application != null;
        }
    }
}
