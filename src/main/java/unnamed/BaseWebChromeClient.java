package unnamed;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * The X5 web page's chrome client (the X5 twin of AppWebChromeClient): a page whose title is an
 * error page's (not found, server error, page not available) is reported to the error listener.
 */
public class BaseWebChromeClient extends WebChromeClient {

    public interface ErrorListener {
        void onError();
    }

    public ErrorListener errorListener;

    public BaseWebChromeClient(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // A case-sensitive substring test, so any title merely containing "404", "500" or "Error"
        // is reported too. With a null listener nothing is reported.
        if (title != null && errorListener != null && (title.contains("404") || title.contains("500")
                || title.contains("Error") || title.contains("网页无法打开") || title.contains("找不到网页"))) {
            errorListener.onError();
        }
    }
}
