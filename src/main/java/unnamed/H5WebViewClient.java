/*
 * Cancels any page load that reports an SSL error. URLs that do not start with "http" go to an
 * external app through an ACTION_VIEW intent. The Activity is held weakly. WeChat H5 pay links are
 * throttled by the shared time field, so they launch only when more than 6000 ms have passed since
 * the last pay-link interception.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.ref.WeakReference;

/**
 * 用外部应用打开非 http(s) 链接的 WebViewClient
 */


public class H5WebViewClient extends WebViewClient {

    /**
     * The weak reference means the client does not keep the Activity alive. Once the Activity is
     * collected, getActivity returns null and no intent is started.
     */
    public WeakReference<Activity> activityWR;

    public H5WebViewClient(Activity context) {
        this.activityWR = new WeakReference<Activity>(context);
    }

    public Activity getActivity() {
        return activityWR != null ? activityWR.get() : null;
    }

    /**
     * 证书错误时取消加载
     */
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        sslErrorHandler.cancel();
    }

    /**
     * Wall-clock milliseconds of the last intercepted WeChat pay link. Its initial value of 0
     * makes the first difference huge, so the first pay link always launches.
     */
    public long time;

    /**
     * 非 http(s) 链接（如微信支付）交给外部应用打开
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (!url.startsWith("http") && !url.startsWith("https")) {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (getActivity() != null && intent.resolveActivity(getActivity().getPackageManager()) != null) {
                long d = System.currentTimeMillis() - time;
                if (isWXH5Pay(url)) {
                    if (d > 6000) {
                        getActivity().startActivity(intent);
                    }
                    // The time is updated even when the launch is skipped, so repeated pay links
                    // each restart the 6000 ms window.
                    time = System.currentTimeMillis();
                } else {
                    getActivity().startActivity(intent);
                }
            }
            // The URL is consumed even when no Activity or no handling app exists, so the WebView
            // never tries to load it.
            return true;
        } else {
            return super.shouldOverrideUrlLoading(webView, url);
        }
    }

    /**
     * 判断是否为微信H5支付链接
     *
     * @param url 拦截的url加载的支付地址
     * @return true:微信支付 false：其他
     */
    public static boolean isWXH5Pay(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        // Lowercasing makes the scheme and path match regardless of case.
        return url.toLowerCase().startsWith("weixin://wap/pay?");
    }




}
