/*
 * A full-screen confirmation dialog with a title, content text, an optional tips image and either
 * a two-button row or a single confirm button, all from a data-bound layout. The layout is
 * inflated only inside show(), so mBinding stays null until then, and the setters that use it
 * without a check must be chained after show(). Both button commands pass the click to the
 * listener and then dismiss, and the binding is unbound when the window detaches.
 */
package com.galrabex.play.common.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.databinding.DataBindingUtil;

import com.galrabex.play.common.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.util.ScreenUtils;

import unnamed.DataBindingBase;
import unnamed.ConfirmCallback;

public class CommonDialog extends Dialog {

    /**
     * Gets a fresh binding on every show(), and is null before the first one.
     */
    public DataBindingBase mBinding;
    /**
     * Receives onClickCancel or onClickConfirm with a null argument before the dialog dismisses.
     */
    public ConfirmCallback<String> listener;

    public CommonDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Null when show() never ran, so there is nothing to unbind.
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    public CommonDialog setContent(String content) {
        // Empty or null content hides the text view instead of showing a blank line.
        if (TextUtils.isEmpty(content)) {
            mBinding.tvCommonContent.setVisibility(View.GONE);
        } else {
            mBinding.tvCommonContent.setText(content);
        }
        return this;
    }

    public CommonDialog setContentGravity(int gravity) {
        // Gravity is applied only while the content is visible, so it has no effect after
        // setContent("") has hidden it.
        if (mBinding.tvCommonContent.getVisibility() == View.VISIBLE)
            mBinding.tvCommonContent.setGravity(gravity);
        return this;
    }

    public CommonDialog setImageShow(boolean showImage) {
        mBinding.ivCommonTips.setVisibility(showImage ? View.VISIBLE : View.GONE);
        return this;
    }

    public CommonDialog setLeftButton(String left) {
        // Empty left text switches to single-button mode, hiding the button row and showing
        // btnCommonConfirmTwo. Non-empty text goes on btnCommonCancel, shows the row and hides the
        // single button.
        if (TextUtils.isEmpty(left)) {
            mBinding.llButton.setVisibility(View.GONE);
            mBinding.btnCommonConfirmTwo.setVisibility(View.VISIBLE);
        } else {
            mBinding.btnCommonCancel.setText(left);
            mBinding.llButton.setVisibility(View.VISIBLE);
            mBinding.btnCommonConfirmTwo.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 设置取消文字的颜色
     */
    public CommonDialog setLeftButtonColor(@ColorInt int color) {
        // This setter checks mBinding, so a call before show() does nothing instead of throwing.
        if (mBinding != null) {
            mBinding.btnCommonCancel.setTextColor(color);
        }
        return this;
    }

    public void setListener(ConfirmCallback<String> listener) {
        this.listener = listener;
    }

    public CommonDialog setRightButton(String right) {
        // Empty text hides both confirm buttons. Otherwise the same text goes on both, so it is
        // right in whichever mode setLeftButton chose.
        if (TextUtils.isEmpty(right)) {
            mBinding.btnCommonConfirm.setVisibility(View.GONE);
            mBinding.btnCommonConfirmTwo.setVisibility(View.GONE);
        } else {
            mBinding.btnCommonConfirm.setText(right);
            mBinding.btnCommonConfirmTwo.setText(right);
        }
        return this;
    }

    /**
     * 设置确定文字的颜色
     */
    public CommonDialog setRightButtonColor(@ColorInt int color) {
        if (mBinding != null) {
            mBinding.btnCommonConfirm.setTextColor(color);
        }
        return this;
    }

    public CommonDialog setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            mBinding.tvCommonTitle.setVisibility(View.GONE);
        } else {
            mBinding.tvCommonTitle.setText(title);
        }
        return this;
    }

    public CommonDialog setTouchOutside(boolean outside) {
        // show() resets this to true, so only a call made after show() takes effect.
        setCanceledOnTouchOutside(outside);
        return this;
    }

    @Override
    public void show() {
        // The window attributes are changed after super.show(), which stretches the dialog to the
        // screen width and height from ScreenUtils.
        super.show();

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(params);

        // A new layout is inflated on every show() and replaces the previous content view. Texts,
        // visibilities and colors set before a later show() start from the layout defaults again.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_common, null, false);
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(true);
        // Each command calls the listener first, if one is set, and then dismisses.
        mBinding.setLeftCommand(new BindingCommand<Object>(new BindingAction() {
            @Override
            public void call() {
                if (null != listener)
                    listener.onClickCancel(null);
                dismiss();
            }
        }));
        mBinding.setRightCommand(new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (null != listener)
                    listener.onClickConfirm(null);
                dismiss();
            }
        }));
    }
}
