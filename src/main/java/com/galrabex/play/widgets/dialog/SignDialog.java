/*
 * Full-screen daily sign-in dialog. It lists sign-in entries in a three-column grid, hosts a
 * banner ad, and plays a reward video when an entry is tapped. The constructor builds the reward
 * and banner managers and sizes the banner. onCreate inflates the layout, wires the adapter and
 * listeners, and applies signDays and configs stored earlier. setSignInConfigs preloads reward
 * videos for state-0 entries and starts a one-second countdown for waiting entries, which become
 * state 0 when it ends. dismiss preloads a cached banner and stops the countdown. onDestroy
 * releases the ad managers and must be called by the owner.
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.data.model.SignInInfo;
import com.galrabex.play.common.data.model.SignList;
import com.galrabex.play.common.util.DateUtil;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.common.util.StringUtils;
import com.galrabex.play.common.util.Utils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.VideoIds;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.BannerAdConfig;
import unnamed.BannerAdManager;
import unnamed.BaseRecyclerAdapter;
import unnamed.ConfirmCallback;
import unnamed.CsjRewardAdInteractionListener;
import unnamed.CsjRewardRepository;
import io.reactivex.disposables.Disposable;
import unnamed.DialogSignInBinding;
import unnamed.GridDividerDecoration;
import unnamed.PlayLogger;
import unnamed.ResultObserver;
import io.reactivex.Flowable;
import unnamed.SignConfigAdapter;

public class SignDialog extends Dialog {

    public DialogSignInBinding mBinding;
    public PlayAdListener playADListener;
    public SignConfigAdapter signConfigAdapter;
    public int widthBanner, heightBanner;
    public Disposable signDisposable;
    /**
     * Initial countdown text given to the adapter before any countdown has ticked.
     */
    public String downTime = "00:00:00";
    /**
     * Set true in onCreate. On the first show, Dialog.show runs onCreate inside super.show(), so
     * show() sees true and skips a second banner load.
     */
    public boolean isFirstShow;
    /**
     * Grid position of the last tapped entry, reported to playADListener when the reward ad
     * closes.
     */
    public int clickPosition;

    // 穿山甲banner广告
    public BannerAdManager csjBannerRepository;
    public CsjRewardRepository csjRewardRepository;

    public SignInInfo signInfo;

    public int signDays;
    public ConfirmCallback<Integer> listener;
    public List<SignList> signInConfigs;

    public SignDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        // The context is cast to Activity, so a non-Activity context throws ClassCastException
        // here.
        csjRewardRepository = new CsjRewardRepository((Activity) context);
        csjBannerRepository = new BannerAdManager(context);

        // The banner takes 84% of the screen width converted to dp, minus 36, with a 275:80
        // aspect. For example, if px2dip gives 302, the width is 266 and the height is 266*80/275
        // = 77 after integer division.
        int playTotalWidth = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.84);
        widthBanner = ScreenUtils.px2dip(playTotalWidth) - 36;
        heightBanner = widthBanner * 80 / 275;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_sign_in, null, false);
        setContentView(mBinding.getRoot());

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);

        isFirstShow = true;
        signConfigAdapter = new SignConfigAdapter(getContext());
        signConfigAdapter.setDownTime(downTime);
        mBinding.recyclerView.setAdapter(signConfigAdapter);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Spacing of 13 dp is converted to pixels for the grid divider.
        mBinding.recyclerView.addItemDecoration(new GridDividerDecoration(3, ScreenUtils.dip2px(13), false));
        mBinding.recyclerView.setAdapter(signConfigAdapter);

        // Closing the reward video forwards the stored clickPosition to the play listener.
        csjRewardRepository.setCsjRewardAdInteractionListener(new CsjRewardAdInteractionListener() {

            @Override
            public void onAdClose() {
                super.onAdClose();
                if (playADListener != null) {
                    playADListener.onPlay(clickPosition);
                }
            }
        });

        mBinding.setCloseCommand(new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                dismiss();
            }
        }));

        signConfigAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                // The position is saved before the reward is shown so onAdClose can report it. The
                // listener hears first, then the video for that position plays, then the dialog
                // closes.
                clickPosition = position;
                if (listener != null) listener.onClickConfirm(position);
                showReward(VideoIds.getVideoId(position), 1);
                dismiss();
            }
        });

        mBinding.setSignDays(signDays);
        // Applies configs that were stored before the dialog was created.
        if (signInConfigs != null) setSignInConfigs(signInConfigs);
        // First banner load. Later shows reload it from show() instead.
        csjBannerRepository.loadAndPlayBannerExpress(mBinding.bannerContainer, "YOUR_AD_UNIT_ID", widthBanner, heightBanner);
    }

    /**
     * Not a Dialog lifecycle callback. After it runs, the managers are null, so the banner and
     * reward methods and show()'s banner reload do nothing.
     */
    public void onDestroy() {
        if (csjRewardRepository != null)
            csjRewardRepository.clean();
        csjRewardRepository = null;
        if (csjBannerRepository != null)
            csjBannerRepository.onDestroy();
        csjBannerRepository = null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PlayLogger.log("onDetachedFromWindow");
        if (mBinding != null) {
            // Detaching drops the banner views from the container.
            mBinding.bannerContainer.removeAllViews();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        PlayLogger.log("dismiss");
        // After closing, a cached banner is preloaded for the next show and any running countdown
        // is stopped.
        loadAndPlayBanner();
        clearSignTime();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Dismisses on an outside ACTION_DOWN but still passes the event on to super.
        if (event.getAction() == MotionEvent.ACTION_DOWN && isOutOfBounds(event)) {
            dismiss();
        }
        return super.onTouchEvent(event);
    }

    private boolean isOutOfBounds(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        PlayLogger.log("isOutOfBounds X:%s Y:%s", x, y);
        PlayLogger.log("isOutOfBounds left:%s right:%s top:%s bottom: %s",
                mBinding.contentView.getLeft(),
                mBinding.contentView.getRight(),
                mBinding.contentView.getTop(),
                mBinding.contentView.getBottom());
        // Edges count as inside the content view.
        if (x < mBinding.contentView.getLeft() || y < mBinding.contentView.getTop() || x > mBinding.contentView.getRight() || y > mBinding.contentView.getBottom()) {
            return true;
        } else {
            return false;
        }
    }

    public void loadAndPlayBanner(BannerAdConfig config) {
    }

    public void loadAndPlayBanner() {
        if (mBinding != null && csjBannerRepository != null) {
            csjBannerRepository.loadCacheBannerExpress("YOUR_AD_UNIT_ID", widthBanner, heightBanner);
        }
    }

    private void loadReward(String adUnitId, int type) {
        // Blank or whitespace ad unit ids are skipped.
        if (csjRewardRepository != null && !StringUtils.isSpace(adUnitId)) {
            csjRewardRepository.loadRewardVideoCache(adUnitId, type);
        }
    }

    private void showReward(String adUnitId, int type) {
        if (csjRewardRepository != null && !StringUtils.isSpace(adUnitId)) {
            csjRewardRepository.showRewardVideo(adUnitId, type);
        }
    }

    public void setSignInConfigs(List<SignList> signInConfigs) {
        this.signInConfigs = signInConfigs;
        // Before onCreate the list is only stored. onCreate calls this method again once the
        // adapter exists.
        if (mBinding != null && signConfigAdapter != null) {
            signConfigAdapter.refreshData(signInConfigs);
            if (Utils.checkListNotEmpty(signInConfigs)) {

                for (int i = 0; i < signInConfigs.size(); i++) {
                    SignList signList = signInConfigs.get(i);
                    // State 1 with a positive wait starts a countdown. Each such entry restarts
                    // it, so the last one's wait is used. State 0 preloads that index's reward
                    // video, and other states are ignored.
                    if (signList.getState() == 1 && signList.getWaitsec() > 0) {
                        downSignTime(signList.getWaitsec());
                    } else if (signList.getState() == 0) {
                        loadReward(VideoIds.getVideoId(i), 1);
                    }
                }
            }
        }
    }

    private void downSignTime(long time) {
        // Disposes any previous countdown so only one runs at a time.
        clearSignTime();
        // Counts the remaining wait down once per second; on the last tick waiting items are unlocked
        ResultObserver<Long> observer = new ResultObserver<Long>() {
            @Override
            public void onNext(Long aLong) {
                // take(time) emits 0..time-1, so the shown remaining time counts down. For
                // example, with time=5 it shows 5,4,3,2,1 seconds.
                downTime = DateUtil.formatSecond(time - aLong);
                signConfigAdapter.setDownTime(downTime);
                // On the final tick the countdown is disposed, and waiting entries switch to state
                // 0 and are reprocessed, which refreshes the adapter and preloads their reward
                // videos.
                if (aLong == (time - 1)) {
                    clearSignTime();
                    for (SignList s : signInConfigs) {
                        if (s.getState() == 1 && s.getWaitsec() > 0) {
                            s.setState(0);
                            setSignInConfigs(signInConfigs);
                        }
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
        // interval ticks off the main thread. observeOn moves them to the main thread for adapter
        // updates, and onBackpressureDrop discards ticks the main thread has not taken yet.
        Flowable
                .interval(1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .take(time)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // The observer doubles as the subscription handle that clearSignTime disposes. The cast
        // needs ResultObserver to implement Disposable, or it throws ClassCastException.
        signDisposable = (Disposable) observer;
    }

    private void clearSignTime() {
        if (signDisposable != null && !signDisposable.isDisposed()) {
            signDisposable.dispose();
        }
    }

    public void setSignInfo(SignInInfo signInfo) {
        this.signInfo = signInfo;
        // A null info resets the day count to 0.
        signDays = signInfo == null ? 0 : signInfo.getSign_date();
        if (mBinding != null) {
            mBinding.setSignDays(signDays);
            mBinding.executePendingBindings();
        }
    }

    @Override
    public void show() {
        super.show();
        // Skipped on the first show because onCreate, run inside super.show(), has already loaded
        // the banner.
        if (csjBannerRepository != null && !isFirstShow) {
            csjBannerRepository.loadAndPlayBannerExpress(mBinding.bannerContainer, "YOUR_AD_UNIT_ID", widthBanner, heightBanner);

        }
        isFirstShow = false;

    }

    public void setListener(ConfirmCallback<Integer> listener) {
        this.listener = listener;
    }

    public void setPlayADListener(PlayAdListener playADListener) {
        this.playADListener = playADListener;
    }

    /**
     * Receives the tapped grid position once the reward video has been closed.
     */
    public interface PlayAdListener {
        void onPlay(int position);
    }

}
