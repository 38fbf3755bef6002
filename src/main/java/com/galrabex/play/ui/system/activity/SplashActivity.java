/*
 * Startup screen: it initialises device info, reads the invite code, checks permissions on resume
 * and routes to the next screen. It reacts to ViewModel events. A permission denial opens a prompt
 * to the settings screen. splashEvent opens a notice that closes the app on confirm. Network-error
 * events show or hide a dialog. A message with what 1002 or 1003 starts GuideActivity or
 * AdvertActivity and finishes. needPermission gates the check in onResume: showing the permission
 * or network dialog clears it, and sending the user to settings sets it again, so the check reruns
 * on return.
 */
package com.galrabex.play.ui.system.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.util.AppDevice;
import com.galrabex.play.common.util.AppUtils;
import com.galrabex.play.common.util.SPManager;
import com.galrabex.play.common.widgets.dialog.CommonDialog;
import com.galrabex.play.common.widgets.dialog.CommonImageDialog;
import com.galrabex.play.ui.system.vm.SplashVM;

import unnamed.AppComponent;
import unnamed.ConfirmCallback;
import unnamed.PlayLogger;
import unnamed.RxPermissions;
import unnamed.SplashBinding;
import unnamed.StatusBarHelper;

@Route(path = "/App/System/Splash")
public class SplashActivity extends BaseActivity<SplashVM, SplashBinding> {
    public RxPermissions mRxPermissions;
    /**
     * Starts true so the first onResume checks permissions; it is reset to false after each check.
     */
    public boolean needPermission = true;
    /**
     * Shared by the permission and notice dialogs; while either is showing, the other is not
     * opened.
     */
    public CommonDialog commonDialog;
    public CommonImageDialog netDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        PlayLogger.e("initData");
        mRxPermissions = new RxPermissions(this);
        mBinding.setViewModel(mViewModel);
        StatusBarHelper statusBarHelper = StatusBarHelper.get(mActivity);
        statusBarHelper.setStatusBarVisible(true);
        statusBarHelper.init();
        //初始化设备信息
        AppDevice.initSysTemDevice();
        //读取邀请码
        AppDevice.getInviteCode();

        registerNetErrorEvent(new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // A null value counts as false and dismisses the dialog.
                showNetError(aBoolean != null && aBoolean);
            }
        });
        mViewModel.permissionDeniedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                showPermissionTips();
            }
        });
        mViewModel.splashEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                showEmulatorTips();
            }
        });
        // Records that the splash screen was entered.
        SPManager.saveEnterSplash(true);
        registerSingleLiveEvent(new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                if (message != null) {
                    boolean isShow = SPManager.getGuideShow();
                    int guideVersion = SPManager.getGuideShowVersion();
                    PlayLogger.e("GuidePage is showed %s", isShow);
                    PlayLogger.e("Current Version is %s,last Guide Page Version is %s", AppUtils.getLocalVersion(), guideVersion);
                    // Both 1002 and 1003 finish this screen. Only 1002 with a stored guide version
                    // below the app version opens GuideActivity; e.g. stored 3 and app 4 gives
                    // Guide, stored 4 gives Advert, and 1003 always gives Advert. isShow is only
                    // logged.
                    switch (message.what) {
                        case 1002:
                        case 1003:
                            // Nobody signed in and the guide not yet shown for this version: the
                            // guide comes first and goes on to login.
                            Intent intent = new Intent(mActivity, message.what == 1002 && guideVersion < AppUtils.getLocalVersion() ? GuideActivity.class : AdvertActivity.class);
                            startActivity(intent);
                            finish();
                            break;
                        // Any other message code is ignored and the screen stays.
                        default:
                            break;
                    }
                }
            }
        });

        PlayLogger.e("end");
    }

    @Override
    public void onDestroy() {
        // Both dialogs are dismissed so neither outlives the activity window.
        mRxPermissions = null;
        dismissDialog(netDialog);
        dismissDialog(commonDialog);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs once per arming of needPermission, so ordinary resumes do not re-request
        // permissions.
        if (needPermission){
            //回到前台时检查权限
            mViewModel.checkPermissions(mRxPermissions);
            needPermission = false;
        }
        // Posting to the root view queues a second invite-code read on the main thread after
        // resume returns, when the view is laid out.
        mBinding.rootView.post(new Runnable() {
            @Override
            public void run() {
                //读取邀请码
                AppDevice.getInviteCode();
            }
        });
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.getInstance().inject(this);
    }

    private void showEmulatorTips() {
        // An already visible dialog is kept rather than stacked with a second one.
        if (commonDialog != null && commonDialog.isShowing()) {
            return;
        }
        commonDialog = new CommonDialog(getContext());
        commonDialog.show();
        commonDialog.setTitle(null);
        commonDialog.setImageShow(true);
        commonDialog.setContent("请勿使用模拟器登录哦");
        commonDialog.setLeftButton("");
        commonDialog.setRightButton("确定");
        commonDialog.setListener(new ConfirmCallback<String>() {
            @Override
            public void onClickConfirm(String s) {
                // Confirming the notice closes the splash screen; cancel does nothing.
                finish();
            }

            @Override
            public void onClickCancel(String s) {
            }
        });
    }

    private void showPermissionTips() {
        if (commonDialog != null && commonDialog.isShowing()) {
            return;
        }
        // Cleared while the prompt is open so a resume does not start another permission check
        // over it.
        needPermission = false;
        commonDialog = new CommonDialog(mContext);
        commonDialog.show();
        commonDialog.setTitle(null);
        commonDialog.setImageShow(true);
        commonDialog.setContent("请开启\"电话权限\"、\"存储权限\"以确保您的账号登录安全及信息安全")
                .setLeftButton("取消")
                .setRightButton("去设置");
        commonDialog.setListener(new ConfirmCallback<String>() {
            @Override
            public void onClickConfirm(String s) {
                // Armed before opening settings so that returning to this screen triggers
                // onResume's permission check again.
                needPermission = true;
                AppUtils.jumpPermissionSetting(mContext);
            }

            @Override
            public void onClickCancel(String s) {
                // Declining permissions closes the app's entry screen.
                finish();
            }
        });
    }

    public void showNetError(boolean b) {
        // A false event only closes any open network dialog.
        if (!b) {
            dismissDialog(netDialog);
            return;
        }
        if (netDialog != null && netDialog.isShowing()) {
            return;
        }
        // Suppresses the permission check while the network dialog is up.
        needPermission = false;
        netDialog = new CommonImageDialog(mContext);
        netDialog.show();
        netDialog.setTitle("提示")
                .setHeadImage(R.mipmap.ic_clock_failed)
                .setContent("没有网络啦，去设置网络？")
                .setLeftButton("我知道了")
                .setRightButton("去设置")
                .setTouchOutside(false)
                .setListener(new ConfirmCallback<String>() {
                    @Override
                    public void onClickConfirm(String s) {
                        // Armed before opening network settings so that returning reruns the
                        // permission check.
                        needPermission = true;
                        dismissDialog(netDialog);
                        AppUtils.jumpNetworkSettings();
                    }

                    @Override
                    public void onClickCancel(String s) {
                        // Dismissing the network dialog also closes the splash screen.
                        dismissDialog(netDialog);
                        finish();
                    }
                });
    }
}
