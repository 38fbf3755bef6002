/*
 * Full-screen dialog with two buttons: play dismisses and then calls the PlayADListener if one is
 * set, close only dismisses. The listener is read at click time, so it can be set before or after
 * show.
 */
package com.galrabex.play.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.galrabex.play.R;
import com.galrabex.play.common.util.ScreenUtils;

import unnamed.DialogWxAutoAccountBinding;

/**
 * 开启微信自动打卡前的提示：看完一段视频后开启，或关闭提示
 */
public class WxAutoAccountDialog extends Dialog {

    /**
     * Null until onCreate runs.
     */
    public DialogWxAutoAccountBinding mBinding;
    public PlayADListener playADListener;

    public WxAutoAccountDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_wx_auto_account, null, false);
        setContentView(mBinding.getRoot());
        // The window is stretched to the screen size from ScreenUtils so the layout covers the
        // whole screen.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(attributes);
        // Outside taps cannot close it; back still can, since cancelable is left unchanged.
        setCanceledOnTouchOutside(false);

        mBinding.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first so whatever onPlay opens is not covered by the dialog.
                dismiss();
                if (playADListener != null) {
                    playADListener.onPlay();
                }
            }
        });
        mBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setPlayADListener(PlayADListener playADListener) {
        // Replacing the listener after show takes effect on the next click.
        this.playADListener = playADListener;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unbinding releases the binding's views; the null check covers a dialog that was never
        // created.
        if (null != mBinding) mBinding.unbind();
    }

    public interface PlayADListener {
        void onPlay();
    }
}
