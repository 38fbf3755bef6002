/*
 * Wraps a third-party web SDK: initializes it with fixed credentials and an OAID from AppConfig,
 * and opens its web activity in two ways.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.component.dly.xzzq_ywsdk.YwSDK;
import com.component.dly.xzzq_ywsdk.YwSDK_WebActivity;

public class YwNavigator {
    public final static String YW_APP_ID ="YOUR_YW_APP_ID";
    public static final String YW_APP_SECRET = "YOUR_YW_APP_SECRET";


    public static void initYuWan(Application application)
    {
        YwSDK.Companion_2.init(application,YW_APP_SECRET ,YW_APP_ID,"" , AppConfig.msaOAID);
    }


    public static void refreshMediaUserIdAndOaid(String oaid)
    {
    }


    public static void  jumpYWDetails(Activity mPbActivity, String ywUrl, int selectIndex){
        // Opening a detail page requires the SDK to be initialized; otherwise the call does
        // nothing.
        if ( YwSDK.Companion_2.checkInit()){
              YwSDK_WebActivity.Companion.open(mPbActivity, ywUrl,selectIndex);
        }
    }

    //跳去雨玩 主页面
    public static void  jumpYWMain(Activity mPbActivity){
        // The main page opens without an init check and only skips a null activity.
        if(mPbActivity != null)
            YwSDK_WebActivity.Companion.open(mPbActivity);
    }
}
