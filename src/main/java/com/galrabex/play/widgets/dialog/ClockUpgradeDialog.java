/*
 * A full-screen notice whose only action is closing. Its layout is inflated once in onCreate,
 * which Android's Dialog runs the first time the dialog is shown. A touch outside cancels it, the
 * close command dismisses it, and detaching from the window releases the binding.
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

import unnamed.DialogClockUpgradeBinding;

public class ClockUpgradeDialog extends Dialog {

    public DialogClockUpgradeBinding mBinding;

    public ClockUpgradeDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_clock_upgrade, null, false);
        setContentView(mBinding.getRoot());

        // The window is sized after the content is set, to the full screen width and height that
        // ScreenUtils reports.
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
        if (mBinding != null) {
            mBinding.unbind();
        }
    }
}
