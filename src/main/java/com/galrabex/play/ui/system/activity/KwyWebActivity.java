/*
 * Hosts an X5 web view that loads the URL passed as baseUrl, with an optional header and progress
 * bar and an error view with a retry action. initData builds the view and wires the back, close
 * and retry actions. It also installs a chrome client that reports progress, titles and
 * file-chooser requests, applies the settings, exposes webInterface to page scripts as "android",
 * and only then loads the URL. A file-chooser request stores its callback in mUploadMessage, and
 * onActivityResult answers and clears it. The lifecycle methods forward pause and resume to the
 * web view and tear it down on destroy.
 */
package com.galrabex.play.ui.system.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.util.AppUtils;
import com.galrabex.play.common.util.BaseQQUIListener;
import com.galrabex.play.common.util.StringUtils;
import com.galrabex.play.common.widgets.x5web.X5WebView;
import com.galrabex.play.ui.system.adapter.X5WebInterface;
import com.galrabex.play.ui.system.vm.WebVM;

import unnamed.AppComponent;
import unnamed.ActivityKwyWebBinding;
import unnamed.KwyWebViewClient;
import unnamed.PlayLogger;
import unnamed.StatusBarHelper;

/**
 * @describe 通用用于展示H5
 **/
@Route(path = "/App/System/KwyWeb")
public class KwyWebActivity extends BaseActivity<WebVM, ActivityKwyWebBinding> {
    /**
     * Filled by the router injector, then read again straight from the Intent in initData; a blank
     * value closes the screen before any view is built.
     */
    @Autowired(name = "baseUrl")
   public String baseUrl;

    /**
     * 是否隐藏标题栏
     */
    @Autowired(name = "hideBar")
    public boolean hideToolBar = true;
    /**
     * Drives two things in initData: the header visibility flag and a fullscreen window request.
     */
    @Autowired(name = "showProgress")
    public boolean showProgress = true;
    /**
     * Created in initData, so it stays null if the activity finishes early on a blank URL; every
     * handler null-checks it for that reason.
     */
    public X5WebView mX5WebView;
    public X5WebInterface webInterface;
    public WebChromeClient webChromeClient;
    public KwyWebViewClient kwyWebViewClient;
    /**
     * Shared by onShowFileChooser, which launches the picker, and onActivityResult, which matches
     * the result back to the pending callback.
     */
    public static final int REQUEST_FILE_CHOOSER_CODE = 102;
    /**
     * Holds the page's pending upload callback from the chooser launch until its result; it is
     * cleared after one delivery so the page is answered only once.
     */
    public ValueCallback mUploadMessage;     // 文件选择结果回调

    /**
     * Needs mX5WebView to exist already, so initData calls it after creating the view and setting
     * the clients, and before loadUrl.
     */
    private void initSetting() {
        WebSettings settings = mX5WebView.getSettings();
        // 默认内置字符集
        settings.setDefaultTextEncodingName("utf-8");
        // 设置允许访问文件数据
        settings.setAllowFileAccess(true);
        //自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        //支持通过js打开新窗口
        settings.setSupportMultipleWindows(true);
        //设置可以被显示的屏幕控制
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // A fully transparent background lets the container show through while the page is still
        // blank.
        mX5WebView.setBackgroundColor(Color.argb(0, 0, 0, 0));

        mX5WebView.setVerticalScrollBarEnabled(false);
        mX5WebView.setHorizontalScrollBarEnabled(false);
        mX5WebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The mixed-content and third-party cookie calls are guarded by API 21 because they are
        // only called on that level and above.
        if (Build.VERSION.SDK_INT >= 21) {
            // 混合内容使用兼容模式，不加载不安全的脚本
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 开启cookie及第三方cookie
        CookieSyncManager.createInstance(mActivity);
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.setAcceptThirdPartyCookies(mX5WebView, true);
        }
        cookieManager.setAcceptCookie(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kwy_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        PlayLogger.d("参数是 baseUrl%s", baseUrl);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // The fullscreen window flag is tied to showProgress, not hideToolBar, so a caller that
        // turns the progress header off also keeps the system status bar.
        if (showProgress){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Overwrites the injected value with the same "baseUrl" extra, so the Intent is the single
        // source for the URL.
        baseUrl = getIntent().getStringExtra("baseUrl");
        if (StringUtils.isSpace(baseUrl)) {
            finish();
            return;
        }
        mBinding.setViewModel(mViewModel);
        // The menu flag receives hideToolBar as is, while the status bar gets its inverse; with
        // the default true the status bar is hidden.
        mBinding.setShowMenu(hideToolBar);
        mBinding.setShowError(false);
        mBinding.setShowHeader(showProgress);
        PlayLogger.i("hideToolBar %s", hideToolBar);
        StatusBarHelper statusBarHelper = StatusBarHelper.get(mActivity);
        statusBarHelper.setStatusBarVisible(!hideToolBar);
        statusBarHelper.init();
        // Built in code with no attributes and added to fill webContainer; onDestroy later removes
        // it from this parent before destroying it.
        mX5WebView = new X5WebView(mContext, null);
        mBinding.webContainer.addView(mX5WebView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        webInterface = new X5WebInterface(mX5WebView, mActivity);

        // Retry reloads the current page and hides the error view; executePendingBindings applies
        // the change at once instead of on the next frame.
        mBinding.setOnRetry(new BindingAction() {
            @Override
            public void call() {
                if (mX5WebView != null) {
                    mX5WebView.reload();
                }
                mBinding.setShowError(false);
                mBinding.executePendingBindings();
            }
        });
        // The left header button steps back through web history first and closes the activity only
        // when there is nothing to go back to.
        mBinding.setOnClickLeft(new BindingAction() {
            @Override
            public void call() {
                if (mX5WebView != null && mX5WebView.canGoBack()) {
                    mX5WebView.goBack();
                } else {
                    finish();
                }
            }
        });
        mBinding.setOnClickRight(new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });
        kwyWebViewClient = new KwyWebViewClient(mActivity);

        //WebChromeClient主要辅助WebView处理Javascript的对话框、网站图标、网站标题、加载进度等；
        webChromeClient = new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                PlayLogger.e("LOG level->%s  lineNumber-> %s  /n sourceID->%s  message -> %s"
                        , consoleMessage.messageLevel(), consoleMessage.lineNumber(), consoleMessage.sourceId(), consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (mBinding != null) {
                    mBinding.setProgress(newProgress);
                    // Loading is only cleared once progress reaches 100; lower values just update
                    // the bar.
                    if (newProgress >= 100) {
                        mBinding.setLoading(false);
                    }
                    mBinding.executePendingBindings();
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                if (mBinding != null && !StringUtils.isSpace(s)) {
                    // An error title still falls through to setTitle below, so the error text is
                    // shown in the header as well.
                    if (Build.VERSION.SDK_INT < 23 && (s.contains("404") || s.contains("500") || s.contains("Error"))) {
                        //android 6.0以下通过title判断加载错误
                        PlayLogger.d("onReceivedTitleError");
                        if (mBinding != null) {
                            mBinding.setShowError(true);
                            mBinding.setLoading(false);
                            mBinding.executePendingBindings();
                        }
                    }
                    // Every occurrence of the first phrase in the title is replaced with the
                    // second before it is displayed.
                    if (s.contains("闲玩")) {
                        s = s.replaceAll("闲玩", "游侠赚");
                    }
                    mBinding.setTitle(s);
                    mBinding.executePendingBindings();
                }
            }
            //android 5.0版本之后的容器调用
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the web view the app will answer through this callback;
                // onActivityResult must call onReceiveValue exactly once.
                mUploadMessage = valueCallback;
                AppUtils.openImageChooserActivity(mActivity,REQUEST_FILE_CHOOSER_CODE);
                return true;
            }
        };
        mX5WebView.setWebChromeClient(webChromeClient);
        mX5WebView.setWebViewClient(kwyWebViewClient);
        initSetting();
        //添加一个接口，用来方便h5 页面访问
        mX5WebView.addJavascriptInterface(webInterface, "android");
        mX5WebView.loadUrl(baseUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // QQ登录回调
        if (requestCode == 10103) {
            // The result is only forwarded to the Tencent SDK; the listener's callbacks do
            // nothing.
            Tencent.onActivityResultData(requestCode, resultCode, data, new BaseQQUIListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onComplete(Object o) {
                }

                @Override
                public void onError(UiError uiError) {
                }
            });
        }else if (requestCode == REQUEST_FILE_CHOOSER_CODE) {
            // On success the picked Uri is wrapped in a one-element array; a missing Intent or Uri
            // passes null, which tells the page nothing was chosen.
            if (resultCode == android.app.Activity.RESULT_OK) {
                if (null != mUploadMessage){
                    Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();

                    mUploadMessage.onReceiveValue(result == null ? null : new Uri[]{result});
                    mUploadMessage = null;
                }
            }else if(resultCode == android.app.Activity.RESULT_CANCELED){
                // A cancelled picker must still answer the callback with null; otherwise the
                // page's upload request is never resolved.
                if (null != mUploadMessage) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
            }
        }
        // Always called after handling, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        if (mX5WebView != null) {
            // Loading an empty page, then clearing history, detaching the script bridge and
            // removing the view from its parent all happen before destroy(), so the view is
            // released while no page is active.
            mX5WebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mX5WebView.clearHistory();
            mX5WebView.removeAllViews();
            mX5WebView.removeJavascriptInterface("android");
            ((ViewGroup) mX5WebView.getParent()).removeView(mX5WebView);
            mX5WebView.destroy();
        }
        // The bridge gets its own cleanup after the view it wraps is gone.
        if (webInterface != null) {
            webInterface.onDestroy();
        }
        webChromeClient = null;
        kwyWebViewClient = null;
        super.onDestroy();
    }

    // 设置返回键动作
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 如果有页面可以回退，则优先回退页面，否则交给默认处理
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mX5WebView != null&& mX5WebView.canGoBack()) {
            // Returning true consumes the back key, so the activity stays open while web history
            // remains.
            mX5WebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the activity pause to the web view; it is null only when the activity finished
        // early.
        if (mX5WebView != null) {
            mX5WebView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mX5WebView != null) {
            mX5WebView.onResume();
        }
    }
    @Override
    public void setupDaggerComponent() {
        // The injection runs through the app-wide component for this activity.
        AppComponent.getInstance().inject(this);
    }

}
