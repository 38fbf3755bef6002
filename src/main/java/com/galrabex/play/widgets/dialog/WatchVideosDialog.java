/*
 * Full-screen dialog with a sign-in countdown that ends in a rewarded video, plus a banner ad
 * area. onCreate, run by the first show(), inflates the binding and wires a dismiss command, a
 * watch-now command and ad callbacks forwarded to PlayADListener. setWatchVideosBean starts a
 * one-second RxJava countdown. In state 1 it counts down diff_time, formatted by
 * DateUtil.formathoursSecond, then switches the bean to state 0, which counts five seconds, plays
 * the reward and dismisses. Every dismiss stops the countdown and preloads a banner.
 */
package com.galrabex.play.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.data.model.WatchVideosBean;
import com.galrabex.play.common.util.DateUtil;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.common.util.StringUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.BannerAdManager;
import unnamed.ConfirmCallback;
import unnamed.CsjRewardAdInteractionListener;
import unnamed.CsjRewardRepository;
import io.reactivex.disposables.Disposable;
import unnamed.DialogWatchVideosBinding;
import unnamed.ResultObserver;
import io.reactivex.Flowable;

public class WatchVideosDialog extends Dialog {
    public DialogWatchVideosBinding mBinding;
    public Disposable signDisposable;
    public boolean isFirstShow;
    public WatchVideosBean watchVideosBean;
    public ConfirmCallback listener;
    public CsjRewardRepository csjRewardRepository;
    /**
     * Text shown before setWatchVideosBean runs; after that it holds the remaining time from the
     * latest tick.
     */
    public String downTime = "--:--";
    public BannerAdManager csjBannerRepository;

    public interface PlayADListener {
        void onPlay();

        void onClick();
    }

    public PlayADListener playADListener;

    public void setPlayADListener(PlayADListener playADListener) {
        this.playADListener = playADListener;
    }

    public void setListener(ConfirmCallback listener) {
        this.listener = listener;
    }

    public WatchVideosDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        csjRewardRepository = new CsjRewardRepository((Activity) context);
        csjBannerRepository = new BannerAdManager(context);
        // Banner size in dp is 84% of the screen width converted by px2dip, minus 36, with height
        // in an 80:275 ratio. If px2dip yields 302, the width is 266 and the height is 266*80/275
        // = 77 after integer division.
        widthBanner = ScreenUtils.px2dip((int) (ScreenUtils.getScreenWidth(getContext()) * 0.84)) - 36;
        heightBanner = widthBanner * 80 / 275;
    }

    /**
     * Uses fixed screen fractions instead of a view's bounds. On a 1080x1920 screen, x from 86.4
     * to 993.6 and y from about 400.1 to 1525.6 count as inside.
     */
    private boolean isOutOfBounds(MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        if (x < ScreenUtils.getScreenWidth() * 0.08 || x > ScreenUtils.getScreenWidth() * 0.92 || y < ScreenUtils.getScreenHeight() * 0.2084 || y > ScreenUtils.getScreenHeight() * 0.7946) {
            return true;
        }
        return false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && isOutOfBounds(event)) {
            this.dismiss();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per dialog instance, on the first show(), so this binding and its commands
        // persist across later show/dismiss cycles.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_watch_videos, null, false);
        setContentView(mBinding.getRoot());
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);

        mBinding.setNowText(downTime);
        mBinding.setImageCommand(new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                WatchVideosDialog.this.dismiss();
            }
        }));
        csjRewardRepository.setCsjRewardAdInteractionListener(new CsjRewardAdInteractionListener() {
            @Override
            public void onAdClose() {
                super.onAdClose();
                if (playADListener != null) playADListener.onPlay();
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (playADListener != null) playADListener.onClick();
            }
        });
        // Cancels the countdown first so its own expiry cannot also fire a reward after the user
        // has already started one.
        mBinding.setTextCommand(new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                clearSignTime();
                showReward("YOUR_REWARD_AD_SLOT_ID", 1);
                WatchVideosDialog.this.dismiss();
            }
        }));
    }

    private void showReward(String id, int showAce) {
        if (csjRewardRepository != null && !StringUtils.isSpace(id)) {
            csjRewardRepository.showRewardVideo(id, showAce);
        }
    }

    public void loadReward(String id, int per) {
        if (csjRewardRepository != null && !StringUtils.isSpace(id)) {
            csjRewardRepository.loadRewardVideoCache(id, per);
        }
    }

    /**
     * Releases both ad repositories but keeps the references.
     */
    public void onDestroy() {
        if (csjRewardRepository != null) {
            csjRewardRepository.clean();
        }
        if(csjBannerRepository != null){
            csjBannerRepository.onDestroy();
        }
    }




    public void setWatchVideosBean(WatchVideosBean watchVideosBean) {
        this.watchVideosBean = watchVideosBean;
        if (mBinding != null) {
            mBinding.setWatchVideos(watchVideosBean);
            // The raw diff_time is shown first. issign 0 and 1 then overwrite it, and any other
            // value leaves it with no countdown running.
            mBinding.setNowText("" + watchVideosBean.getDiff_time());
            if (watchVideosBean.getIssign() == 0) {
                mBinding.setNowText("5");
                downSignTime(5, 0);

            } else if (watchVideosBean.getIssign() == 1) {
                mBinding.setNowText(DateUtil.formathoursSecond(watchVideosBean.getDiff_time()));
                downSignTime(watchVideosBean.getDiff_time(), 1);
            }
            mBinding.executePendingBindings();
        }
    }


    private void clearSignTime() {
        if (signDisposable != null && !signDisposable.isDisposed()) {
            signDisposable.dispose();
        }
    }


    /**
     * Any running countdown is cancelled first, so only one timer updates nowText. interval emits
     * 0,1,2,… one second apart, and take(time) keeps the first time values. With time 5 the text
     * shows 4,3,2,1,0, and the tick where second is 4 (time-1) finishes. A time of 0 emits
     * nothing.
     */
    private void downSignTime(long time, int issign) {
        clearSignTime();
        ResultObserver<Long> observer = new ResultObserver<Long>() {
            @Override
            public void onNext(Long second) {
                if (issign == 0) {
                    downTime = String.valueOf(time - second - 1);
                } else {
                    downTime = DateUtil.formathoursSecond(time - second - 1);
                }
                mBinding.setNowText(downTime);
                mBinding.executePendingBindings();

                // On the last tick, state 0 plays the reward and closes. State 1 flips the bean to
                // state 0 and re-enters setWatchVideosBean, which chains into the five-second
                // countdown.
                if (second == time - 1) {
                    clearSignTime();
                    if (issign == 0) {
                        showReward("YOUR_REWARD_AD_SLOT_ID", 1);
                        dismiss();
                    } else {
                        watchVideosBean.setIssign(0);
                        setWatchVideosBean(watchVideosBean);

                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // Ticks arrive on the main thread so the binding can be set directly; onBackpressureDrop
        // discards ticks that cannot be delivered in time.
        Flowable.interval(1L, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .take(time) //倒计时秒数
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // Kept so clearSignTime can cancel this subscription.
        signDisposable = (Disposable) observer;
    }

    @Override
    public void dismiss() {
        // Whatever closed the dialog, each dismissal preloads a banner into the cache and stops
        // any running countdown.
        super.dismiss();
        loadAndPlayBanner();
        clearSignTime();
    }

    public int widthBanner;
    public int heightBanner;

    @Override
    public void show() {
        super.show();
        // mBinding exists here because super.show() has already run onCreate. The banner plays
        // only while isFirstShow is false, and the flag is set to false after every show.
        if (csjBannerRepository != null && !isFirstShow) {
            csjBannerRepository.loadAndPlayBannerExpress(mBinding.bannerContainer, "YOUR_BANNER_AD_SLOT_ID", widthBanner, heightBanner);
        }
        isFirstShow = false;
    }

    public void loadAndPlayBanner() {
        if (mBinding != null && csjBannerRepository != null) {
            // Only fills the cache; nothing is attached to bannerContainer here.
            csjBannerRepository.loadCacheBannerExpress("YOUR_BANNER_AD_SLOT_ID", widthBanner, heightBanner);
        }
    }
}
