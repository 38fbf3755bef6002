/*
 * Full-screen prompt that plays a rewarded video on request and reports through PlayADListener
 * whether its bar was clicked. loadReward caches a video and stores its id. onCreate, run by the
 * first show(), inflates the binding, wires the close and reward commands and registers the ad
 * listener. The reward command plays the stored video and dismisses, and when that ad closes
 * onPlay gets the click flag. Touch-downs outside a fixed central screen area also dismiss it.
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
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.common.util.StringUtils;

import unnamed.CsjRewardAdInteractionListener;
import unnamed.CsjRewardRepository;
import unnamed.DialogWatchVideosStartBinding;

public class WatchVideosStartDialog extends Dialog {
    public DialogWatchVideosStartBinding mBinding;
    public String videoId = "";
    public CsjRewardRepository csjRewardRepository;
    public Boolean isClick = false;

    public interface PlayADListener {
        void onPlay(Boolean isClick);
    }

    public PlayADListener playADListener;

    public void setPlayADListener(PlayADListener playADListener) {
        this.playADListener = playADListener;
    }
    public WatchVideosBean watchVideosBean;

    public WatchVideosStartDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        csjRewardRepository = new CsjRewardRepository((Activity) context);
    }

    private boolean isOutOfBounds(MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        // Bounds are fixed fractions of the screen size: 8% to 92% across and about 20.8% to 79.5%
        // down.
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
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_watch_videos_start, null, false);
        setContentView(mBinding.getRoot());
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);


        mBinding.setCloseCommand(new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                WatchVideosStartDialog.this.dismiss();
            }
        }));
        // A bar click during the ad only sets isClick; onAdClose passes the flag on.
        csjRewardRepository.setCsjRewardAdInteractionListener(new CsjRewardAdInteractionListener() {
            @Override
            public void onAdClose() {
                super.onAdClose();
                if (playADListener != null) playADListener.onPlay(isClick);
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                isClick = true;
            }
        });

        mBinding.setRewardCommand(new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                showReward("YOUR_REWARD_AD_SLOT_ID", 1);
                WatchVideosStartDialog.this.dismiss();
            }
        }));
        // isClick is cleared only here, and onCreate runs once per dialog, so a click recorded for
        // one ad stays true for later ads shown by this instance.
        isClick = false;
    }

    /**
     * The id argument only decides whether to proceed; the video shown is videoId as last stored
     * by loadReward.
     */
    private void showReward(String id, int showAce) {
        if (csjRewardRepository != null && !StringUtils.isSpace(id)) {
            csjRewardRepository.showRewardVideo(videoId, showAce);
        }
    }

    public void loadReward(String id, int per) {
        // Stored even when the load is skipped, so a later showReward targets this id.
        videoId = id;
        if (csjRewardRepository != null && !StringUtils.isSpace(id)) {
            csjRewardRepository.loadRewardVideoCache(id, per);
        }
    }

    public void onDestroy() {
        if (csjRewardRepository != null) {
            csjRewardRepository.clean();
        }
        // After this, showReward and loadReward do nothing. onCreate uses the repository without a
        // null check, so the dialog must first be shown before this runs.
        csjRewardRepository = null;
    }


    public void setRedGold(String redGold) {
        // Ignored until onCreate has inflated the binding, that is, before the first show().
        if (mBinding != null) {
            mBinding.setRedGold(redGold);
            mBinding.executePendingBindings();
        }
    }

    /**
     * Adds nothing to Dialog.dismiss().
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

}
