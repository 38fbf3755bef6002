package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.util.UrlUtils;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The X5 web view client of the offer pages: a link into the app ("youxiazhuan://page/...") opens
 * the route it names, another app's scheme (payment, WeChat, market) opens that app when one is
 * installed, and http, https and ftp pages load in the web view.
 */
public class KwyWebViewClient extends WebViewClient {
    public static final String APP_SCHEME = "youxiazhuan://page";

    public Activity activity;

    public KwyWebViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // An empty url is left to the web view.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        PlayLogger.info(url);
        if (url.startsWith(APP_SCHEME)) {
            UrlUtils.format(url.substring(APP_SCHEME.length())).navigation(activity, new NavCallback() {
                @Override
                public void onLost(Postcard postcard) {
                    super.onLost(postcard);
                    ToastUtil.showToast("页面异常");
                }

                @Override
                public void onArrival(Postcard postcard) {
                }
            });
            return true;
        }
        // This is a prefix test: "http" also covers https, and any scheme that starts with these
        // letters loads in the web view.
        if (url.startsWith("http") || url.startsWith("ftp")) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (activity != null && activity.getPackageManager()
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        } catch (Exception ignored) {
        }
        // Returns true even when no app handles the scheme or starting it fails, so the web view
        // never loads such a URL itself.
        return true;
    }
}
