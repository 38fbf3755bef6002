/*
 * Intercepts WebView navigations that start with the pay URL prefix. It checks that the pay app is
 * installed, that the Activity is alive and that the stored uid is positive, then opens the URL
 * with an ACTION_VIEW intent and calls onPayStarted. Both shouldOverrideUrlLoading overloads route
 * into handleWeixinPay. Any other URL returns false and loads normally in the WebView, and each
 * failure case shows a toast posted to the main thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.cmcm.cmgame.R;

/**
 * 充值页面的WebViewClient
 */

public class PayWebViewClient extends WebViewClient {

    private Activity activity;

    public PayWebViewClient(Activity context) {
        this.activity = context;
    }

    /**
     * Hook for subclasses, called only after the pay intent has been started; it does nothing
     * here.
     */
    protected void onPayStarted() {

    }

    private boolean handleWeixinPay(Uri uri, String url) {
        if (url.startsWith("weixin://wap/pay?")) {
            Log.i("MemberCenter", "on weixin pay");
            try {
                // getPackageInfo throws NameNotFoundException when the package is absent, which
                // turns the check into a toast and a consumed URL.
                PackageInfo info = SdkState.getContext().getPackageManager()
                        .getPackageInfo("com.tencent.mm", PackageManager.GET_META_DATA);
                Log.i("MemberCenter", "on weixin pay check install " + info.packageName);
            } catch (Exception e) {//若无法正常获取到应用的信息则说明未安装


                showToast(R.string.cmgame_sdk_membership_failed_no_wx_install);
                Log.i("MemberCenter", "on weixin pay no install");

                return true;
            }

            // An Activity that is gone cannot start the intent, so the URL is consumed silently.
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return true;
            }

            long uid = SdkState.getStorageUsage();


            if (uid > 0) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(uri == null ? Uri.parse(url) : uri);

                activity.startActivity(intent);
                Log.i("MemberCenter", "on weixin pay start");
                onPayStarted();
            } else {

                showToast(R.string.cmgame_sdk_membership_failed_no_login);
                Log.i("MemberCenter", "on weixin pay no login uid=" + uid);
            }

            // Returns true for every matching URL, whether or not payment started, so the WebView
            // never loads the pay URL itself.
            return true;
        }

        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, final WebResourceRequest request) {

        boolean result = handleWeixinPay(request.getUrl(), request.getUrl().toString());

        return result;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The older overload has no Uri, so passing null makes handleWeixinPay parse the string.
        boolean result = handleWeixinPay(null, url);

        return result;
    }

    private void showToast(final int resId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Checked again inside the posted task because the Activity may finish before the
                // task runs.
                if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }

                Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
