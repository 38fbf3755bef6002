package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.cmcm.cmgame.activity.BaseH5GameActivity;
import com.cmcm.cmgame.utils.FirstPacketManager;
import com.cmcm.cmgame.R;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

public class GameWebViewClient extends WebViewClient {
    public BaseH5GameActivity gameActivity;
    public FirstPacketManager packetManager;

    public GameWebViewClient(BaseH5GameActivity gameActivity, FirstPacketManager packetManager) {
        this.gameActivity = gameActivity;
        this.packetManager = packetManager;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        gameActivity.p0(url);
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        Log.d("gamesdk_WebViewClient", "onPageStarted");
        super.onPageStarted(webView, s, bitmap);
        gameActivity.q0(s);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Log.d("gamesdk_WebViewClient", "onReceivedError");
        // What gets logged depends on the OS level. From M it includes the error code and
        // description, from LOLLIPOP only the request URL, and below that nothing beyond the debug
        // line.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.i("gamesdk_WebViewClient", "onReceivedError request url: "
                    + webResourceRequest.getUrl().toString() + " code: "
                    + webResourceError.getErrorCode() + " desc: "
                    + webResourceError.getDescription());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Log.i("gamesdk_WebViewClient", "onReceivedError request url: "
                    + webResourceRequest.getUrl().toString());
        }

        // The activity is notified before the error is reported. The report is sent on every OS
        // level, using f0() and m0() from the activity.
        gameActivity.r0();
        WebErrorLogger.reportError(webResourceRequest, webResourceError, gameActivity.f0(), gameActivity.m0());
    }


    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        WebErrorLogger.reportHttpError(webResourceRequest, webResourceResponse, gameActivity.f0(), gameActivity.m0());
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        Log.d("gamesdk_WebViewClient", "onReceivedSslError");
        // The handler is cancelled before the superclass runs, so the load stops on any
        // certificate error. The error is still reported afterwards.
        sslErrorHandler.cancel();
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        WebErrorLogger.reportSslError(webView, sslError, gameActivity.f0(), gameActivity.m0());
    }


    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
        // The string overload is left to the superclass; local file serving happens only in the
        // WebResourceRequest overload.
        return super.shouldInterceptRequest(webView, s);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Log.i("gamesdk_WebViewClient", "shouldOverrideUrlLoading url: " + url);
        if (url.startsWith("weixin://")) {
            Activity activity = gameActivity;
            if (activity != null && !activity.isFinishing()) {
                try {
                    gameActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    return true;
                } catch (Exception e) {
                    Activity activity2 = gameActivity;
                    if (activity2 != null && !activity2.isFinishing()) {
                        // 未安装微信的指示
                        new AlertDialog.Builder(gameActivity)
                                .setTitle(R.string.cmgame_sdk_pay_title)
                                .setMessage(R.string.cmgame_sdk_membership_failed_no_wx_install)
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create().show();
                    }
                    return true;
                }
            }
            return true;
        } else if (!url.startsWith("http") && !url.startsWith("https")) {
            return true;
        } else {
            // The client reloads http and https URLs in the same view itself, instead of letting
            // the WebView continue, which lets extra headers be attached.
            Map<String, String> t = new HashMap<>();
            // This is a substring match anywhere in the URL, including its query string.
            if (url.contains("wx.tenpay.com")) {
                // WeChat Pay pages are loaded with the configured pay page as Referer
                String gamesdk_host = ConfigUtils.getString("h5pay_url", "https://h5pay.example");
                t.put("Referer", gamesdk_host);
                webView.loadUrl(url, t);
                return true;
            }
            webView.loadUrl(url);
            return true;
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        if (packetManager == null || !packetManager.m()) {
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }

        String filepath = webResourceRequest.getUrl().toString();
        String contentType = "*";
        // The type comes from the URL text. The html pattern allows a trailing query string, while
        // the other checks use endsWith. For example, index.html?v=2 gives text/html, but
        // app.js?v=2 falls back to "*".
        if (filepath.matches("(?:.+).html(\\?.*)?")) {
            contentType = "text/html";
        } else if (filepath.endsWith(".js")) {
            contentType = "application/javascript";
        } else if (filepath.endsWith(".css")) {
            contentType = "text/css";
        } else if (filepath.endsWith(".png") || filepath.endsWith(".jpg")) {
            // png and jpg are both served as image/jpeg
            contentType = "image/jpeg";
        }

        // The full URL, including any query string, is passed to k(). A null stream lets the
        // superclass handle the request as usual.
        FileInputStream inputStream = packetManager.k(filepath);
        if (inputStream != null) {
            // The charset is utf-8 for every type, images included.
            return new WebResourceResponse(contentType, "utf-8", inputStream);
        } else {
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }
    }
}
