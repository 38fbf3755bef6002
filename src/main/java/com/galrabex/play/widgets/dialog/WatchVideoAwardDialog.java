/*
 * Full-screen reward dialog that offers either a rewarded video or a plain close, and reports the
 * outcome through PlayADListener. loadReward caches a video and remembers its id. show() inflates
 * a new binding, wires the confirm and close commands and registers the ad listener on the
 * repository. With isFirst true, confirm plays that video, and when the ad closes onPlay receives
 * whether its bar was clicked; otherwise confirm and close both report onClose.
 */
package com.galrabex.play.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.common.util.StringUtils;

import unnamed.CsjRewardAdInteractionListener;
import unnamed.CsjRewardRepository;
import unnamed.DialogAwardWatchVideoBinding;

public class WatchVideoAwardDialog extends Dialog {
    public DialogAwardWatchVideoBinding mBinding;
    public CsjRewardRepository csjRewardRepository;
    /**
     * Read by the confirm command. setIsFirst stores it even before show(), but the binding copy
     * only updates once mBinding exists.
     */
    public Boolean isFirst = true;
    public Boolean isClick = false;

    public interface PlayADListener {
        void onPlay(Boolean isClick);

        void onClose();
    }

    public PlayADListener playADListener;

    public void setPlayADListener(PlayADListener playADListener) {
        this.playADListener = playADListener;
    }

    public WatchVideoAwardDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        csjRewardRepository = new CsjRewardRepository((Activity) context);
    }

    public void setRedGold(String redGold) {
        if (mBinding != null) {
            mBinding.setRedGold(redGold);
            mBinding.executePendingBindings();
        }
    }

    public void setRedClickGold(String redClickGold) {
        if (mBinding != null) {
            mBinding.setRedClickGold(redClickGold);
            mBinding.executePendingBindings();
        }
    }

    public void setIsFirst(Boolean isFirst) {
        this.isFirst = isFirst;
        if (mBinding != null) {
            mBinding.setIsFirst(isFirst);
            mBinding.executePendingBindings();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    /**
     * Does nothing once onDestroy() has released the repository, or when StringUtils.isSpace(id)
     * is true.
     */
    private void showReward(String id, int showAce) {
        if (csjRewardRepository != null && !StringUtils.isSpace(id)) {
            csjRewardRepository.showRewardVideo(id, showAce);
        }
    }

    public String videoId = "";

    public void loadReward(String id, int per) {
        // Stored before the check so the confirm command later shows this id, even when the load
        // itself is skipped.
        videoId = id;
        if (csjRewardRepository != null && !StringUtils.isSpace(id)) {
            csjRewardRepository.loadRewardVideoCache(id, per);
        }
    }

    public void onDestroy() {
        if (csjRewardRepository != null) {
            csjRewardRepository.clean();
        }
        // After this, showReward and loadReward are no-ops. show() calls the repository without a
        // null check, so it needs onDestroy() not to have run yet.
        csjRewardRepository = null;
    }

    public void setIsClick(Boolean isClick) {
        if (mBinding != null) {
            mBinding.setIsClick(isClick);
            mBinding.executePendingBindings();
        }
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(layoutParams);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_award_watch_video, null, false);
        setContentView(mBinding.getRoot());
        // Outside taps do not dismiss this dialog, and no onTouchEvent override exists, so only
        // confirm or close ends it.
        setCanceledOnTouchOutside(false);


        mBinding.setConfirmCommand(new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if (isFirst) {
                    showReward(videoId, 1);
                } else {
                    if (playADListener != null) playADListener.onClose();
                }
                WatchVideoAwardDialog.this.dismiss();
            }
        }));

        // Registered again on each show(). A bar click during the ad sets isClick, and onAdClose
        // hands that flag to onPlay.
        csjRewardRepository.setCsjRewardAdInteractionListener(new CsjRewardAdInteractionListener() {
            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                isClick = true;
            }

            @Override
            public void onAdClose() {
                super.onAdClose();
                if (playADListener != null) playADListener.onPlay(isClick);
            }
        });

        mBinding.setCloseCommand(new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if (playADListener != null) playADListener.onClose();
                WatchVideoAwardDialog.this.dismiss();
            }
        }));
        // Reset last, so each showing starts with no recorded click.
        isClick = false;
    }
}
