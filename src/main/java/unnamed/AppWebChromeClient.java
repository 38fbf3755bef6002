package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The web page's chrome client: a page whose title is an error page's (not found, server error,
 * page not available) is reported to the error listener. openFileChooser is the file picker
 * entry that old WebViews call; screens override it.
 */
public class AppWebChromeClient extends WebChromeClient {

    public interface ErrorListener {
        void onError();
    }

    public ErrorListener errorListener;

    public AppWebChromeClient(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // A case-sensitive substring match anywhere in the title; titles can arrive more than once
        // per page, so onError can fire more than once.
        if (title != null && errorListener != null && (title.contains("404") || title.contains("500")
                || title.contains("Error") || title.contains("网页无法打开") || title.contains("找不到网页"))) {
            errorListener.onError();
        }
    }

    /**
     * Not an override; the empty body picks no file unless a screen overrides it.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
    }
}
