/*
 * Full-screen make-up sign-in dialog that shows a time string and a card count, with a banner slot
 * and a close command. The binding is created in onCreate, so setTime(), setCard() and
 * loadAndPlayBanner() reach the layout only after the dialog has been shown once. Before that the
 * setters only fill fields, which onCreate does not apply.
 */
package com.galrabex.play.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.util.ScreenUtils;

import unnamed.ClockSignUpBinding;
import unnamed.BannerAdManager;

/**
 * 补签
 */
public class ClockSignUpDialog extends Dialog {
    public int heightBanner = 80;
    public int widthBanner = 275;

    public ClockSignUpDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != mBinding) {
            mBinding.unbind();
        }
    }


    /**
     * Loads into bannerContainer at widthBanner by heightBanner; before onCreate it only stores
     * the manager.
     */
    public void loadAndPlayBanner(BannerAdManager ttARepository) {
        this.ttARepository = ttARepository;
        if (null != mBinding) {
            ttARepository.loadAndPlayBannerExpress(mBinding.bannerContainer,
                    "YOUR_BANNER_CODE_ID", widthBanner, heightBanner);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes through the close command or an outside tap.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_clock_sign_up, null, false);
        setContentView(mBinding.getRoot());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);

        mBinding.setCloseCommand(new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                dismiss();
            }
        }));
    }


    public ClockSignUpBinding mBinding;
    public String time;
    public int card;

    /**
     * Each setter stores the value and, once a binding exists, executes pending bindings so the
     * view updates at once.
     */
    public void setTime(String time) {
        this.time = time;
        if (mBinding != null) {
            mBinding.setTime(time);
            mBinding.executePendingBindings();
        }
    }

    public void setCard(int card) {
        this.card = card;
        if (mBinding != null) {
            mBinding.setCard(card);
            mBinding.executePendingBindings();
        }
    }

    public BannerAdManager ttARepository;

}
