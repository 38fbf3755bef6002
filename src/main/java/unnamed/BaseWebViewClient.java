/*
 * Both onReceivedError overloads, the code-and-URL form and the request-and-error form, run one
 * test: the failing URL equals the page's current URL, isPageError accepts the code, and a
 * listener is set. When all hold the listener is called and the superclass is skipped; otherwise
 * the superclass handles the error.
 */
package unnamed;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The X5 web page's client (the X5 twin of ErrorHandlingWebViewClient): errors on the page's own
 * URL (host lookup, connect, timeout, 404, 500) go to the error listener instead of the default
 * handling.
 */
public class BaseWebViewClient extends WebViewClient {

    public interface ErrorListener {
        void onError();
    }

    public ErrorListener errorListener;

    public BaseWebViewClient(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Comparing with view.getUrl() leaves failures of other loads, such as images, to the
        // default handling.
        if (failingUrl != null && failingUrl.equals(view.getUrl()) && isPageError(errorCode) && errorListener != null) {
            errorListener.onError();
            return;
        }
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.getUrl() != null && request.getUrl().toString().equals(view.getUrl())
                && isPageError(error.getErrorCode()) && errorListener != null) {
            errorListener.onError();
            return;
        }
        super.onReceivedError(view, request, error);
    }

    /**
     * The ERROR_ constants come from WebViewClient; 404 and 500 are compared as plain ints.
     */
    private static boolean isPageError(int errorCode) {
        return errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT || errorCode == ERROR_TIMEOUT
                || errorCode == 404 || errorCode == 500;
    }
}
