package com.galrabex.play.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.util.ScreenUtils;

import unnamed.DialogWxAutoAccountBinding;

/**
 * Asks whether to apply for the WeChat cash-out account automatically; "OK" tells the listener
 * and closes, close only closes.
 */
public class WxAutoAccountDialog extends Dialog {

    public DialogWxAutoAccountBinding mBinding;
    public PlayADListener playADListener;

    public interface PlayADListener {
        void onPlay();
    }

    public WxAutoAccountDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    public void setPlayADListener(PlayADListener playADListener) {
        this.playADListener = playADListener;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(params);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_wx_auto_account, null, false);
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(true);
        mBinding.setConfirmCommand(new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (playADListener != null) {
                    playADListener.onPlay();
                }
                dismiss();
            }
        }));
        mBinding.setCloseCommand(new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                dismiss();
            }
        }));
    }
}
