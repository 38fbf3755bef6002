/*
 * Bridges JavaScript in a WebView to native actions. Page script calls each @JavascriptInterface
 * method on the WebView's bridge thread, and most of those methods post a Runnable to mainHandler
 * so that UI, dialogs, ads and navigation run on the main looper. Results reach the page either as
 * return values or by loading javascript: URLs such as CheckInstall_Return, setProgress and
 * androidHandle. Installs follow a chain: InstallAPP throttles calls and posts an
 * InstallPermissionTask, whose PermissionObserver starts DownFileService or shows the storage
 * dialog. The service reports back through progress, completed and onFailed, because the
 * constructor registers this object as its static listener and the package last passed to
 * CheckInstall filters those callbacks. onDestroy must be called to unregister that listener.
 */
package com.galrabex.play.ui.system.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.tencent.tauth.UiError;
import com.galrabex.play.common.data.model.SmallGameBean;
import com.galrabex.play.common.data.repository.QQRepository;
import com.galrabex.play.common.data.repository.WeChatRepository;
import com.galrabex.play.common.server.DownFileService;
import com.galrabex.play.common.util.AppDevice;
import com.galrabex.play.common.util.AppUtils;
import com.galrabex.play.common.util.BaseQQUIListener;
import com.galrabex.play.common.util.JSONUtils;
import com.galrabex.play.common.util.MD5Utils;
import com.galrabex.play.common.util.StringUtils;
import com.galrabex.play.common.util.ToastUtil;
import com.galrabex.play.common.util.UserUtils;
import com.galrabex.play.common.util.XianWanUtils;
import com.galrabex.play.widgets.dialog.InviteCodeDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;

import java.io.File;
import java.lang.ref.WeakReference;

import unnamed.AccountNavigator;
import unnamed.AppConfig;
import unnamed.CsjRewardAdInteractionListener;
import unnamed.CsjRewardRepository;
import unnamed.PlayLogger;
import unnamed.MiniGameJumper;
import unnamed.PermissionRequester;
import unnamed.RouterManager;

/**
 * <br> JS与java交互的桥梁，所有要和JS交互的方法都在这里
 */
public class WebInterface implements DownFileService.DownloadListener {
    /**
     * Held weakly so that this object does not keep the view or the activity alive; every use goes
     * through getWebView or getActivity and must tolerate null.
     */
    public WeakReference<WebView> webViewRef;
    public WeakReference<Activity> activityRef;
    /**
     * Package last passed to CheckInstall. progress and onFailed forward only events whose package
     * equals it, and PermissionObserver hands it to DownFileService.startActionFoo together with
     * the package given to InstallAPP.
     */
    public String packageName;



    public WeChatRepository weChatRepository;
    public CsjRewardRepository adManager;
    public QQRepository qqRepository;
    public PermissionRequester permissionRequester;

    /**
     * Time in milliseconds of the last accepted InstallAPP call; it starts at 0, so the first call
     * passes the TIME_INTERVAL check.
     */
    public long lastInstallTime = 0;
    /**
     * Bound to the main looper, so Runnables posted from bridge-thread calls run on the UI thread.
     */
    public Handler mainHandler;
    /**
     * Minimum gap in milliseconds between accepted InstallAPP calls.
     */
    public static final long TIME_INTERVAL = 1000;

    /**
     * The activity must be a FragmentActivity, because the permission requester is built from a
     * cast of it and any other Activity throws ClassCastException. Assigning this object to the
     * static DownFileService.listener makes it the receiver of download callbacks and replaces any
     * earlier WebInterface until onDestroy clears the field.
     */
    public WebInterface(WebView webView, Activity activity) {
        mainHandler = new Handler(Looper.getMainLooper());
        activityRef = new WeakReference<>(activity);
        webViewRef = new WeakReference<>(webView);
        weChatRepository = new WeChatRepository(activity.getApplication());
        adManager = new CsjRewardRepository(activity);
        qqRepository = new QQRepository(activity.getApplicationContext());
        permissionRequester = new PermissionRequester((FragmentActivity) activityRef.get());
        DownFileService.listener = this;

        AppDevice.getMsaOAID();
    }

    /**
     * Static accessors such as this let InstallPermissionTask and PermissionObserver reach this
     * object's state and helpers.
     */
    public static WebView getWebViewOf(WebInterface webInterface) {
        return webInterface.getWebView();
    }

    public static Activity getActivityOf(WebInterface webInterface) {
        return webInterface.getActivity();
    }

    public static CsjRewardRepository getAdManagerOf(WebInterface webInterface) {
        return webInterface.adManager;
    }

    public static WeChatRepository getWeChatRepositoryOf(WebInterface webInterface) {
        return webInterface.weChatRepository;
    }

    public static QQRepository getQQRepositoryOf(WebInterface webInterface) {
        return webInterface.qqRepository;
    }

    public static Context getContextOf(WebInterface webInterface) {
        return webInterface.getContext();
    }

    public static String getPackageNameOf(WebInterface webInterface) {
        return webInterface.packageName;
    }

    /**
     * Called by PermissionObserver when the storage permission is refused.
     */
    public static void requestStoragePermissionOf(WebInterface webInterface) {
        webInterface.showStoragePermissionDialog();
    }

    public static PermissionRequester getPermissionRequesterOf(WebInterface webInterface) {
        return webInterface.permissionRequester;
    }

    /**
     * 关闭页面
     */
    @JavascriptInterface
    public void finishPage() {
        // Posted to the main looper because finishing an activity is UI work and this method runs
        // on the bridge thread; nothing happens if the activity has already been collected.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

    }

    /**
     * 后退
     */
    @JavascriptInterface
    public void backPre() {
        // Steps back in WebView history when there is any. With no history it closes the activity
        // instead, and it does nothing once the WebView reference is cleared.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getWebView() != null) {
                    if (getWebView().canGoBack()) {
                        getWebView().goBack();
                    } else {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                }
            }
        });

    }

    /**
     * 显示分享到QQ弹框
     */
    @JavascriptInterface
    public void shareToQQ(String title, String description, String imgUrl, String url) {
        // Builds the share bundle from the four strings and shares it with a listener whose
        // callbacks are all empty, so the page gets no result back.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    Bundle ul = qqRepository.shareDefault(title, description, imgUrl, url);
                    qqRepository.shareToQQ(getActivity(), ul, new BaseQQUIListener() {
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
            }
        });

    }

    /**
     * 分享到微信
     *
     * @param shareType 分享类型
     * @param title     标题
     * @param des       描述
     * @param thumb     图片网络地址
     * @param url       链接
     */
    @JavascriptInterface
    public void shareToWX(final int shareType, final String title, final String des, final String thumb, final String url) {
        // The log call runs on the bridge thread; the share itself is posted and is skipped if
        // onDestroy has already cleared weChatRepository.
        PlayLogger.log("shareType->%s  title->%s  description->%s  smallPicLink->%s  shareLink->%s  ", shareType, title, des, thumb, url);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (weChatRepository != null) {
                    weChatRepository.shareUrl2WX(shareType, 1002, title, des, thumb, url);
                }
            }
        });

    }

    /**
     * 启动小游戏
     */
    @JavascriptInterface
    public void startMiniGame(final String gameNumber, final boolean isFreeAd) {
        // The JSON string is parsed into a SmallGameBean on the bridge thread before posting, so
        // only the parsed bean crosses to the main thread.
        SmallGameBean bean = JSONUtils.jsonToObj(gameNumber, SmallGameBean.class);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    MiniGameJumper.miniGameJump(getActivity(), bean, true, isFreeAd);
                }
            }
        });

    }

    /**
     * 启动H5小游戏
     */
    @JavascriptInterface
    public void startNFGame(final String gameNumber, final String url) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    MiniGameJumper.startGame(getActivity(), true, gameNumber, url);
                }
            }
        });

    }

    /**
     * 启动小游戏
     *
     * @param gameType 来源类型
     */
    @JavascriptInterface
    public void startBQGame(final String gameNumber, final long gameId, final int gameType) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    // Navigates by route path and passes the game number, the id and gameType
                    // (sent under the key fromType) as extras.
                    RouterManager.getInstance().build("/App/Game/MiniGame")
                            .withString("gameNumber", gameNumber)
                            .withLong("gameId", gameId)
                            .withInt("fromType", gameType)
                            .navigation(getActivity());
                }
            }
        });

    }

    /**
     * 推广链接+邀请码
     */
    @JavascriptInterface
    public void showInviteLink(final String link, final String code) {
        // Checked on the bridge thread: with no context, or with an empty link or code, nothing is
        // posted and no dialog appears.
        if (getContext() != null && !TextUtils.isEmpty(link) && !TextUtils.isEmpty(code)) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    InviteCodeDialog dialog=new InviteCodeDialog(getContext());
                    dialog.show();
                    dialog.setInviteLink(link);
                    dialog.setInviteCode(code);
                }
            });
        }
    }

    /**
     * 显示广告
     */
    @JavascriptInterface
    public void showADNow(final String adId) {
        PlayLogger.log("showAD -> %s", adId);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && adManager != null) {
                    // The close listener calls the page's androidHandle() through a javascript:
                    // URL so the page learns the ad has finished. Unlike showAD(String), no cache
                    // reload follows.
                    adManager.setCsjRewardAdInteractionListener(new CsjRewardAdInteractionListener() {
                        @Override
                        public void onAdClose() {
                            super.onAdClose();
                            //广告关闭
                            if (getWebView() != null) {
                                PlayLogger.log("javascript:androidHandle()");
                                getWebView().loadUrl("javascript:androidHandle()");
                            }

                        }
                    });
                    // The listener is installed before showRewardVideo so that a close of this
                    // showing can reach it.
                    adManager.showRewardVideo(adId, 1);
                }
            }
        });

    }

    /**
     * 显示广告
     */
    @JavascriptInterface
    public void showAD(final String adId) {
        PlayLogger.log("showAD -> %s", adId);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && adManager != null) {
                    adManager.setCsjRewardAdInteractionListener(new CsjRewardAdInteractionListener() {
                        @Override
                        public void onAdClose() {
                            super.onAdClose();
                            //广告关闭
                            if (getWebView() != null) {
                                PlayLogger.log("javascript:androidHandle()");
                                getWebView().loadUrl("javascript:androidHandle()");
                            }
                            // After each close, the same slot is cached again once the page has
                            // been notified.
                            adManager.loadRewardVideoCache(adId, 1);

                        }
                    });
                    adManager.showRewardVideo(adId, 1);
                }
            }
        });

    }

    /**
     * 显示广告
     */
    @JavascriptInterface
    public void showAD() {
        PlayLogger.log("showAD");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && adManager != null) {
                    adManager.setCsjRewardAdInteractionListener(new CsjRewardAdInteractionListener() {
                        @Override
                        public void onAdClose() {
                            super.onAdClose();
                            //广告关闭
                            if (getWebView() != null) {
                                PlayLogger.log("javascript:androidHandle()");
                                getWebView().loadUrl("javascript:androidHandle()");
                            }
                            // Same flow as showAD(String), but both the cache reload and the show
                            // use the fixed slot string instead of an id supplied by the page.
                            adManager.loadRewardVideoCache("YOUR_AD_SLOT_ID", 1);

                        }
                    });
                    adManager.showRewardVideo("YOUR_AD_SLOT_ID", 1);
                }
            }
        });

    }

    /**
     * 获取联运SDK的AppID
     */
    @JavascriptInterface
    public String getAppID() {
        return "YOUR_APP_ID";
    }

    /**
     * 获取联运的AppSecret
     */
    @JavascriptInterface
    public String getAppSecret() {
        return "YOUR_APP_SECRET";
    }

    /**
     * 联运SDK的渠道类型
     */
    @JavascriptInterface
    public String getCType() {
        return "2";
    }

    /**
     * 获取设备ID(唯一)
     */
    @JavascriptInterface
    public String getDeviceId() {
        // A non-empty AppConfig.deviceId takes priority; AppDevice.getDeviceID() is asked only
        // when it is null or empty.
        if (!TextUtils.isEmpty(AppConfig.deviceId)) {
            return AppConfig.deviceId;
        }
        return AppDevice.getDeviceID();
    }

    /**
     * 获取渠道号
     */
    @JavascriptInterface
    public String getChannel() {
        return AppUtils.getChannel();
    }

    /**
     * 获取系统版本
     */
    @JavascriptInterface
    public String getOSVersionName() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取系统版本号
     */
    @JavascriptInterface
    public int getOSVersionCode() {
        return Build.VERSION.SDK_INT;
    }


    /**
     * 调用系统浏览器
     */
    @JavascriptInterface
    public void Browser(final String url) {
        PlayLogger.log("Browser ->%s", url);
        // Runs directly on the bridge thread rather than through mainHandler, and is skipped once
        // the activity is gone.
        if (getContext() != null) {
            AppUtils.jumpBrowser(getContext(), url);
        }
    }

    @JavascriptInterface
    public String getUserID() {
        // Returns the id as text when logged in and the empty string otherwise, so the page never
        // receives null.
        if (UserUtils.isLogin()) {
            return String.valueOf(UserUtils.getUserId());

        }
        return "";
    }

    @JavascriptInterface
    public String getUser() {
        return UserUtils.getUserJson();
    }

    @JavascriptInterface
    public void OpenAPP(final String pkg) {
        PlayLogger.log("OpenAPP ->%s", pkg);
        // Like Browser, this runs on the bridge thread without posting and is skipped when the
        // activity is gone.
        if (getContext() != null) {
            AppUtils.startAppByPackageName(getContext(), pkg);
        }
    }

    /**
     * 包名不为空时返回true
     */
    @JavascriptInterface
    public boolean haveGame(final String pkg) {
        PlayLogger.log("haveGame ->%s", pkg);
        return !TextUtils.isEmpty(pkg);
    }

    /**
     * 下载并安装apk
     */
    @JavascriptInterface
    public void InstallAPP(final String pkg) {
        PlayLogger.log("InstallAPP ->%s", pkg);
        if (getContext() != null) {
            long currentTime = System.currentTimeMillis();
            // A call is accepted only when more than TIME_INTERVAL ms have passed since the last
            // accepted one. For example, with calls at 5000 and 5800 ms the second sees 800, which
            // is not above 1000, so it is dropped; a call at 6001 sees 1001 and goes through.
            // Rejected calls do not move lastInstallTime.
            if (currentTime - lastInstallTime > TIME_INTERVAL) {
                // The task runs on the main looper, where it requests write permission and,
                // through PermissionObserver, either starts the download or shows the storage
                // dialog.
                mainHandler.post(new InstallPermissionTask(this, pkg));
                lastInstallTime = currentTime;
            }
        }
    }

    /**
     * 创建并打开新的页面
     */
    @JavascriptInterface
    public void createNewWeb(final String URL) {
        AccountNavigator.jumpToWeb(URL);
    }

    /**
     * 检测某包名的游戏有无安装
     */
    @JavascriptInterface
    public void CheckInstall(final String pkg) {
        PlayLogger.log("CheckInstall ->%s", pkg);
        // Stored before posting, so download callbacks that arrive afterwards are already filtered
        // by this package.
        packageName = pkg;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getWebView() != null) {
                    // The result reaches the page as CheckInstall_Return(1) when the package is
                    // installed and CheckInstall_Return(0) when it is not.
                    boolean isInstall = AppUtils.isApkInstalled(pkg);
                    String send = "javascript:CheckInstall_Return(";
                    if (isInstall) {
                        send += "1)";
                    } else {
                        send += "0)";
                    }
                    getWebView().loadUrl(send);
                }
            }
        });
    }

    @JavascriptInterface
    public int getVersion() {
        return AppUtils.getLocalVersion();
    }


    @JavascriptInterface
    public String getMsaOaid() {
        // Returns AppConfig.msaOAID unless StringUtils.isSpace rejects it, in which case the page
        // gets the empty string.
        if (!StringUtils.isSpace(AppConfig.msaOAID)) {
            return AppConfig.msaOAID;
        }
        return "";
    }

    @JavascriptInterface
    public String getXWH5List() {
        return XianWanUtils.getH5ListLink();
    }

    @JavascriptInterface
    public String getXWH5Detail(String detailURL) {
        return XianWanUtils.getH5DetailLink(detailURL);
    }

    @JavascriptInterface
    public String getAppSigns() {
        return UserUtils.getAppSign();
    }


    @JavascriptInterface
    public String getMd5(String data) {
        // Null or empty input returns the empty string without hashing.
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        return MD5Utils.md5(data);
    }

    @Override
    public void progress(final String packName, final int progress) {
        PlayLogger.log("progress: ->%s  packName->%s", progress, packName);
        // Only events for the package last passed to CheckInstall reach the page; others are
        // logged and dropped.
        if (TextUtils.equals(packageName, packName)) {
            // Only values from 1 to 100 are forwarded, so 0 and out-of-range values are ignored;
            // the page receives -1 only from onFailed, and completed also sends 100.
            if (progress > 0 && progress <= 100) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (getWebView() != null) {
                            // The package goes through toJsString so the script receives it as a
                            // quoted, escaped literal; with package a.b and progress 42 the URL is
                            // javascript:setProgress('a.b',42).
                            getWebView().loadUrl("javascript:setProgress(" + toJsString(packName) + "," + progress + ")");
                        }
                    }
                });

            }
        }
    }


    @Override
    public void completed(BaseDownloadTask listModel) {
        // Unlike progress and onFailed, this does not compare against packageName: it reports 100
        // for the task's tag and installs whichever file finished.
        if (listModel != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getWebView() != null) {
                        // The text of the task's tag takes the place of the package argument in
                        // setProgress.
                        getWebView().loadUrl("javascript:setProgress(" + toJsString(listModel.getTag().toString()) + ",100)");
                    }
                }
            });

            // The install runs directly on this callback's thread, not through mainHandler. It is
            // skipped when the file name is empty or the activity is gone, and the file is the
            // path joined with the file name.
            String fileName = listModel.getFilename();
            String path = listModel.getPath();
            if (getContext() != null && !TextUtils.isEmpty(fileName)) {
                AppUtils.installAPK(getContext(), new File(path, fileName));
            }
        }

    }

    @Override
    public void onFailed(final String packageName, Throwable throwable) {
        PlayLogger.log("onFailed: -> %s ", throwable.getMessage());
        // Failures for other packages are only logged; a matching failure sends -1 to setProgress
        // and shows a toast.
        if (TextUtils.equals(this.packageName, packageName)) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getWebView() != null) {
                        getWebView().loadUrl("javascript:setProgress(" + toJsString(packageName) + ",-1)");
                    }
                }
            });
            ToastUtil.showToast("下载失败");
        }
    }

    private static String toJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder("'");
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c < 128 && Character.isLetterOrDigit(c)) || c == '.' || c == '_') {
                sb.append(c);
            } else {
                sb.append("\\u").append(Integer.toHexString(c | 0x10000).substring(1));
            }
        }
        return sb.append('\'').toString();
    }

    /**
     * Returns null once the activity has been collected; the callers in this class check for that
     * before use.
     */
    public final Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    /**
     * The context is the same weakly held activity, so it also becomes null when the activity is
     * collected.
     */
    public final Context getContext() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    public final WebView getWebView() {
        if (webViewRef != null) {
            return webViewRef.get();
        }
        return null;
    }

    /**
     * Asks the user to open the permission settings: the positive button calls
     * AppUtils.jumpPermissionSetting and the negative one only dismisses. Nothing is shown without
     * a context.
     */
    public final void showStoragePermissionDialog() {
        if (getContext() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("你还未获取存储权限哦，现在去获取？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                AppUtils.jumpPermissionSetting(getContext());
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Must be called when the page goes away. Clearing the static listener stops download
     * callbacks from reaching this object, and nulling adManager and weChatRepository turns later
     * ad and shareToWX calls into no-ops through their null checks.
     */
    public void onDestroy() {
        DownFileService.listener = null;
        if (adManager != null) {
            adManager = null;
        }
        if (weChatRepository != null) {
            weChatRepository = null;
        }
        if (permissionRequester != null) {
            permissionRequester = null;
        }
    }
}
