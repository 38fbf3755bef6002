/*
 * Shows a web page in a WebView whose address arrives as the routed "baseUrl" extra, and closes at
 * once when that extra is blank. initData wires a chrome client and a view client that both drive
 * the data binding: either one switches to the failure view on error. The chrome client sets the
 * title, stops the refresh spinner and answers page permission and file-chooser requests. The view
 * client routes app-scheme links through the router and hands other schemes to outside apps.
 * File-chooser callbacks wait in fields until onActivityResult completes them, and onDestroy tears
 * the WebView down and drops the shared references.
 */
package com.galrabex.play.ui.system.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingConsumer;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.util.AppUtils;
import com.galrabex.play.common.util.BaseQQUIListener;
import com.galrabex.play.common.util.StringUtils;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.util.UrlUtils;
import com.galrabex.play.ui.system.adapter.WebInterface;
import com.galrabex.play.ui.system.vm.WebVM;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppComponent;
import unnamed.AppWebChromeClient;
import unnamed.ErrorHandlingWebViewClient;
import io.reactivex.functions.Consumer;
import unnamed.PlayLogger;
import unnamed.PermissionHelper;
import unnamed.WebBinding;

/**
 * <pre>
 *     @desc   : 通用Web加载界面。
 * </pre>
 */
@Route(path = "/App/System/Web")
public class WebActivity extends BaseActivity<WebVM, WebBinding> {

    /**
     * Created in initData, registered on the WebView under the JavaScript name "android", and
     * released in onDestroy.
     */
    public WebInterface webInterface;
    public AppWebChromeClient webChromeClient;
    public ErrorHandlingWebViewClient webViewClient;

    /**
     * Filled by the router from the "baseUrl" extra before initData runs; it is the only page
     * address this screen loads directly.
     */
    @Autowired(name = "baseUrl")
    public String baseUrl;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A null, empty or whitespace-only address leaves nothing to show, so the activity closes
        // before any WebView setup happens.
        if (StringUtils.isSpace(baseUrl)) {
            finish();
            return;
        }
        PlayLogger.info("参数是 baseUrl%s", baseUrl);
        mBinding.setViewModel(mViewModel);
        //设置加载失败界面关闭
        mBinding.setVisibleGone(false);
        mBinding.setRefreshEnabled(true);
        rxPermissions = new PermissionHelper(this);
        // The swipe gesture may only start a refresh when the WebView is scrolled to its top; any
        // positive scrollY counts as "can scroll up" and blocks it.
        mBinding.swipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                return mBinding != null && mBinding.webView.getScrollY() > 0;
            }
        });
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the current page rather than baseUrl, so a page reached
                // by navigation is the one refreshed.
                if (mBinding.webView != null) {
                    PlayLogger.debug(mBinding.webView.getUrl());
                    mBinding.webView.reload();
                }
            }
        });
        // The error listener shows the failure view and stops the spinner; executePendingBindings
        // pushes those binding changes to the views right away.
        webChromeClient = new AppWebChromeClient(new AppWebChromeClient.ErrorListener() {
            @Override
            public void onError() {
                mBinding.setVisibleGone(true);
                mBinding.setRefreshing(false);
                mBinding.executePendingBindings();
            }

        }

        ) {
            //设置Title
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title that is null or whitespace is ignored so the toolbar keeps its previous
                // text; otherwise one fixed word in it is replaced with the app's display name
                // before display.
                if (mBinding != null && !StringUtils.isSpace(title)) {
                    if (!StringUtils.isSpace(title) && title.contains("闲玩")) {
                        title = title.replaceAll("闲玩", "示例应用");
                    }
                    mBinding.setTitle(title);
                    mBinding.executePendingBindings();
                }
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Page console output is copied to the app log and then passed to the default
                // handling.
                PlayLogger.debug("LOG level->%s  lineNumber-> %s  /n sourceID->%s  message -> %s", consoleMessage.messageLevel(),
                        consoleMessage.lineNumber(), consoleMessage.sourceId(), consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (mBinding != null) {
                    // The spinner is stopped only once loading reports 100 or more, so partial
                    // progress keeps it visible.
                    if (newProgress >= 100) {
                        mBinding.setRefreshing(false);
                    }
                    mBinding.executePendingBindings();
                }
            }


            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                PlayLogger.debug("onGeolocationPermissionsShowPrompt");
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            @SuppressLint({"CheckResult"})
            public void onPermissionRequest(final PermissionRequest request) {
                PlayLogger.debug("onPermissionRequest");
                // Runtime permission checks exist only from API 23 (M), and rxPermissions is null
                // after onDestroy; in either case the request goes to the default handling
                // instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && rxPermissions != null) {
                    // The page names WebView resources; the camera and microphone ones are asked
                    // for as the Android permissions behind them.
                    List<String> permissions = new ArrayList<>();
                    // Resources other than video and audio capture add no Android permission to
                    // the list, but they are still part of the request that is later granted or
                    // denied.
                    for (String resource : request.getResources()) {
                        if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                            permissions.add(Manifest.permission.CAMERA);
                        } else if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
                            permissions.add(Manifest.permission.RECORD_AUDIO);
                        }
                    }
                    // The helper reports one Boolean for the whole set: true grants every resource
                    // the page asked for, false denies the request as a whole.
                    rxPermissions.request(permissions.toArray(new String[0]))
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        request.grant(request.getResources());
                                    } else {
                                        request.deny();
                                    }
                                }
                            });
                } else {
                    super.onPermissionRequest(request);
                }
            }

            // For Android < 5.0
            public void openFileChooser(ValueCallback<Uri> uploadFile) {
                // Pre-Lollipop WebViews call these overloads by name; each stores the single-Uri
                // callback for onActivityResult and opens the image chooser.
                mUploadMessage = uploadFile;
                AppUtils.openImageChooserActivity(mActivity, REQUEST_FILE_CHOOSER_CODE);
            }

            public void openFileChooser(ValueCallback uploadMsgs, String acceptType) {
                mUploadMessage = uploadMsgs;
                AppUtils.openImageChooserActivity(mActivity, REQUEST_FILE_CHOOSER_CODE);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                        String capture) {
                mUploadMessage = uploadMsg;
                AppUtils.openImageChooserActivity(mActivity, REQUEST_FILE_CHOOSER_CODE);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the app owns this callback and will always
                // complete it later, in onActivityResultAboveL.
                uploadMessageAboveL = filePathCallback;
                AppUtils.openImageChooserActivity(mActivity, REQUEST_FILE_CHOOSER_CODE);
                return true;
            }

        };

        webViewClient = new ErrorHandlingWebViewClient(new ErrorHandlingWebViewClient.OnErrorListener() {
            @Override
            public void onError() {
                mBinding.setVisibleGone(true);
                mBinding.setRefreshing(false);
                mBinding.executePendingBindings();
            }

        }) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (mBinding != null) {
                    //数据加载之前异步WEB请求将不会加载图像
                    mBinding.webView.getSettings().setBlockNetworkImage(true);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mBinding != null) {
                    mBinding.webView.getSettings().setBlockNetworkImage(false);
                }
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false for an empty URL lets the WebView handle the load itself.
                if (TextUtils.isEmpty(url)) {
                    return false;
                }
                PlayLogger.info(url);
                //appScheme
                if (url.startsWith("exampleapps://page")) {
                    String s = url.substring(18);
                    PlayLogger.info(s);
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
                    //http or https
                } else if (url.startsWith("http") || url.startsWith("https") || url.startsWith("ftp")) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        view.loadUrl(url);
                    } else {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                    return true;
                } else {
                    // Any other scheme becomes an ACTION_VIEW intent, started only when some
                    // activity resolves it; true is returned either way, so the WebView never
                    // tries to load such a URL itself.
                    try {
                        Uri parse = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, parse);
                        PackageManager pm = getApplication().getPackageManager();
                        List resolves = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                        if (resolves.size() > 0) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                        return true;
                    } catch (Exception ex) {
                        return false;
                    }
                }
            }

        };

        //webView初始化设置
        mBinding.webView.setWebChromeClient(webChromeClient);
        mBinding.webView.setWebViewClient(webViewClient);
        //通信前端接口
        webInterface = new WebInterface(mBinding.webView, mActivity);
        // Pages call into WebInterface through the JavaScript global "android"; onDestroy removes
        // it under the same name.
        mBinding.webView.addJavascriptInterface(webInterface, "android");
        mBinding.webView.loadUrl(baseUrl);

        // 失败界面重试
        mBinding.setBindCommand(new BindingAction() {

            @Override
            public void call() {
                // Retry reloads the current page and hides the failure view; the error listeners
                // show it again if the reload fails.
                mBinding.webView.reload();
                mBinding.setVisibleGone(false);
                mBinding.executePendingBindings();
            }
        });

        // 返回上一页面
        mBinding.setLeftCommand(new BindingConsumer<View>() {
            @Override
            public void call(View view) {
                // The toolbar back button walks WebView history first and closes the screen only
                // when there is no earlier page, matching onKeyDown.
                if (mBinding != null && mBinding.webView.canGoBack()) {
                    mBinding.webView.goBack();
                } else {
                    finish();
                }
            }
        });


    }

    /**
     * Request code 0x66 (102) is used for every image chooser launch, and onActivityResult uses it
     * to pick out the chooser's results.
     */
    public static final int REQUEST_FILE_CHOOSER_CODE = 0x66;

    public PermissionHelper rxPermissions;
    /**
     * Set by the pre-Lollipop openFileChooser overloads and cleared after one value is delivered.
     */
    public ValueCallback<Uri> mUploadMessage;
    /**
     * Set by onShowFileChooser; when both callbacks are set, this one is served first.
     */
    public ValueCallback<Uri[]> uploadMessageAboveL;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 10103 is passed to Tencent.onActivityResultData with a listener whose
        // callbacks all do nothing.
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
            // A chooser result with no pending callback is ignored.
            if (mUploadMessage == null && uploadMessageAboveL == null) {
                return;
            }
            // A cancelled chooser or missing data gives a null Uri, which the single-Uri callback
            // receives as "nothing picked".
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE_CHOOSER_CODE || uploadMessageAboveL == null) {
            return;
        }
        // results stays null unless the chooser returned RESULT_OK with data, and a null array
        // tells the WebView no file was chosen.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // Multiple picks arrive as ClipData, one Uri per item: three picked images give a
                // three-element array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // When the intent also has a data string, it replaces any ClipData array with a
                // single-element array.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        // The callback is completed exactly once and then cleared, so the next onShowFileChooser
        // starts fresh.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }


    @Override
    public void onDestroy() {
        if (mBinding != null) {
            mBinding.setRefreshing(false);
            // The page is swapped for empty HTML and history is cleared before the interface is
            // removed and the view is destroyed.
            mBinding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mBinding.webView.clearHistory();
            mBinding.webView.removeAllViews();
            mBinding.webView.removeJavascriptInterface("android");
            ((ViewGroup) mBinding.webView.getParent()).removeView(mBinding.webView);
            // The WebView is detached from its parent before destroy(), so it is no longer in the
            // view hierarchy when destroyed.
            mBinding.webView.destroy();
        }
        if (webInterface != null) {
            // The interface gets its own onDestroy before its reference is dropped, like the other
            // fields set in initData.
            webInterface.onDestroy();
            webInterface = null;
        }
        rxPermissions = null;
        webChromeClient = null;
        webViewClient = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes back in WebView history while there is an earlier page;
        // otherwise the default back behaviour runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mBinding != null && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBinding != null) {
            // The WebView is paused and resumed together with the activity.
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


    @Override
    public void setupDaggerComponent() {
        // Dependencies for this activity are injected through the app-wide component.
        AppComponent.getInstance().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }
}
