/*
 * Full-screen dialog for a failed clock-in that shows a content string and closes through its
 * close command or an outside tap. The binding is created in onCreate, which does not apply the
 * stored content field. Text set before the first show therefore reaches the layout only if
 * setContent() is called again afterwards.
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

import unnamed.ClockFailBinding;

/**
 * 打卡失败
 */
public class ClockFailDialog extends Dialog {
    public int heightBanner = 80;
    public int widthBanner = 275;

    public ClockFailDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_clock_in_fail, null, false);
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

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != mBinding) {
            mBinding.unbind();
        }
    }


    public ClockFailBinding mBinding;
    public String content;

    /**
     * Always keeps the string, but updates the view only once a binding exists;
     * executePendingBindings applies it at once.
     */
    public void setContent(String content) {
        this.content = content;
        if (mBinding != null) {
            mBinding.setContent(content);
            mBinding.executePendingBindings();
        }
    }


}
