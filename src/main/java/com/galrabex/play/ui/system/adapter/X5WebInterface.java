/*
 * Bridges a WebView page to the app. The @JavascriptInterface methods return device, user and app
 * values directly, and anything that touches views, dialogs, sharing, ads or navigation is posted
 * to mainHandler. Results go back to the page by loading javascript: URLs such as
 * CheckInstall_Return, setProgress and androidHandle. Installs follow a chain: InstallAPP
 * throttles calls and posts an InstallRunnable, which asks for write permission, and
 * InstallCallback then starts DownFileService; as the service's static listener, this object
 * forwards progress, failure and completion to the page and finally installs the APK. The view and
 * activity are held weakly, so callbacks recheck them before use.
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
import android.view.Gravity;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.tencent.tauth.UiError;
import com.galrabex.play.common.data.model.InviteBean;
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
import com.galrabex.play.common.widgets.x5web.X5WebView;
import com.galrabex.play.widgets.dialog.InviteCodeDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;

import java.io.File;
import java.lang.ref.WeakReference;

import unnamed.RouterManager;
import unnamed.MiniGameJumper;
import unnamed.RxPermissions;
import unnamed.AccountNavigator;
import unnamed.InvitePopup;
import unnamed.CsjRewardAdInteractionListener;
import unnamed.CsjRewardRepository;
import unnamed.AppConfig;
import unnamed.PlayLogger;

public class X5WebInterface implements DownFileService.DownloadListener {
    /**
     * Held weakly so this bridge does not keep the page or screen alive; the getters return null
     * once they are collected, and callers check before use.
     */
    public WeakReference<X5WebView> webViewRef;
    public WeakReference<Activity> activityRef;
    public WeChatRepository weChatRepository;
    public QQRepository qqRepository;
    public CsjRewardRepository rewardAdManager;
    /**
     * Minimum gap in milliseconds between accepted InstallAPP calls.
     */
    public static final long TIME_INTERVAL = 1000;
    /**
     * Time of the last accepted InstallAPP call; starting at 0 lets the first call through.
     */
    public long lastInstallClickTime = 0;
    /**
     * Package named by the latest CheckInstall call; download progress and failures reach the page
     * only for this package, and InstallCallback passes it to DownFileService.
     */
    public String pendingPackage;
    public RxPermissions rxPermissions;

    public X5WebInterface(X5WebView webView, Activity activity) {
        activityRef = new WeakReference<>(activity);
        webViewRef = new WeakReference<>(webView);
        weChatRepository = new WeChatRepository(activity.getApplication());
        qqRepository = new QQRepository(activity.getApplicationContext());
        rewardAdManager = new CsjRewardRepository(activity);
        // The cast requires the activity to be a FragmentActivity; any other Activity throws
        // ClassCastException here.
        rxPermissions = new RxPermissions((FragmentActivity) activityRef.get());
        // Registers on a static field, so the most recently constructed interface receives all
        // download callbacks until onDestroy clears it.
        DownFileService.listener = this;
        // Requests the OAID at construction, before the page asks for it through getMsaOaid.
        AppDevice.getMsaOAID();
    }

    // Accessors used by the install permission callbacks.
    public static RxPermissions peekPermissions(X5WebInterface owner) {
        return owner.rxPermissions;
    }

    public static Context peekContext(X5WebInterface owner) {
        return owner.getContext();
    }

    public static String peekPackageName(X5WebInterface owner) {
        // Returns pendingPackage as last set by CheckInstall, which is null before any
        // CheckInstall call.
        return owner.pendingPackage;
    }

    public static void promptStoragePermission(X5WebInterface owner) {
        owner.showStoragePermissionDialog();
    }

    public final X5WebView getWebView() {
        if (webViewRef != null) {
            return webViewRef.get();
        }
        return null;
    }

    public final Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    /**
     * Returns the same activity as getActivity, typed as Context; null once the activity is
     * collected.
     */
    public final Context getContext() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    /**
     * JavaScript bridge calls arrive off the main thread, so view, dialog and navigation work is
     * posted through this handler.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    @JavascriptInterface
    public String getAppID() {
        return "YOUR_APP_ID";
    }

    @JavascriptInterface
    public String getAppSecret() {
        return "YOUR_APP_SECRET";
    }

    @JavascriptInterface
    public String getMd5(String content) {
        // Null or empty content yields an empty string instead of a hash.
        if (TextUtils.isEmpty(content)) return "";
        return MD5Utils.md5(content);
    }

    @JavascriptInterface
    public int getVersion() {
        return AppUtils.getLocalVersion();
    }

    @JavascriptInterface
    public String getCType() {
        return "2";
    }

    @JavascriptInterface
    public String getChannel() {
        return AppUtils.getChannel();
    }

    @JavascriptInterface
    public String getDeviceId() {
        // Prefers the id cached in AppConfig and falls back to asking AppDevice.
        if (!TextUtils.isEmpty(AppConfig.deviceId)) {
            return AppConfig.deviceId;
        }
        return AppDevice.getDeviceID();
    }

    @JavascriptInterface
    public String getMsaOaid() {
        if (!StringUtils.isSpace(AppConfig.msaOAID)) {
            return AppConfig.msaOAID;
        }
        // With no OAID yet, starts another lookup and answers "0" for this call.
        AppDevice.getMsaOAID();
        return "0";
    }

    @JavascriptInterface
    public String getUser() {
        return UserUtils.getUserJson();
    }

    @JavascriptInterface
    public void backPre() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Goes back in the page history when possible and closes the activity only at the
                // first page; nothing happens once the view is gone.
                if (getWebView() != null) {
                    if (getWebView().canGoBack()) {
                        getWebView().goBack();
                    } else {
                        if (getActivity() != null)
                            getActivity().finish();
                    }
                }
            }
        });
    }

    @JavascriptInterface
    public void CheckInstall(String packName) {
        PlayLogger.log("CheckInstall ->%s", packName);
        // Stored before the post so that later progress and failure callbacks can be matched
        // against it.
        pendingPackage = packName;
        mainHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (getWebView() != null) {
                            // Example: an installed package yields
                            // javascript:CheckInstall_Return(1), and a missing one yields
                            // CheckInstall_Return(0).
                            boolean installed = AppUtils.isApkInstalled(packName);
                            String result = "javascript:CheckInstall_Return(" +
                                    (installed ? "1)" : "0)");
                            getWebView().loadUrl(result);
                        }
                    }
                }
        );
    }

    @JavascriptInterface
    public String getXWH5List() {
        return XianWanUtils.getH5ListLink();
    }

    @JavascriptInterface
    public String getUserID() {
        // Not logged in yields an empty string instead of an id.
        if (!UserUtils.isLogin()) {
            return "";
        }
        return String.valueOf(UserUtils.getUserId());
    }

    @JavascriptInterface
    public void InstallAPP(final String packName) {
        PlayLogger.log("InstallAPP ->%s", packName);
        // Calls made after the activity is gone are dropped before the throttle is checked.
        if (getContext() == null) return;
        long currentTimeMillis = System.currentTimeMillis();
        // Debounce example: with calls at 5000 and 5600 ms, the gap of 600 is not over 1000, so
        // the second call is dropped; lastInstallClickTime stays 5000, and a call at 6001 passes.
        // Only accepted calls move the timestamp.
        if (currentTimeMillis - lastInstallClickTime > TIME_INTERVAL) {
            // The runnable requests the write permission on the main thread and continues in
            // InstallCallback.
            mainHandler.post(new InstallRunnable(this,packName));
            lastInstallClickTime = currentTimeMillis;
        }
    }

    @JavascriptInterface
    public void Browser(String url) {
        PlayLogger.log("Browser ->%s", url);
        if (getContext() == null) return;
        AppUtils.jumpBrowser(getContext(), url);
    }


    @JavascriptInterface
    public void OpenAPP(String packName) {
        PlayLogger.log("OpenAPP ->%s", packName);
        if (getContext() == null) return;
        AppUtils.startAppByPackageName(getContext(), packName);
    }

    @JavascriptInterface
    public void finishPage() {
        // Closes the hosting activity on the main thread, if it still exists.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null)
                    getActivity().finish();
            }
        });
    }


    @JavascriptInterface
    public void shareToWX(final int shareType,final String title, final String content, final String smallPic, final String link) {
        PlayLogger.log("shareType->%s  title->%s  description->%s  smallPicLink->%s  shareLink->%s  ",shareType,title,content,smallPic,link);
        mainHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (weChatRepository != null) {
                            // The share type comes straight from the page; onChat in showInvitePop
                            // passes 0 instead.
                            weChatRepository.shareUrl2WX(shareType, 1002,
                                    title, content, smallPic, link);
                        }
                    }
                }
        );
    }

    @JavascriptInterface
    public void shareToQQ(final String title,final String content,final String smallPic,final String link) {
        mainHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if(getActivity() != null){
                            // Builds the share Bundle from the page's values; the listener's
                            // outcomes are not reported back to the page.
                            Bundle params = qqRepository.shareDefault(title,content,smallPic,link);
                            qqRepository.shareToQQ(getActivity(), params, new BaseQQUIListener() {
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
                }
        );
    }

    @JavascriptInterface
    public void createNewWeb(String url) {
        AccountNavigator.jumpToWeb(url);
    }

    @JavascriptInterface
    public void showInviteLink(final String inviteLink, final String inviteCode) {
        if (getContext() == null) return;
        // Both the link and the code must be non-empty, otherwise no dialog is shown.
        if (!TextUtils.isEmpty(inviteLink) && !TextUtils.isEmpty(inviteCode)) {
            mainHandler.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            InviteCodeDialog dialog = new InviteCodeDialog(getContext());
                            // The dialog is shown before its link and code are set.
                            dialog.show();
                            dialog.setInviteLink(inviteLink);
                            dialog.setInviteCode(inviteCode);
                        }
                    }
            );
        }
    }

    @JavascriptInterface
    public boolean haveGame(final String packName) {
        PlayLogger.log("haveGame ->%s", packName);
        // True for any non-empty name; the device's installed packages are not consulted.
        return !TextUtils.isEmpty(packName);
    }

    public final void showStoragePermissionDialog() {
        if (getContext() == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("你还未获取存储权限哦，现在去获取？");
        // The positive button calls AppUtils.jumpPermissionSetting, and the negative one only
        // closes the dialog.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppUtils.jumpPermissionSetting(getContext());
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }


    public void onDestroy() {

        // Clears the static download listener so service callbacks stop reaching this instance,
        // then drops the reward, WeChat and permission references; after this the showAD variants
        // skip the ad.
        DownFileService.listener = null;
        if (rewardAdManager != null) {
            rewardAdManager = null;
        }
        if (weChatRepository != null) {
            weChatRepository = null;
        }
        if (rxPermissions != null) {
            rxPermissions = null;
        }
    }

    @JavascriptInterface
    public void showInvitePop(final String inviteJson) {
        if (inviteJson == null) return;
        mainHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        // Parsing runs on the main thread; JSON that yields no bean, a gone view
                        // or a gone context ends the call without a popup.
                        InviteBean inviteBean = JSONUtils.jsonToObj(inviteJson, InviteBean.class);
                        if (inviteBean == null) return;
                        if (getWebView() == null) return;
                        if (getContext() == null) return;
                        // Only one popup at a time: a call while one is showing is ignored.
                        if (invitePopup != null && invitePopup.isShowing()) {
                            return;
                        }
                        invitePopup = new InvitePopup(getContext());
                        // Dims the activity window to half opacity while the popup is up; the
                        // dismiss listener below restores it to 1.
                        setWindowAlpha(0.5f);
                        invitePopup.setInviteBean(inviteBean);
                        invitePopup.showAtLocation(getWebView(), Gravity.BOTTOM, 0, 0);
                        invitePopup.setListener(new InvitePopup.Listener() {
                            @Override
                            public void onCode() {
                                // Reuses showInviteLink, which posts the invite dialog to the main
                                // thread again.
                                showInviteLink(inviteBean.getInviteLink(), inviteBean.getInviteCode());
                            }

                            @Override
                            public void onChat() {
                                if (null != weChatRepository) {
                                    // Shares with type 0, where shareToWX passes the type given by
                                    // the page.
                                    weChatRepository.shareUrl2WX(0, 1002,
                                            inviteBean.getTitle(), inviteBean.getDescription(),
                                            inviteBean.getSmallPicLink(), inviteBean.getInviteLink());
                                }
                            }

                            @Override
                            public void onQq() {
                                shareToQQ(inviteBean.getTitle(), inviteBean.getDescription(),
                                        inviteBean.getSmallPicLink(), inviteBean.getInviteLink());
                            }
                        });
                        invitePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                setWindowAlpha(1f);
                            }
                        });
                    }
                });
    }

    public final void setWindowAlpha(float alpha) {
        // Reads and writes the activity window's attributes; the activity must still be alive,
        // because the reference is not checked here.
        WindowManager.LayoutParams lp = activityRef.get().getWindow().getAttributes();
        lp.alpha = alpha;
        activityRef.get().getWindow().setAttributes(lp);
    }

    /**
     * Last popup created by showInvitePop, kept so a second one is refused while it shows.
     */
    public InvitePopup invitePopup;

    @JavascriptInterface
    public String getOSVersionName() {
        return Build.VERSION.RELEASE;
    }

    @JavascriptInterface
    public int getOSVersionCode() {
        return Build.VERSION.SDK_INT;
    }

    @JavascriptInterface
    public String getAppSigns() {
        return UserUtils.getAppSign();
    }

    @JavascriptInterface
    public String getXWH5Detail(final String appId) {
        return XianWanUtils.getH5DetailLink(appId);
    }


    @JavascriptInterface
    public void startMiniGame(final String json,final boolean hasAD) {
        // The JSON is parsed on the bridge thread before posting; only the jump itself runs on the
        // main thread.
        SmallGameBean gameBean = JSONUtils.jsonToObj(json,SmallGameBean.class);
        mainHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null) {
                            MiniGameJumper.miniGameJump(getActivity(), gameBean, true, hasAD);
                        }
                    }
                }
        );

    }

    @JavascriptInterface
    public void showAD(final String code) {
        PlayLogger.log("showAD -> %s", code);
        mainHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null) {
                            if (rewardAdManager != null) {
                                // Each call replaces the listener, so only the latest request's
                                // close handler runs. On close it calls the page's androidHandle()
                                // and caches another ad for the same code.
                                rewardAdManager.setCsjRewardAdInteractionListener(new CsjRewardAdInteractionListener() {
                                    @Override
                                    public void onAdClose() {
                                        super.onAdClose();
                                        if (getWebView() != null) {
                                            PlayLogger.log("javascript:androidHandle()");
                                            getWebView().loadUrl("javascript:androidHandle()");
                                        }
                                        rewardAdManager.loadRewardVideoCache(code, 1);
                                    }
                                });
                                // Shown only after the listener is set, so the close of this ad
                                // reaches it.
                                rewardAdManager.showRewardVideo(code, 1);
                            }
                        }
                    }
                }
        );
    }

    @JavascriptInterface
    public void showADNow(final String code) {
        PlayLogger.log("showAD -> %s", code);
        mainHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null) {
                            if (rewardAdManager != null) {
                                // Same as showAD(code), except that closing the ad does not cache
                                // another one.
                                rewardAdManager.setCsjRewardAdInteractionListener(new CsjRewardAdInteractionListener() {
                                    @Override
                                    public void onAdClose() {
                                        super.onAdClose();
                                        if (getWebView() != null) {
                                            PlayLogger.log("javascript:androidHandle()");
                                            getWebView().loadUrl("javascript:androidHandle()");
                                        }
                                    }
                                });
                                rewardAdManager.showRewardVideo(code, 1);
                            }
                        }
                    }
                }
        );
    }

    @JavascriptInterface
    public void showAD() {
        PlayLogger.log("showAD");
        mainHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null) {
                            if (rewardAdManager != null) {
                                // Like showAD(code), but with a fixed slot id for both showing the
                                // ad and the refill after close.
                                rewardAdManager.setCsjRewardAdInteractionListener(new CsjRewardAdInteractionListener() {
                                    @Override
                                    public void onAdClose() {
                                        super.onAdClose();
                                        if (getWebView() != null) {
                                            PlayLogger.log("javascript:androidHandle()");
                                            getWebView().loadUrl("javascript:androidHandle()");
                                        }
                                        rewardAdManager.loadRewardVideoCache("YOUR_REWARD_AD_SLOT_ID", 1);
                                    }
                                });
                                rewardAdManager.showRewardVideo("YOUR_REWARD_AD_SLOT_ID", 1);
                            }
                        }
                    }
                }
        );
    }

    @JavascriptInterface
    public void startNFGame(final String gameId,final String name) {
        mainHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null) {
                            MiniGameJumper.startGame(getActivity(),true,gameId,name);
                        }
                    }
                }
        );
    }

    @JavascriptInterface
    public void startBQGame(final String gameTag,final long gameId,int gameType) {
        mainHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null) {
                            // Opens the mini game route with the tag, id and type under the keys
                            // gameNumber, gameId and fromType.
                            RouterManager.getInstance()
                                    .build("/App/Game/MiniGame")
                                    .withString("gameNumber",gameTag)
                                    .withLong("gameId",gameId)
                                    .withInt("fromType",gameType)
                                    .navigation(getActivity());
                        }
                    }
                }
        );
    }

    @Override
    public void onFailed(final String packName, Throwable t) {
        PlayLogger.log("onFailed: -> %s ", t.getMessage());
        // TextUtils.equals treats two nulls as equal, so before any CheckInstall a null package
        // name still matches.
        if(TextUtils.equals(pendingPackage,packName)) {
            mainHandler.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (getWebView() != null) {
                                // A progress of -1 tells the page the download for this package
                                // failed; a toast is shown as well.
                                getWebView().loadUrl("javascript:setProgress('" + packName + "',-1)");
                            }
                        }
                    }
            );
            ToastUtil.showToast("下载失败");
        }

    }

    @Override
    public void progress(String packName, int progress) {
        PlayLogger.log("progress: ->%s  packName->%s", progress,packName);
        if(TextUtils.equals(pendingPackage,packName)) {
            // Only values 1 to 100 reach the page; 0 and out-of-range values are dropped, so -1
            // never comes from here, only from onFailed.
            if (progress > 0 && progress <= 100) {
                final int progress3 = progress;
                mainHandler.post(
                        new Runnable() {
                            @Override
                            public void run() {
                                if (getWebView() != null) {
                                    getWebView().loadUrl("javascript:setProgress('" + packName + "'," + progress3 + ")");
                                }
                            }
                        }
                );

            }
        }
    }

    @Override
    public void completed(BaseDownloadTask model) {
        // Unlike progress and onFailed, completion is not filtered by pendingPackage.
        if (model != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getWebView() != null) {
                        // The task's tag, as a string, is passed where the other calls pass the
                        // package name, and 100 marks completion.
                        getWebView().loadUrl("javascript:setProgress('" + model.getTag().toString() + "',100" + ")");
                    }
                }
            });
            final String fileName = model.getFilename();
            final String path = model.getPath();
            // Completion is still reported to the page when the context is gone; only the install
            // is skipped.
            if (getContext() == null) return;
            if (!TextUtils.isEmpty(fileName)) {
                // The APK file is the task's path joined with its file name; an empty file name
                // skips the install.
                File file = new File(path, fileName);
                AppUtils.installAPK(getContext(), file);
            }
        }
    }
}
