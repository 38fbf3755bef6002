/*
 * A WebViewClient that reports load failures of the WebView's current page to an optional
 * OnErrorListener. Both onReceivedError overloads act only when the failing URL equals
 * view.getUrl() and the code is host lookup, connect, timeout, 404 or 500. In that case the
 * listener is called and default handling is skipped; otherwise super runs. The SSL and HTTP error
 * callbacks defer to the default WebViewClient behavior.
 */
package unnamed;

import android.annotation.TargetApi;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.galrabex.play.common.util.StringUtils;

public abstract class ErrorHandlingWebViewClient extends WebViewClient {

    /**
     * May be null; it can be set through the constructor or setOnErrorListener.
     */
    public OnErrorListener onErrorListener;


    public ErrorHandlingWebViewClient() {
    }

    public ErrorHandlingWebViewClient(OnErrorListener errorListener) {
        this.onErrorListener = errorListener;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        PlayLogger.c("onReceivedHttpError:%s", errorCode);
        // Comparing against the WebView's own URL keeps failures of other requests from triggering
        // the listener.
        if (StringUtils.equals(failingUrl, view.getUrl())) {
            if (errorCode == ERROR_HOST_LOOKUP
                || errorCode == ERROR_CONNECT
                || errorCode == ERROR_TIMEOUT
                || errorCode == 404 || errorCode == 500) {
                // Without a listener, even a matching error falls through to the default handling.
                if (onErrorListener != null) {
                    onErrorListener.onError();
                    return;
                }
            }
        }
        super.onReceivedError(view, errorCode, description, failingUrl);

    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
    }

    /**
     * Overload delivered on API 23 and above; it uses the same rules as the legacy overload, but
     * reads the URL from the request.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (StringUtils.equals(request.getUrl().toString(),view.getUrl())) {
            if (error.getErrorCode() == ERROR_HOST_LOOKUP
                || error.getErrorCode() == ERROR_CONNECT
                || error.getErrorCode() == ERROR_TIMEOUT
                || error.getErrorCode() == 404 || error.getErrorCode() == 500) {
                if (onErrorListener != null) {
                    onErrorListener.onError();
                    return;
                }
            }
        }
        super.onReceivedError(view, request, error);
    }

    /**
     * No custom handling: HTTP error responses are passed to the default implementation.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
    }

    public interface OnErrorListener {
        void onError();
    }

    public void setOnErrorListener(OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }
}
