/*
 * The super call keeps WebChromeClient's default handling first; the title then goes to the
 * activity exactly as received, with no trimming or null check.
 */
package app.ad.sdk.dialog;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ixlaren.bmhad.ui.BadBrowserActivity;

/**
 * Shows the landing page's title in the browser's title bar.
 */
public class BrowserChromeClient extends WebChromeClient {
    public final BadBrowserActivity activity;

    public BrowserChromeClient(BadBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        activity.setTitleText(title);
    }
}
