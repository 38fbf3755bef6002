/*
 * Shows the web page named by baseUrl in an X5 web view, with swipe-to-refresh, a reload-on-error
 * command and a JavaScript bridge named "android". initData wires the bound views and two web
 * clients, applies the web settings and then loads the page. The view client sends custom
 * page-scheme links to the in-app router, other non-web schemes to an installed app, and links to
 * other hosts to the browser. The lifecycle overrides pause, resume and tear down the web view.
 * onKeyDown lets back presses step through the page history first.
 */
package com.galrabex.play.ui.main.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.viewadapter.toolbar.ToolbarAdapter;
import com.galrabex.play.common.util.BaseQQUIListener;
import com.galrabex.play.common.util.StatusBarUtil;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.util.UrlUtils;
import com.galrabex.play.common.widgets.x5web.X5WebView;
import com.galrabex.play.ui.main.vm.InviteVM;
import com.galrabex.play.ui.system.activity.X5WebActivity;
import com.galrabex.play.ui.system.adapter.X5WebInterface;

import java.util.List;

import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.BaseWebChromeClient;
import unnamed.BaseWebViewClient;
import unnamed.FragmentInviteBinding;
import unnamed.PlayLogger;

@Route(path = "/App/Main/InviteFragment")
public class InviteFragment extends BaseFragment<InviteVM, FragmentInviteBinding> {

    /**
     * Filled from the router argument named baseUrl; an empty value makes initData close the
     * fragment before anything is built.
     */
    @Autowired(name = "baseUrl")
    public String baseUrl;


    /**
     * Set in initData from the binding and left null if initData returned early, which is why each
     * callback checks it.
     */
    public X5WebView mWebView;
    public BaseWebChromeClient webChromeClient;
    public BaseWebViewClient webViewClient;

    /**
     * Registered under the name "android", so page scripts reach it as a global of that name.
     */
    public X5WebInterface webInterface;

    /**
     * Must run after mWebView is assigned, or it returns without applying anything.
     */
    private void initSetting() {
        if (mWebView == null) {
            return;
        }
        // Each store gets its own private app directory, created by getDir if absent.
        String dir = this.getContext().getDir("database", Context.MODE_PRIVATE).getPath();
        String appcache = this.getContext().getDir("appcache", Context.MODE_PRIVATE).getPath();
        String geolocationDatabasePath = this.getContext().getDir("geolocation", Context.MODE_PRIVATE).getPath();
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        String ua = mWebSettings.getUserAgentString();
        mWebSettings.setUserAgentString(ua);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setSupportMultipleWindows(false);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setGeolocationEnabled(true);
        // Long.MAX_VALUE leaves the app cache without a practical size cap.
        mWebSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        mWebSettings.setAppCachePath(appcache);
        mWebSettings.setDatabasePath(dir);
        mWebSettings.setGeolocationDatabasePath(geolocationDatabasePath);
        mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        mWebSettings.setNeedInitialFocus(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        CookieSyncManager.createInstance(mContext);
        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies can only be switched on from API 21; older devices get just
        // setAcceptCookie below.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            cookieManager.setAcceptThirdPartyCookies(mWebView, true);
        }
        cookieManager.setAcceptCookie(true);
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Checked before any view work, so a missing URL never builds clients or loads a blank
        // page.
        if (TextUtils.isEmpty(baseUrl)) {
            finish();
            return;
        }
        PlayLogger.debug("参数是 baseUrl%s", baseUrl);
        StatusBarUtil.darkMode(mActivity);
        StatusBarUtil.setMargin(mContext, mBinding.getRoot());
        mBinding.setIsError(false);
        mBinding.setShowToolbar(true);
        // Retry command for the error view: reloads and clears the error flag right away instead
        // of waiting for a new page event.
        mBinding.setBindCommand(new BindingAction() {
            @Override
            public void call() {
                if (mWebView != null) {
                    mWebView.reload();
                    mBinding.setIsError(false);
                    mBinding.executePendingBindings();
                }
            }
        });

        mWebView = mBinding.webView;
        // The refresh gesture is taken only while this returns false.
        mBinding.swipeRefresh.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                return mWebView != null && mWebView.canScrollVertically(true);
            }
        });
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mWebView != null) {
                    PlayLogger.error(mWebView.getUrl());
                    mWebView.reload();
                }
            }
        });
        // Either client's error listener shows the error view and ends the loading state.
        webChromeClient = new BaseWebChromeClient(new BaseWebChromeClient.ErrorListener() {
            @Override
            public void onError() {
                mBinding.setIsError(true);
                mBinding.setIsLoading(false);
                mBinding.executePendingBindings();
            }
        }) {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                PlayLogger.error("LOG level->%s  lineNumber-> %s  /n sourceID->%s  message -> %s", consoleMessage.messageLevel(), consoleMessage.lineNumber(), consoleMessage.sourceId(), consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }

            // Geolocation prompts from the page are delegated to the same helper X5WebActivity
            // uses.
            @Override
            public void onGeolocationPermissionsShowPrompt(String s, GeolocationPermissionsCallback geolocationPermissionsCallback) {
                X5WebActivity.askGeolocation(mActivity, s, geolocationPermissionsCallback);
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                if (mBinding != null) {
                    // Only a finished load clears the loading flag; lower progress just flushes
                    // pending bindings.
                    if (i >= 100) {
                        mBinding.setIsLoading(false);
                    }
                    mBinding.executePendingBindings();
                }
            }

        };
        webViewClient = new BaseWebViewClient(new BaseWebViewClient.ErrorListener() {
            @Override
            public void onError() {
                mBinding.setIsError(true);
                mBinding.setIsLoading(false);
                mBinding.executePendingBindings();
            }
        }) {

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                if (mWebView != null) {
                    mWebView.getSettings().setBlockNetworkImage(false);
                }
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                if (mWebView != null) {
                    mWebView.getSettings().setBlockNetworkImage(true);
                }
            }

            // Returning true means the link was handled here and the web view does not load it;
            // false or the super result lets it load.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // An empty link is left to the web view.
                if (TextUtils.isEmpty(s)) {
                    return false;
                }

                PlayLogger.debug(s);

                if (s.startsWith("youxiazhuan://page")) {
                    // 18 is the length of the scheme prefix tested above, so only the route part
                    // goes to UrlUtils.format.
                    s = s.substring(18);
                    PlayLogger.debug(s);
                    UrlUtils.format(s).navigation(mContext, new NavCallback() {

                        @Override
                        public void onLost(Postcard postcard) {
                            super.onLost(postcard);
                            ToastUtil.showToast("页面异常");
                        }

                        @Override
                        public void onArrival(Postcard postcard) {

                        }
                    });
                    return true;
                }

                // Non-web schemes are handed to an installed app that can open them
                if (!s.startsWith("http") && !s.startsWith("https") && !s.startsWith("ftp")) {
                    try {
                        Uri uri = Uri.parse(s);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        PackageManager manager = mContext.getApplicationContext().getPackageManager();
                        List<ResolveInfo> infos = manager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                        // With no activity to handle the scheme, the link falls through; since it
                        // does not start with "http", it reaches the super call at the end.
                        if (infos.size() > 0) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            return true;
                        }
                    } catch (Exception e) {
                        // A link that cannot be parsed or resolved is left to the web view.
                        return false;
                    }
                }
                // A page of another host opens in the browser, so only pages of the invite page's
                // own host can reach the native bridge.
                if (s.startsWith("http") && !TextUtils.equals(Uri.parse(s).getHost(), Uri.parse(baseUrl).getHost())) {
                    // Uri.getHost comparison is exact, so a different subdomain also counts as
                    // another host. Returns true even if no browser starts, so the link is never
                    // loaded inside this view.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
                    } catch (Exception ignored) {
                    }
                    return true;
                }
                // Same-host http links and unhandled other schemes reach here.
                return super.shouldOverrideUrlLoading(webView, s);
            }
        };
        // Clients are set before loadUrl so the first page already gets the progress, error and
        // link handling.
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.setWebViewClient(webViewClient);
        webInterface = new X5WebInterface(mWebView, mActivity);
        // Needs mWebView, assigned earlier in this method.
        initSetting();
        // Added before loadUrl so scripts on the first page can see the bridge.
        mWebView.addJavascriptInterface(webInterface, "android");
        mWebView.loadUrl(baseUrl);
    }

    /**
     * For this request code the result goes to Tencent.onActivityResultData with a listener that
     * ignores every outcome; all results still reach super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // QQ SDK result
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
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clears the page, history, child views and bridge, detaches the view from its parent and then
     * destroys it. The clients and bridge are dropped afterwards so none outlives the fragment.
     */
    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // Loading empty HTML replaces the current page before the view is torn down.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            mWebView.removeAllViews();
            mWebView.removeJavascriptInterface("android");
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
        }
        if (mBinding != null) {
            mBinding.setIsLoading(false);
        }
        if (webInterface != null) {
            webInterface.onDestroy();
            webInterface = null;
        }
        webChromeClient = null;
        webViewClient = null;
        super.onDestroy();
    }

    /**
     * Showing or hiding a fragment does not call onPause or onResume, so the web view is paused
     * and resumed here, and the dark status bar is reapplied when it shows again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mWebView != null) {
            if (!hidden) {
                mWebView.onResume();
                if (mBinding != null) {
                    ToolbarAdapter.setStatusBarDarkMode(mBinding.getRoot(), true);
                }
            } else {
                mWebView.onPause();
            }
        }
    }

    /**
     * Not an override; returns true only when a back press was spent on page history, and false
     * for other keys or when no history remains.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView != null && mWebView.canGoBack()) {
                PlayLogger.debug("需要返回");
                mWebView.goBack();
                return true;
            }
            PlayLogger.debug("您点击了返回键");
        }
        return false;
    }

    /**
     * Pauses the web view with the fragment; onResume undoes it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.get().inject(this);
    }

    /**
     * Its binding supplies webView and swipeRefresh, used in initData.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_invite;
    }
}
