/*
 * Hosts a game page in an Android WebView behind the provider interface. initView must run first:
 * it attaches a page client, debug console logging, three JavaScript bridges and the settings, and
 * it creates the firstPacketManager and handler that loadUrl uses. When the manager's m() check
 * passes, loadUrl waits for the manager's finish callback and posts the real load to the main
 * thread. Requests can then also be answered from the manager instead of the network. Page start,
 * finish and error events go to the activity's methods, and errors go to WebErrorReporter.
 * destroyWebView detaches the view and sets the field to null, and most later calls check that
 * field and do nothing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.activity.BaseH5GameActivity;
import com.cmcm.cmgame.activity.GameJs;
import com.cmcm.cmgame.activity.RewardVideoJs;
import com.cmcm.cmgame.membership.MembershipGameJsForGame;
import com.cmcm.cmgame.utils.FirstPacketManager;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("SetJavaScriptEnabled")
public class DefaultWebViewModule implements WebViewProvider {

    /**
     * Bound to the main looper in initView. It is used only to move the deferred load in loadUrl
     * onto the UI thread.
     */
    public Handler handler;

    /**
     * Created in initView and read by loadUrl without a null check, so loadUrl must not be called
     * before initView.
     */
    public FirstPacketManager firstPacketManager;
    /**
     * Becomes null after destroyWebView; methods below test it before touching the view.
     */
    public WebView webView;

    public DefaultWebViewModule(WebView webView) {
        this.webView = webView;
    }


    @Override
    public void androidCallJs(@NonNull String jsMetod) {

        Logger.info("gamesdk_WebViewModule", "androidCallJs jsMethod: " + jsMetod);



        // Any failure while running the script is only logged, so callers never see an exception.
        try {
            if (webView != null) {

                // evaluateJavascript exists from KitKat. On older systems the same string is
                // passed to loadUrl and is treated as a URL there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript(jsMetod, null);
                } else {

                    webView.loadUrl(jsMetod);
                }

            }
        } catch (Exception e) {
            Log.e("TAG", "androidCallJs ", e);
        }

    }

    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    public final void initWebSettings(WebView webview) {
        WebSettings webSetting = webview.getSettings();
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSaveFormData(true);
        webSetting.setSupportZoom(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDatabaseEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 支持http和https混合模式
            webSetting.setMixedContentMode(
                    WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webSetting.setDefaultTextEncodingName("UTF-8");

        // The database path is the parent of the app's files directory plus "/databases/". The
        // catch covers a null parent, and in that case only the JavaScript, DOM and database
        // switches set before it take effect.
        try {
            // 启用JavaScript
            webSetting.setJavaScriptEnabled(true);
            // 启用本地DOM存储
            webSetting.setDomStorageEnabled(true);
            // 启用数据库
            webSetting.setDatabaseEnabled(true);
            // 设置数据库路径
            String dir = webview.getContext().getFilesDir()
                    .getParentFile().getPath() + "/databases/";
            webSetting.setDatabasePath(dir);
        } catch (NullPointerException npe) {
            Log.e("TAG", "initWebSettings ", npe);
        }

        // General file access stays on, while the two Jelly Bean checks below stop file-scheme
        // pages from reaching other files or other origins.
        webSetting.setAllowFileAccess(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // 禁止file协议页面访问其他本地文件
            webSetting.setAllowFileAccessFromFileURLs(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // 禁止file协议页面访问任意来源
            webSetting.setAllowUniversalAccessFromFileURLs(false);
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            // 隐藏缩放按钮
            webSetting.setDisplayZoomControls(false);
        }

        // 支持缩放
        webSetting.setBuiltInZoomControls(true);
        // 设置webview的优先级为高优先级
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // 使用默认缓存策略
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);

        // setSafeBrowsingEnabled exists only from Android O, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSetting.setSafeBrowsingEnabled(false);
        }
    }

    @Override
    public void destroyWebView() {
        // Order matters: the view is detached from its parent and its loading stopped before its
        // children are removed and it is destroyed.
        if (webView != null) {
            try {
                // If the view has no parent, removeView throws. The catch then logs the error, and
                // the rest of the sequence, including clearing the field, is skipped.
                ViewGroup parent = (ViewGroup) webView.getParent();
                parent.removeView(webView);
                webView.stopLoading();
                webView.removeAllViews();

                // The "destroyas10" config value defaults to false. Below Android Q the view is
                // always destroyed, but from Q on it is destroyed only when this value is true.
                boolean destroyas10 = ConfigStore.getAdConfigValueAs("", "destroyas10", false, boolean.class);

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || destroyas10) // Android Q及以上仅在配置开启时销毁
                {
                    webView.destroy();
                }
                // Clearing the field also makes a pending deferred load from loadUrl skip its
                // call.
                webView = null;

                Logger.info("gamesdk_WebViewModule", "destroyWebView finish");
            } catch (Exception e) {
                Log.e("TAG", "destroyWebView ", e);
                Logger.info("gamesdk_WebViewModule", "destroyWebView exception: " + e.getMessage());
            }

        }
    }

    @Override
    public void pauseWebView() {

    }

    @Override
    public void resumeWebview() {
        if (webView != null) {

            // resumeTimers acts on the JavaScript timers of every WebView in the process, not just
            // this one.
            webView.onResume();
            webView.resumeTimers();
        }
    }


    @Override
    public View getWebView() {
        return webView;
    }

    @Override
    public void initView(final BaseH5GameActivity context) {

        // Without a view nothing is set up, so firstPacketManager and handler stay null.
        if (webView == null) {
            return;
        }

        // A new manager is made per initView call and is bound to the given activity.
        firstPacketManager = new FirstPacketManager(context);


        webView.setLongClickable(true);
        webView.setScrollbarFadingEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setDrawingCacheEnabled(true);

        // The client reads the outer firstPacketManager field, so interception starts working as
        // soon as that field is set.
        webView.setWebViewClient(new PageWebViewClient(context));

        // Console messages from the page are logged only in debug builds; otherwise the default
        // chrome client is left in place.
        if (DebugConfig.isDebug()) {
            WebChromeClient webChromeClient = new WebChromeClient() {


                /**
                 * 调试日志
                 */
                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

                    Logger.debug("gamesdk_WebViewModule", consoleMessage.message());

                    return super.onConsoleMessage(consoleMessage);
                }
            };


            webView.setWebChromeClient(webChromeClient);
        }

        // Page script reaches these objects by the names RewardVideo, GameJs and GameVipJS. The
        // first two are inner classes created from new outer instances.
        webView.addJavascriptInterface(new RewardVideoJs(context).new RewardVideoJsInterface(), "RewardVideo");
        webView.addJavascriptInterface(new GameJs(context).new GameJsInterface(), "GameJs");
        webView.addJavascriptInterface(new MembershipGameJsForGame(context), "GameVipJS");

        initWebSettings(webView);

        // The finish callback in loadUrl uses this handler, so the actual WebView load always runs
        // on the main thread, whichever thread the callback comes from.
        handler = new Handler(Looper.getMainLooper());

    }


    /**
     * Forwards page lifecycle events to the activity: q0 on start, p0 on finish and r0 on error.
     * It passes activity.f0() to every error report and serves intercepted requests through
     * firstPacketManager.
     */
    public class PageWebViewClient extends WebViewClient {

        public BaseH5GameActivity activity;

        public PageWebViewClient(BaseH5GameActivity game) {
            activity = game;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            activity.p0(url);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Logger.info("gamesdk_WebViewClientN", "onPageStarted");
            super.onPageStarted(view, url, favicon);
            activity.q0(url);

        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

            // The Lollipop overload hands the request's URL string to the string overload. It uses
            // that answer if there is one, and otherwise falls back to default loading.
            if (request != null && request.getUrl() != null) {
                WebResourceResponse webresource = shouldInterceptRequest(view, request.getUrl().toString());

                if (webresource != null) {
                    return webresource;
                }

                return super.shouldInterceptRequest(view, request);
            } else {
                return super.shouldInterceptRequest(view, request);
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

            // Interception only happens while m() is true. A null from j(url) means the request
            // goes to the network as usual.
            if (firstPacketManager != null && firstPacketManager.m()) {
                WebResourceResponse webResourceResponse = firstPacketManager.j(url);

                if (webResourceResponse != null) {
                    return webResourceResponse;
                }
            }

            return super.shouldInterceptRequest(view, url);

        }


        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            Logger.info("gamesdk_WebViewClientN", "onReceivedError");
            // The error code and description are logged only from Android M, where these
            // WebResourceError getters exist. On Lollipop only the URL is logged. The activity is
            // notified and the error is reported on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Logger.debug("gamesdk_WebViewClientN", "onReceivedError request url: "
                        + request.getUrl().toString() + " code: " + error.getErrorCode() + " desc: " + error.getDescription());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Logger.debug("gamesdk_WebViewClientN", "onReceivedError request url: "
                        + request.getUrl().toString());
            }
            activity.r0();


            WebErrorReporter.reportError(request, error, activity.f0(), false);

        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                        WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            WebErrorReporter.reportHttpError(request, errorResponse, activity.f0(), false);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            Logger.info("gamesdk_WebViewClientN", "onReceivedSslError");
            // 默认处理为取消加载
            super.onReceivedSslError(view, handler, error);

            WebErrorReporter.reportSslError(view, error, activity.f0(), false);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webview, String url) {
            Log.i("gamesdk_WebViewClientN", "shouldOverrideUrlLoading url: " + url);

            if (url.startsWith("weixin://")) { //微信支付URL
                //处理微信支付
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed())
                {
                    try {

                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {

                        //如果没有安装微信客户端，就会出错
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed())
                        {
                            new AlertDialog.Builder(activity).setTitle(R.string.cmgame_sdk_pay_title).
                                    setMessage(R.string.cmgame_sdk_membership_failed_no_wx_install).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).create().show();
                        }

                    }
                }


                return true;

            } else if (url.startsWith("http") || url.startsWith("https")) {
                Map<String, String> extraHeaders = new HashMap<String, String>();

                // Only wx.tenpay.com pages get a Referer header, taken from the "h5pay_url" config
                // value with a fixed default. Other http(s) URLs are reloaded plain.
                if (url.contains("wx.tenpay.com")) {
                    String referer = ConfigUtils.getString("h5pay_url", "https://h5pay.example");
                    extraHeaders.put("Referer", referer);
                    webview.loadUrl(url, extraHeaders);
                } else {
                    webview.loadUrl(url);
                }

                return true;


            }

            return true;

        }


    }

    /**
     * With m() true, the URL is first handed to the manager's p() call, and the WebView loads it
     * only once finish is called. This happens whether or not finish reports success, and progress
     * is ignored. Otherwise the load happens at once. The "load_url" step is marked in both paths.
     */
    @Override
    public void loadUrl(final String url) {
        if (firstPacketManager.m()) {
            firstPacketManager.p(url, new FirstPacketManager.OnLoadFinishCallback() {
                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void finish(boolean success) {
                    StatsReporter.getInstance().markStep("load_url");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (webView != null) {
                                webView.loadUrl(url);
                            }
                        }
                    });
                }
            });
        } else {
            if (webView != null) {
                webView.loadUrl(url);
                StatsReporter.getInstance().markStep("load_url");
            }
        }
    }

    @Override
    public void lowOnPause() {
        try {
            // onPause is called by reflection. Any failure, including a null view after
            // destroyWebView, is only logged.
            Method m = webView.getClass().getMethod("onPause");//反射webView的onPause()方法
            m.invoke(webView);
        } catch (Exception e) {
            Log.e("TAG", "lowOnPause ", e);
        }
    }

    @Override
    public void lowOnResume() {
        try {
            // Mirrors lowOnPause for onResume, with the same behaviour on failure.
            Method m = webView.getClass().getMethod("onResume");
            m.invoke(webView);
        } catch (Exception e) {
            Log.e("TAG", "lowOnResume ", e);
        }
    }

    @Override
    public void reload() {
        if (webView != null) {
            webView.reload();
        }
    }

    @Override
    public void setVisibility(int visible) {
        if (webView != null) {
            webView.setVisibility(visible);
        }
    }

    @Override
    public boolean isX5() {
        return false;
    }

}
