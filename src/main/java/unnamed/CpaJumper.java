package unnamed;

import android.app.Activity;

import com.elririo.sdk.XQApiFactory;
import com.galrabex.play.common.util.UserUtils;

/**
 * The app's entry to the task wall's CPA tasks: hands the device's OAID and the signed-in user's
 * id to {@link XQApiFactory} and opens a task's details.
 */
public class CpaJumper {

    public static void setMsaOaid(String oaid) {
        XQApiFactory.getInstance().setMsaOaid(oaid);
    }

    public static void setAppSign() {
        // The user id is passed as text via String.valueOf.
        XQApiFactory.getInstance().setAppSign(String.valueOf(UserUtils.getUserId()));
    }

    public static void jumpCpaDetails(Activity activity, String adId) {
        // The sign is refreshed before every jump, so the details page gets the current user id
        // even after the signed-in user changes.
        setAppSign();
        XQApiFactory.getInstance().startCpaAdDetailActivity(activity, adId);
    }
}
