/*
 * A full-screen prompt that shows one ShowInfo and reports the user's choice through
 * ClockTipsListener. Touching outside does not close it. The layout is inflated inside show(), so
 * calling setShowInfo before the first show only stores the value, and show() then pushes it into
 * the binding. After that, setShowInfo updates the visible binding directly. Close dismisses
 * without a callback, while cancel and play each pass the current showInfo to the listener and
 * then dismiss.
 */
package com.galrabex.play.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.data.model.ShowInfo;
import com.galrabex.play.common.util.ScreenUtils;

import unnamed.DialogClockTipsBinding;

public class ClockTipsDialog extends Dialog {

    public ClockTipsListener listener;
    public DialogClockTipsBinding mBinding;
    public ShowInfo showInfo;

    public ClockTipsDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    public void setListener(ClockTipsListener listener) {
        this.listener = listener;
    }

    public void setShowInfo(ShowInfo showInfo) {
        this.showInfo = showInfo;
        // Before show() there is no binding yet, so the value is only kept in the field until
        // show() binds it.
        if (mBinding != null) {
            mBinding.setShowInfo(showInfo);
            mBinding.executePendingBindings();
        }
    }

    @Override
    public void show() {
        // super.show() runs first so the window exists before its attributes are stretched to the
        // screen size and its content view is replaced.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(params);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Every call to show() inflates a new binding and content view, replacing the ones from
        // any earlier show, and the click handlers below are attached again to the new views.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_clock_tips, null, false);
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(false);

        mBinding.setShowInfo(showInfo);
        mBinding.executePendingBindings();

        mBinding.setCloseCommand(new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                dismiss();
            }
        }));

        mBinding.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one, cancel and play simply dismiss.
                if (listener != null) {
                    listener.onCancel(showInfo);
                }
                dismiss();
            }
        });

        mBinding.setPlayCommand(new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (listener != null) {
                    listener.onPlay(showInfo);
                }
                dismiss();
            }
        }));
    }

    public interface ClockTipsListener {
        void onCancel(ShowInfo showInfo);
        void onPlay(ShowInfo showInfo);
    }
}
