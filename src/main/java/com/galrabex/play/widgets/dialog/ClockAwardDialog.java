/*
 * Full-screen award dialog that shows a ClockPopup and hosts a banner ad in bannerContainer.
 * setClockPopup() keeps the value so show(), which builds a new binding each time, can apply it.
 * loadAndPlayBanner() loads only when a binding exists, so it must come after show(). Both buttons
 * just dismiss.
 */
package com.galrabex.play.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.ClockPopup;
import com.galrabex.play.common.util.ScreenUtils;

import unnamed.ClockAwardBinding;
import unnamed.BannerAdManager;

public class ClockAwardDialog extends Dialog {
    /**
     * Banner width and height passed to loadAndPlayBannerExpress.
     */
    public int heightBanner = 80;
    public int widthBanner = 275;

    public ClockAwardDialog(Context context) {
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
     * The manager is stored even when mBinding is null, but nothing else in this class reads it,
     * so a call before show() loads no banner.
     */
    public void loadAndPlayBanner(BannerAdManager ttARepository) {
        this.ttARepository = ttARepository;
        if (null != mBinding) {
            ttARepository.loadAndPlayBannerExpress(mBinding.bannerContainer,
                    "YOUR_BANNER_CODE_ID", widthBanner, heightBanner);
        }
    }


    public ClockAwardBinding mBinding;
    public BannerAdManager ttARepository;

    /**
     * Stored for the next show() and, if a binding exists, pushed to it at once.
     */
    public void setClockPopup(ClockPopup clockPopup) {
        this.clockPopup = clockPopup;
        if (mBinding != null) {
            mBinding.setClockPopup(clockPopup);
            mBinding.executePendingBindings();
        }
    }

    public ClockPopup clockPopup;

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(params);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_award_clock, null, false);
        setContentView(mBinding.getRoot());
        // Outside taps don't close this dialog; only the close and confirm buttons do.
        setCanceledOnTouchOutside(false);
        mBinding.setClockPopup(clockPopup);
        mBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


}
