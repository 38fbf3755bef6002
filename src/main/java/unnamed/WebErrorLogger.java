/*
 * Turns WebView failures into LoadWebViewEvent reports, marking the kind by the first argument: 3
 * for resource errors, 5 for HTTP errors and 4 for SSL errors. Each wrapper catches any Throwable,
 * so a failure while reporting is never passed back to the caller.
 */
package unnamed;

import com.cmgame.x5fit.X5CmGameSdk;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

public class WebErrorLogger {

    /**
     * Sends nothing when the network is unavailable, so failures that come from being offline are
     * not reported.
     */
    public static void report(int httpStatus, String httpMethod, String url, String errDesc, String errCode, boolean isForMain) {
        if (!NetworkUtils.isNetworkAvailable(X5CmGameSdk.mApplication)) {
            return;
        }
        LoadWebViewEvent.reportWithError(httpStatus, httpMethod, url, errDesc, errCode, isForMain);
    }

    public static void reportError(WebResourceRequest request, WebResourceError errorResponse, String httpMethod, boolean isForMain) {
        try {
            // The numeric error code is sent as a string, together with the SDK's description
            // text.
            String errCode = String.valueOf(errorResponse.getErrorCode());
            String errDesc = errorResponse.getDescription().toString();
            report(3, httpMethod, request.getUrl().toString(), errDesc, errCode, isForMain);
        } catch (Throwable ex) {

        }
    }

    public static void reportHttpError(WebResourceRequest request, WebResourceResponse errorResponse, String httpMethod, boolean isForMain) {
        try {
            // For HTTP errors the status code goes into the error-code slot and the description is
            // left empty.
            report(5, httpMethod, request.getUrl().toString(), "", String.valueOf(errorResponse.getStatusCode()), isForMain);
        } catch (Throwable ex) {

        }
    }

    public static void reportSslError(WebView webView, SslError error, String httpMethod, boolean isForMain) {
        try {
            // Uses the WebView's current URL and the fixed code "sslError"; nothing from the
            // SslError object itself is sent.
            report(4, httpMethod, webView.getUrl(), "", "sslError", isForMain);
        } catch (Throwable ex) {

        }
    }


}
