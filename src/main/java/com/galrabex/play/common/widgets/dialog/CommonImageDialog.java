/*
 * A full-screen dialog with a head image, title, content and cancel/confirm buttons, inflated from
 * a data-bound layout inside show(). mBinding is null until show() runs, so the setters that use
 * it without a check must come after show(); setHeadImage and setShowGuide check it and otherwise
 * only store their field. Button clicks go to the listener and dismiss only while shouldDismiss is
 * true. In guide mode any touch the dialog's views do not consume dismisses it.
 */
package com.galrabex.play.common.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galrabex.play.common.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.util.ScreenUtils;

import unnamed.ViewDataBindingBase;
import unnamed.ConfirmCallback;

public class CommonImageDialog extends Dialog {

    public ViewDataBindingBase mBinding;
    /**
     * When true, onTouchEvent dismisses on every touch that reaches the dialog itself.
     */
    public boolean showGuide;
    public ConfirmCallback<String> listener;
    /**
     * False keeps the dialog open after a button click, so closing it is left to the caller.
     */
    public boolean shouldDismiss = true;
    /**
     * setHeadImage writes this to ivImage only when the layout already exists; show() does not
     * read it.
     */
    public int headImage = R.mipmap.ic_clock_sign_success;

    public CommonImageDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Dialog.onTouchEvent runs only for touches no view in the window consumed. In guide mode
        // such touches dismiss the dialog and are reported as handled.
        if (showGuide) {
            dismiss();
            return true;
        }
        return super.onTouchEvent(event);
    }

    public CommonImageDialog setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            mBinding.tvCommonContent.setVisibility(View.GONE);
        } else {
            mBinding.tvCommonContent.setText(content);
        }
        return this;
    }

    public CommonImageDialog setContentGravity(int gravity) {
        // Applies only while the content is visible, so it has no effect after empty content hid
        // it.
        if (mBinding.tvCommonContent.getVisibility() == View.VISIBLE)
            mBinding.tvCommonContent.setGravity(gravity);
        return this;
    }

    public CommonImageDialog setHeadImage(@DrawableRes int image) {
        this.headImage = image;
        // Before show() only the field changes, because no view exists yet.
        if (null != mBinding) {
            mBinding.ivImage.setImageResource(image);
        }
        return this;
    }

    public CommonImageDialog setImageShow(boolean showImage) {
        mBinding.ivCommonTips.setVisibility(showImage ? View.VISIBLE : View.GONE);
        return this;
    }

    public CommonImageDialog setLeftButton(String left) {
        if (TextUtils.isEmpty(left)) {
            // Empty text only hides the cancel button and leaves the confirm button in place.
            mBinding.btnCommonCancel.setVisibility(View.GONE);
        } else {
            mBinding.btnCommonCancel.setText(left);
        }
        return this;
    }

    public void setListener(ConfirmCallback<String> listener) {
        this.listener = listener;
    }

    public CommonImageDialog setRightButton(String right) {
        if (TextUtils.isEmpty(right)) {
            mBinding.btnCommonConfirm.setVisibility(View.GONE);
        } else {
            mBinding.btnCommonConfirm.setText(right);
        }
        return this;
    }

    public CommonImageDialog setShouldDismiss(boolean shouldDismiss) {
        // Read at click time, so a change takes effect even while the dialog is showing.
        this.shouldDismiss = shouldDismiss;
        return this;
    }

    public void setShowGuide(boolean showGuide) {
        this.showGuide = showGuide;
        if (null != mBinding) {
            // executePendingBindings applies the new variable right away instead of on the next
            // frame.
            mBinding.setShowGuide(showGuide);
            mBinding.executePendingBindings();
        }
    }

    public CommonImageDialog setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            mBinding.tvCommonTitle.setVisibility(View.GONE);
        } else {
            mBinding.tvCommonTitle.setText(title);
        }
        return this;
    }

    public CommonImageDialog setTouchOutside(boolean outside) {
        // show() forces this to false, so only a call made after show() changes it.
        setCanceledOnTouchOutside(outside);
        return this;
    }

    @Override
    public void show() {
        super.show();

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(params);

        // A new binding on each show(), so views set up before a later show() return to the layout
        // defaults.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_common_image, null, false);
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(false);
        mBinding.setLeftCommand(new BindingCommand<Object>(new BindingAction() {
            @Override
            public void call() {
                if (null != listener) {
                    listener.onClickCancel(null);
                }
                // With shouldDismiss false the listener is still told, but the dialog stays up.
                if(shouldDismiss)
                    dismiss();
            }
        }));
        mBinding.setRightCommand(new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (null != listener) {
                    listener.onClickConfirm(null);
                }
                if(shouldDismiss)
                    dismiss();
            }
        }));
    }
}
