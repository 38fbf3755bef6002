/*
 * Static entry points to the MokuHelper SDK. initSdk registers it with an Activity, and startMoKu
 * styles its screens, starts it under the current user id and opens its main activity. A null
 * activity or context makes either call do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.fendasz.moku.planet.entity.StyleConfig;
import com.fendasz.moku.planet.exception.MokuException;
import com.fendasz.moku.planet.helper.MokuHelper;
import com.galrabex.play.common.R;
import com.galrabex.play.common.util.AppDevice;
import com.galrabex.play.common.util.UserUtils;

public class MokuSdkLauncher {
    public static void initOAID(String oaid) {
        TextUtils.isEmpty(oaid);
    }

    public static void initSdk(Activity activity) {
       if (activity!=null){
           MokuHelper.initSdk(activity);
       }
    }

    public static void startMoKu(Context context) {
        if (context != null) {
            AppDevice.getMsaOAID();
            // The style is applied before the SDK is started and its main activity opened. White
            // from the app's resources is used for the title text and tab background, and
            // text_color_333 for the status bar and title bar.
            StyleConfig styleConfig = new StyleConfig();
            styleConfig.setTitleText("蘑菇星球");
            styleConfig.setTitleColor(context.getResources().getColor(R.color.white));
            styleConfig.setStatusBarColor(context.getResources().getColor(R.color.text_color_333));
            styleConfig.setTitleBackColor(context.getResources().getColor(R.color.text_color_333));
            styleConfig.setTabBackgroundColor(context.getResources().getColor(R.color.white));
            MokuHelper.initStyleConfig(styleConfig);
            try {
                // A MokuException from either call is printed and swallowed, so if startSdk
                // throws, the main activity is not opened.
                MokuHelper.startSdk(context, String.valueOf(UserUtils.getUserId()));
                MokuHelper.startMokuMainActivity(context);
            } catch (MokuException e) {
                e.printStackTrace();
            }

        }
    }

    public static void startMoKu() {
    }
}
