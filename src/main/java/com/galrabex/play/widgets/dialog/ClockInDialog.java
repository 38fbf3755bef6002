/*
 * Full-screen dialog shown after a successful clock-in, with its binding created in onCreate; a
 * click command or an outside tap closes it. setShowGuide() passes a show flag to the binding, and
 * loadAndPlayBanner() fills bannerContainer only while that flag is false and a binding exists.
 * Callers therefore show the dialog before setting the flag and loading the banner.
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

import unnamed.GeneratedExchangeItemBinding;
import unnamed.BannerAdManager;

/**
 * 打卡成功
 */
public class ClockInDialog extends Dialog {
    public int heightBanner = 80;
    public int widthBanner = 275;
    public int card;
    public String time;

    public ClockInDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    /**
     * Returns mBinding, which is null until onCreate has run.
     */
    public GeneratedExchangeItemBinding getmBinding() {
        if (null != mBinding) {
            return mBinding;
        }
        return null;
    }


    /**
     * While the guide flag is set, no banner is loaded, though the manager is still stored.
     */
    public void loadAndPlayBanner(BannerAdManager ttARepository) {
        this.ttARepository = ttARepository;
        if (null != mBinding && !show) {
            ttARepository.loadAndPlayBannerExpress(mBinding.bannerContainer,
                    "YOUR_BANNER_CODE_ID", widthBanner, heightBanner);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_clock_in_success, null, false);
        setContentView(mBinding.getRoot());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);

        mBinding.setClickCommand(new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                dismiss();
            }
        }));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != mBinding) {
            mBinding.unbind();
        }
    }


    public GeneratedExchangeItemBinding mBinding;
    public boolean show;

    /**
     * Unboxing the Boolean throws NullPointerException on a null argument before anything is
     * stored. There is no executePendingBindings here, so the view changes on the next binding
     * pass.
     */
    public void setShowGuide(Boolean show) {
        this.show = show;
        if (mBinding != null) {
            mBinding.setShow(show);
        }
    }

    public BannerAdManager ttARepository;


}
