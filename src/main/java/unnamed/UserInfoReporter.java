/*
 * Passes app credentials and the current user's identity to the SdkConfig singleton. init must run
 * with the Application first. setUserInfo then sets the user id, user info with two zero values
 * and the OAID, and switches debug mode off.
 */
package unnamed;

import android.app.Application;

public class UserInfoReporter {

    public static final String TEST_REWARD_ID = "20182";
    public static final String NF_REWARD_ID = "20182";
    public static final String TNF_FULL_REWARD_ID = "20182";

    public static final String BMH_APP_ID = "YOUR_BMH_APP_ID";
    public static final String BMH_APP_TOKEN = "YOUR_BMH_APP_TOKEN";

    public static void init(Application application) {
        SdkConfig.getInstance().init(application, BMH_APP_ID, BMH_APP_TOKEN);
    }


    public static void setUserInfo(String userId) {
        SdkConfig.getInstance().setUserId(userId);
        SdkConfig.getInstance().setUserInfo(userId, 0, 0);
        // The OAID is read from AppConfig when this method runs.
        SdkConfig.getInstance().setOaid(AppConfig.msaOAID);
        SdkConfig.getInstance().setDebug(false);
    }
}
