/*
 * shouldOverrideUrlLoading returns true in every case, so the WebView never loads a url by itself.
 * http(s) urls are loaded again explicitly in the same view; other schemes become ACTION_VIEW
 * intents.
 */
package app.ad.sdk.dialog;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixlaren.bmhad.ui.BadBrowserActivity;

import app.util.LogUtils;

/**
 * Keeps http(s) links in the browser and hands any other scheme (an app's deep link) to the
 * system.
 */
public class BrowserWebViewClient extends WebViewClient {
    public final BadBrowserActivity activity;

    public BrowserWebViewClient(BadBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            view.loadUrl(url);
            return true;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            LogUtils.warn("无法打开" + url);
        }
        return true;
    }
}
