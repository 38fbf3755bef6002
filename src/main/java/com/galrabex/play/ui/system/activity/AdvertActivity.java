/*
 * Splash page that requests a full-screen ad, then leaves for the main page or the login flow.
 * Several routes race to leave: a 3000 ms handler message, the ad SDK's timeout or load result,
 * and the ad's skip or countdown-end events. goToMainActivity lets only the first of them navigate
 * and finish. mHasLoaded stops the handler message from navigating once the SDK has answered.
 * mForceGoMain makes a return to this page after onStop jump straight on. Before the ad request,
 * the status bar is made transparent and the user id is reported.
 */
package com.galrabex.play.ui.system.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.galrabex.play.R;
import com.galrabex.play.common.common.base.BaseActivity;
import com.galrabex.play.common.util.ActivityUtils;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.common.util.TTAdManagerHolder;
import com.galrabex.play.common.util.UserUtils;
import com.galrabex.play.common.util.WeakHandler;
import com.galrabex.play.ui.system.vm.AdvertVM;

import unnamed.ActivityAdvertBinding;
import unnamed.AppComponent;
import unnamed.AppConfig;
import unnamed.PlayLogger;
import unnamed.RouterManager;
import unnamed.StatusBarHelper;
import unnamed.UserInfoReporter;

/**
 * Description: 开屏页
 */

@Route(path = "/App/System/Advert")
public class AdvertActivity extends BaseActivity<AdvertVM, ActivityAdvertBinding>
        implements WeakHandler.IHandler {

    /**
     * Ad loader created in initData, before loadSplashAd uses it.
     */
    public TTAdNative mTTAdNative;

    //是否强制跳转到主页面
    public boolean mForceGoMain;

    //是否已跳转到主页面
    public boolean isJumpMain = false;

    //开屏广告是否已加载完成或超时
    public boolean mHasLoaded;

    /**
     * Used both as the fallback handler delay and as the SDK load timeout, in milliseconds.
     */
    public static final int AD_TIME_OUT = 3000;
    public static final int MSG_GO_MAIN = 1;
    /**
     * Delivers MSG_GO_MAIN back to handleMsg on this activity.
     */
    public final WeakHandler mHandler = new WeakHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_advert;
    }

    @Override
    public void setupDaggerComponent() {
        AppComponent.get().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarHelper statusBarConfig = StatusBarHelper.with(mActivity);
        statusBarConfig.transparentStatusBar(true);
        statusBarConfig.fitsSystemWindows(true);
        statusBarConfig.init();

        //上报用户
        UserInfoReporter.setUserInfo(String.valueOf(UserUtils.getUserId()));
        //step1：创建TTAdNative
        mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);
        //step2:发送延时消息
        mHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, AD_TIME_OUT);
        //step3:请求开屏广告
        loadSplashAd();
    }

    @Override
    public void onDestroy() {
        if (mBinding != null) {
            mBinding.splashContainer.removeAllViews();
        }
        if (mHandler != null) {
            //取消所有的Runnable和Message
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        //从其他页面回到此页面时，强制跳转到主页面
        if (mForceGoMain) {
            //取消正在等待的handler并直接跳转
            mHandler.removeCallbacksAndMessages(null);
            // goToMainActivity returns at once if it has already navigated, so repeated resumes
            // trigger only one jump.
            goToMainActivity();
        }

        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        //页面不可见后，回来时强制跳到主页面
        mForceGoMain = true;
    }

    private void goToMainActivity() {
        // This guard makes sure navigation and finish happen once, even when the handler, SDK
        // timeout, skip and countdown-end paths all fire.
        if (isJumpMain) {
            return;
        }
        isJumpMain = true;
        // Logged-in users open the main page at tab 0; anyone else enters the login flow. In both
        // cases this activity then finishes.
        if (isLogin()) {
            RouterManager.getInstance().build("/App/Main/Main").withInt("page", 0).navigation();
        } else {
            login();
        }
        finish();
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        //step3:创建开屏广告请求参数AdSlot,具体参数含义参考文档
        int screenHeight = AppConfig.SCREEN_HEIGHT;
        int screenWidth = AppConfig.SCREEN_WIDTH;
        // Measured screen sizes replace the AppConfig defaults only when they are positive.
        if (ScreenUtils.getScreenHeight(mContext) > 0) {
            screenHeight = ScreenUtils.getScreenHeight(mContext);
        }
        if (ScreenUtils.getScreenWidth(mContext) > 0) {
            screenWidth = ScreenUtils.getScreenWidth(mContext);
        }
        // The requested image height is the screen minus 140 dp; e.g. a 2400 px screen where
        // dip2px(140) returns 420 gives 1980.
        int height = screenHeight - ScreenUtils.dip2px(140);
        PlayLogger.log("height->%s，width->%s", height, screenWidth);
        // The request allows deep links and asks for an image the full screen width by the reduced
        // height.
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId("YOUR_SPLASH_CODE_ID")
                .setSupportDeepLink(true)
                //广告期望图片大小
                .setImageAcceptedSize(screenWidth, height)
                .build();
        //step4:请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            @MainThread
            public void onError(int code, String message) {
                // Errors don't navigate by themselves; mHasLoaded stays false, so the 3000 ms
                // handler message still moves on.
                PlayLogger.log("onError %s %s", code, message);
            }

            @Override
            @MainThread
            public void onTimeout() {
                // Marks the ad as answered, so a handler message arriving later won't navigate a
                // second time.
                mHasLoaded = true;
                PlayLogger.log("开屏广告加载超时");
                goToMainActivity();
            }

            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                PlayLogger.log("开屏广告请求成功");
                mHasLoaded = true;
                // Cancels the 3000 ms fallback, so a loaded ad can stay on screen until it is
                // skipped or its countdown ends.
                mHandler.removeCallbacksAndMessages(null);
                if (ad == null) {
                    goToMainActivity();
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The ad view is attached only while the activity is still active; otherwise
                // navigation happens now, though the listener below is still set.
                if (view != null && mBinding != null && ActivityUtils.isActivityActive(mActivity)) {
                    mBinding.splashContainer.removeAllViews();
                    //把SplashView添加到容器中
                    mBinding.splashContainer.addView(view);
                } else {
                    goToMainActivity();
                }
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        PlayLogger.log("onAdClicked");
                        PlayLogger.log("开屏广告点击");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        PlayLogger.log("onAdShow");
                        PlayLogger.log("开屏广告展示");
                    }

                    @Override
                    public void onAdSkip() {
                        PlayLogger.log("onAdSkip");
                        PlayLogger.log("开屏广告跳过");
                        // Skipping leaves the page at once.
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        PlayLogger.log("onAdTimeOver");
                        PlayLogger.log("开屏广告倒计时结束");
                        // Countdown end leaves the page in the same way as skipping.
                        goToMainActivity();
                    }
                });
            }
        }, AD_TIME_OUT);
    }

    @Override
    public void handleMsg(Message msg) {
        // Fallback path: it navigates only if neither the SDK timeout nor the load callback has
        // arrived.
        if (msg.what == MSG_GO_MAIN) {
            if (!mHasLoaded) {
                PlayLogger.log("广告已超时，跳到主页面");
                goToMainActivity();
            }
        }
    }

}
