/*
 * Shows a web page from a URL passed in the Intent extras, inside a WebView with a toolbar, an
 * error view and pull-to-refresh. initData sets up the bindings, creates the chrome and page
 * clients, applies the settings, adds the JavaScript bridge and then loads the URL, in that order.
 * The clients drive the binding's progress, title, loading and error flags. They send
 * custom-scheme links either to the in-app router or to outside apps. The file chooser and the
 * location prompt are answered through callbacks that the page gave. onActivityResult answers the
 * stored file-chooser callback, and onDestroy takes the WebView down.
 */
package com.galrabex.play.ui.system.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.util.AppUtils;
import com.galrabex.play.common.util.BaseQQUIListener;
import com.galrabex.play.common.util.StringUtils;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.util.UrlUtils;
import com.galrabex.play.ui.system.adapter.X5WebInterface;
import com.galrabex.play.ui.system.vm.WebVM;

import unnamed.ActivityH5ProcessBinding;
import unnamed.AppComponent;
import unnamed.PlayLogger;
import unnamed.StatusBarHelper;

@Route(path = "/App/System/X5Web")
public class X5WebActivity extends BaseActivity<WebVM, ActivityH5ProcessBinding> {

    /**
     * Filled by the router from the "baseUrl" extra, and read again from the Intent at the start
     * of initData.
     */
    @Autowired(name = "baseUrl")
    public String baseUrl;

    /**
     * When true, the toolbar is hidden and the status bar is made invisible.
     */
    @Autowired(name = "hideBar")
    public boolean hideToolBar;

    @Autowired(name = "canRefresh")
    public boolean canRefresh;

    @Autowired(name = "showProgress")
    public boolean showProgress;


    /**
     * The bridge object exposed to page scripts as "android"; it is told to clean up in onDestroy.
     */
    public X5WebInterface webInterface;
    /**
     * Ties the chooser launched in onShowFileChooser to its result in onActivityResult.
     */
    public static final int REQUEST_FILE_CHOOSER_CODE = 102;
    /**
     * The page's pending file-chooser callback. It is set when the chooser opens and set to null
     * once it has been answered, so the same callback is answered at most once.
     */
    public ValueCallback mUploadMessage;

    public WebChromeClient webChromeClient;
    public WebViewClient webViewClient;

    public static final int DISTANCE_PAY_TIME = 6 * 1000;
    public long wxPayTime = 0;

    /**
     * Defaults used when the router finds no matching extra: toolbar hidden, refresh allowed, no
     * progress bar.
     */
    public X5WebActivity() {
        hideToolBar = true;
        canRefresh = true;
        showProgress = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_h5_process;
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.get().inject(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化请求的参数
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Full screen is tied to showProgress, not to hideToolBar.
        if (showProgress) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        baseUrl = getIntent().getStringExtra("baseUrl");
        // A missing or blank URL closes the screen before any binding or WebView setup runs, so
        // nothing below may assume that setup has happened.
        if (StringUtils.isSpace(baseUrl)) {
            finish();
            return;
        }

        mBinding.setViewModel(mViewModel);
        mBinding.setHideToolBar(hideToolBar);
        mBinding.setCanRefresh(canRefresh);
        mBinding.setError(false);
        mBinding.setShowProgress(showProgress);

        PlayLogger.log("hideToolBar %s", hideToolBar);
        StatusBarHelper immersionBar = StatusBarHelper.with(mActivity);
        // The status bar is shown only when the toolbar is shown.
        immersionBar.setStatusBarVisible(!hideToolBar);
        immersionBar.init();


        PlayLogger.info("参数是 baseUrl" + "%s", baseUrl);

        // Pull-to-refresh starts only when the web view says it cannot scroll further, so a pull
        // inside a scrolled page scrolls the page instead.
        mBinding.refreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                return mBinding != null && mBinding.webView.canScrollVertically(true);
            }
        });

        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mBinding != null) {
                    PlayLogger.error(mBinding.webView.getUrl());
                    mBinding.webView.reload();
                }
            }
        });

        // Retry on the error view reloads and clears the error flag at once, so the page is shown
        // again while the reload runs.
        mBinding.setReloadAction(new BindingAction() {
            @Override
            public void call() {
                mBinding.webView.reload();
                mBinding.setError(false);
                mBinding.executePendingBindings();
            }
        });

        // Back walks the page history first and closes the screen only when there is nothing to go
        // back to.
        mBinding.setBackAction(new BindingAction() {
            @Override
            public void call() {
                if (mBinding != null && mBinding.webView.canGoBack()) {
                    mBinding.webView.goBack();
                } else {
                    finish();
                }
            }
        });

        mBinding.setCloseAction(new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });

        webChromeClient = new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Page console output goes to the error log whatever its level, with level, line,
                // source and message filled into the format.
                PlayLogger.error("LOG level->" + "%s" + "  lineNumber-> " + "%s" + "  /n sourceID->" + "%s" + "  message -> " + "%s", consoleMessage.messageLevel(), consoleMessage.lineNumber(), consoleMessage.sourceId(), consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                // Hands the page's location request to a dialog, which must call the callback for
                // the page to get an answer.
                askGeolocation(mActivity, origin, callback);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (mBinding != null) {
                    mBinding.setProgress(newProgress);
                    // Loading is cleared only when progress reaches 100; lower values just move
                    // the bar.
                    if (newProgress >= 100) {
                        mBinding.setLoading(Boolean.FALSE);
                    }
                    mBinding.executePendingBindings();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (mBinding != null && !StringUtils.isSpace(title)) {
                    // Below Android M, error pages are caught by their title instead. For example,
                    // a title of "404 Not Found" sets the error flag and clears loading, and the
                    // title is still shown.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        if (title.contains("404") || title.contains("500") || title.contains("Error")) {
                            PlayLogger.info("onReceivedTitleError");
                            if (mBinding != null) {
                                mBinding.setError(Boolean.TRUE);
                                mBinding.setLoading(Boolean.FALSE);
                                mBinding.executePendingBindings();
                            }
                        }
                    }
                    String titleStr = "";
                    // Every occurrence of the first literal in the title is replaced with the
                    // second before it is shown; other titles are shown as they are.
                    if (title.contains("闲玩")) {
                        titleStr = title.replaceAll("闲玩", "游侠赚");
                    } else {
                        titleStr = title;
                    }
                    mBinding.setTitle(titleStr);
                    mBinding.executePendingBindings();
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, FileChooserParams fileChooserParams) {
                // Keeps the callback for onActivityResult and returns true, which tells the
                // WebView the app will answer it.
                mUploadMessage = filePathCallback;
                AppUtils.openImageChooserActivity(mActivity, REQUEST_FILE_CHOOSER_CODE);
                return true;
            }
        };

        webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                if (mBinding != null) {
                    // Network images are blocked from page start and unblocked here, so text loads
                    // before images are fetched.
                    mBinding.webView.getSettings().setBlockNetworkImage(false);
                }
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                if (mBinding != null) {
                    mBinding.webView.getSettings().setBlockNetworkImage(true);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Only host lookup, connect and timeout failures show the error view; other error
                // codes are logged by nothing and leave the page as it is.
                if (errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_TIMEOUT) {
                    PlayLogger.info("onReceivedHttpError:%s", errorCode);
                    if (mBinding != null) {
                        mBinding.setError(Boolean.TRUE);
                        mBinding.setLoading(Boolean.FALSE);
                        mBinding.executePendingBindings();
                    }
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of going ahead.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean bReturn = true;
                // An empty URL returns false and is left to the WebView.
                if (TextUtils.isEmpty(url)) {
                    return false;
                } else {
                    PlayLogger.info(url);
                    // For the custom page prefix, the prefix is stripped and the rest is routed
                    // in-app. For example, the prefix followed by "/App/System/X5Web?x=1" routes
                    // "/App/System/X5Web?x=1". A route that cannot be found shows a toast.
                    if (url.startsWith("youxiazhuan://page")) {
                        final String appName = "youxiazhuan://page";
                        String result = url.substring(appName.length());
                        PlayLogger.info(result);
                        UrlUtils.format(result).navigation(mContext, new NavCallback() {
                            @Override
                            public void onLost(Postcard postcard) {
                                super.onLost(postcard);
                                ToastUtil.showToast("页面异常");
                            }

                            @Override
                            public void onArrival(Postcard postcard) {

                            }
                        });
                    } else if (!url.startsWith("http") && !url.startsWith("https") && !url.startsWith("ftp")) {
                        long now_time = System.currentTimeMillis();
                        //微信支付：防止拉起两次微信支付
                        if (url.startsWith("weixin://") && now_time - wxPayTime <= DISTANCE_PAY_TIME) {
                            return true;
                        }
                        wxPayTime = now_time;
                        try {
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            if (getApplication().getPackageManager().queryIntentActivities(intent, 65536).size() > 0) {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        // Web URLs fall back to the client's default handling.
                        bReturn = super.shouldOverrideUrlLoading(view, url);
                    }
                }
                return bReturn;
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                int errorCode = webResourceError.getErrorCode();
                // For 404 and 500, the failing URL is logged and the error view is shown.
                if (404 == errorCode || 500 == errorCode) {
                    Uri uri = webResourceRequest.getUrl();
                    String failUrl = null;
                    if (uri != null) {
                        failUrl = uri.toString();
                        String path = uri.getPath();
                        // A failing favicon.ico request is ignored, so a missing site icon does
                        // not replace a working page with the error view.
                        if (path != null && path.contains("favicon.ico")) {
                            return;
                        }
                    }
                    PlayLogger.info("onReceivedHttpError:%s，url:%s", errorCode, failUrl);
                    if (mBinding != null) {
                        mBinding.setError(true);
                        mBinding.setLoading(Boolean.FALSE);
                        mBinding.executePendingBindings();
                    }
                }
            }
        };

        // The clients are attached before loadUrl so that the first page's callbacks reach them.
        mBinding.webView.setWebChromeClient(webChromeClient);
        mBinding.webView.setWebViewClient(webViewClient);

        webInterface = new X5WebInterface(mBinding.webView, mActivity);
        // Settings are applied before the bridge is added and the first URL is loaded.
        initSetting();

        //添加Js调用原生Jar包中的方法
        mBinding.webView.addJavascriptInterface(webInterface, "android");
        mBinding.webView.loadUrl(baseUrl);

    }

    /**
     * Sets up scripting, zoom, storage, caches, location and cookies for the web view. Storage
     * paths come from app-private directories named database, appcache and geolocation.
     */
    private void initSetting() {

        String databasePath = getContext().getDir("database", Context.MODE_PRIVATE).getPath();
        String appCachePath = getContext().getDir("appcache", Context.MODE_PRIVATE).getPath();
        String geolocationDirectory = getContext().getDir("geolocation", Context.MODE_PRIVATE).getPath();

        mBinding.webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        WebSettings settings = mBinding.webView.getSettings();

        settings.setAllowFileAccess(true);
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom works, but the on-screen zoom buttons stay hidden.
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");

        // The default user agent is logged and set back unchanged.
        String userAgentString = settings.getUserAgentString();
        PlayLogger.log("UserAgent:%s", userAgentString);
        settings.setUserAgentString(userAgentString);

        settings.setUseWideViewPort(true);
        // With multiple windows off, links that ask for a new window load in the same view.
        settings.setSupportMultipleWindows(false);

        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        // The app cache size is given no limit.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setAppCachePath(appCachePath);
        settings.setDatabasePath(databasePath);
        settings.setGeolocationDatabasePath(geolocationDirectory);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setNeedInitialFocus(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        //android WebView背景透明处理
        mBinding.webView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        mBinding.webView.setVerticalScrollBarEnabled(false);
        mBinding.webView.setHorizontalScrollBarEnabled(false);

        //cookie同步
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are allowed only from API 21, where that call exists.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            cookieManager.setAcceptThirdPartyCookies(mBinding.webView, true);
        }
        cookieManager.setAcceptCookie(true);
        CookieSyncManager.getInstance().sync();
    }

    private void initX5Setting() {
        //初始化x5属性
        WebSettings webSetting = mBinding.webView.getSettings();
        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);

        mBinding.webView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        mBinding.webView.setVerticalScrollBarEnabled(false);
        mBinding.webView.setHorizontalScrollBarEnabled(false);
        mBinding.webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        //5.0以上开启混合模式加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(0);
        }
        CookieSyncManager.createInstance(mActivity);
        CookieManager cookieManager = CookieManager.getInstance();
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            cookieManager.setAcceptThirdPartyCookies(mBinding.webView, true);
        }
        cookieManager.setAcceptCookie(true);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request 10103 is handed to Tencent.onActivityResultData with a listener whose callbacks
        // do nothing.
        if (requestCode == 10103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new BaseQQUIListener() {
                @Override
                public void onComplete(Object o) {
                }

                @Override
                public void onError(UiError uiError) {
                }

                @Override
                public void onCancel() {
                }
            });
        } else if (requestCode == REQUEST_FILE_CHOOSER_CODE) {
            // On result -1, the page receives the picked Uri as a single-item array, or null when
            // no data came back.
            if (resultCode == -1) {
                if (null != mUploadMessage) {
                    Uri result = data == null || resultCode != -1 ? null : data.getData();
                    mUploadMessage.onReceiveValue(result == null ? null : new Uri[]{result});
                    mUploadMessage = null;
                }
            } else if (resultCode == 0) {//如果不回调设为null，以后都不会有反应了
                // Any other result code leaves the callback pending.
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
            }
        }
        // The superclass sees every result after the checks above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Teardown order: blank the page, clear history, remove children and the "android" bridge,
        // detach the view from its parent, then destroy it.
        if (mBinding != null) {
            mBinding.setLoading(false);
            mBinding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mBinding.webView.clearHistory();
            mBinding.webView.removeAllViews();
            mBinding.webView.removeJavascriptInterface("android");
            ((ViewGroup) mBinding.webView.getParent()).removeView(mBinding.webView);
            mBinding.webView.destroy();
        }
        if (webInterface != null) {
            webInterface.onDestroy();
        }
        // The client references are dropped before the base class finishes destroying the screen.
        webChromeClient = null;
        webViewClient = null;
        super.onDestroy();
    }

    //返回键先在网页内后退
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes back in the page history while there is one; otherwise the default key
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding != null && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBinding != null) {
            // Pauses and resumes the web view along with the activity lifecycle.
            mBinding.webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBinding != null) {
            mBinding.webView.onResume();
        }
    }

    /** Asks the user whether the page at origin may read the location, and answers the page. */
    public static void askGeolocation(Activity activity, final String origin, final GeolocationPermissionsCallback callback) {
        // OK grants location to that origin. Cancel and dismissing the dialog both deny it, so the
        // page gets exactly one answer. The last argument false means the choice is not kept for
        // later requests.
        new AlertDialog.Builder(activity)
                .setMessage(origin + " 请求获取您的位置信息")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, true, false);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, false, false);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.invoke(origin, false, false);
                    }
                })
                .show();
    }
}
