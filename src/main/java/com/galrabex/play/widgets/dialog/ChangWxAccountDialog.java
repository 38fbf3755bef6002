/*
 * Full-screen tip dialog with a close command and a play command; the play command notifies the
 * optional ChangeWxListener and then dismisses. The binding is made in onCreate, which Dialog runs
 * before the dialog first shows, so mBinding is null until then and onDetachedFromWindow releases
 * it.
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

import unnamed.ChangeWxTipsBinding;

/**
 * 更换微信
 */
public class ChangWxAccountDialog extends Dialog {

    public ChangeWxTipsBinding mBinding;

    public ChangWxAccountDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_change_wx_tips, null, false);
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

        mBinding.setPlayCommand(new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // The listener runs before dismiss(), while the dialog is still showing.
                if (null != changeWxListener) {
                    changeWxListener.onPlay();
                }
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


    public ChangeWxListener changeWxListener;

    /**
     * The callback is read only when the play command fires, so it can be set before or after the
     * dialog is shown.
     */
    public void setPlayADListener(ChangeWxListener changeWxListener) {
        this.changeWxListener = changeWxListener;
    }

    public interface ChangeWxListener {
        void onPlay();
    }


}
