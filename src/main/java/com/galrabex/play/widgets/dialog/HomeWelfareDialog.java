/*
 * Full-screen, centred dialog showing the welfare layout, whose only wired action is a close
 * command that dismisses it. The layout is inflated and the window sized once in onCreate, and the
 * binding is released when the window detaches.
 */
package com.galrabex.play.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.util.ScreenUtils;

import unnamed.HomeWelfareDialogBinding;

public class HomeWelfareDialog extends Dialog {

    public HomeWelfareDialogBinding mBinding;

    public HomeWelfareDialog(Context context) {
        // Uses the MyDialogStyle_08 style resource rather than the MyDialogStyle used by the other
        // dialogs in this package.
        super(context, R.style.MyDialogStyle_08);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_home_welfare, null, false);
        setContentView(mBinding.getRoot());
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.height = ScreenUtils.getScreenHeight();
        // Center gravity places the screen-sized window in the middle of the display.
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);
        // There is no onTouchEvent override here, so unlike several sibling dialogs nothing
        // dismisses on taps beside the content view.
        setCanceledOnTouchOutside(true);

        mBinding.setCloseCommand(new BindingCommand(new BindingAction() {
            @Override public void call() {
                dismiss();
            }
        }));

    }

    @Override public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != mBinding) mBinding.unbind();
    }

}
