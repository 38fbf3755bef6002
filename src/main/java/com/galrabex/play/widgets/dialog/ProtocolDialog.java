/*
 * Full-screen dialog that shows a page in a WebView with a left (cancel) and a right (confirm)
 * button; both report to a ConfirmCallback with a null argument and then dismiss. show() must run
 * first because it creates the binding: setLeftButton and setRightButton use mBinding without a
 * null check, while setShowUrl and setRightButtonColor do nothing before it. The builder-style
 * setters return this so they can be chained after show(). Detaching from the window destroys the
 * WebView and then unbinds.
 */
package com.galrabex.play.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.ColorInt;
import androidx.databinding.DataBindingUtil;

import com.galrabex.play.R;
import com.galrabex.play.common.util.ScreenUtils;

import unnamed.ConfirmCallback;
import unnamed.Logger;
import unnamed.ProtocolDialogBinding;

public class ProtocolDialog extends Dialog {

    public ConfirmCallback<String> listener;

    public ProtocolDialogBinding mBinding;

    public ProtocolDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Tear down the WebView so it does not leak after the dialog goes away
        if (null != mBinding) {
            WebView webView = mBinding.webView;
            if (null != webView) {
                // Loading empty HTML clears the displayed page before the history and child views
                // are dropped.
                webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                webView.clearHistory();
                webView.removeAllViews();
                ((ViewGroup) webView.getParent()).removeView(webView);
                // destroy comes last, after the WebView has been removed from its parent; no other
                // WebView call may follow it.
                webView.destroy();
            }
        }

        // Unbinding runs after the WebView teardown, while mBinding.webView can still be reached.
        if (null != mBinding) mBinding.unbind();
    }

    @Override public void show() {
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(attributes);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_protocol, null, false);
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(true);

        // The left button is the cancel path and the right button the confirm path; both dismiss
        // after notifying.
        mBinding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (null != listener) listener.onClickCancel(null);
                dismiss();
            }
        });

        mBinding.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (null != listener) listener.onClickConfirm(null);
                dismiss();
            }
        });
    }

    public ProtocolDialog setLeftButton(String leftButton) {
        // A null or empty label hides the button with GONE so it takes no space; otherwise the
        // text replaces the layout's label.
        if (TextUtils.isEmpty(leftButton)) {
            mBinding.btnLeft.setVisibility(View.GONE);
        } else {
            mBinding.btnLeft.setText(leftButton);
        }

        return this;
    }

    public ProtocolDialog setRightButton(String rightButton) {
        if (TextUtils.isEmpty(rightButton)) {
            mBinding.btnRight.setVisibility(View.GONE);
        } else {
            mBinding.btnRight.setText(rightButton);
        }
        return this;
    }

    public ProtocolDialog setShowUrl(String url) {
        if (null != mBinding && !TextUtils.isEmpty(url)) {
            // Logs the URL with a format string and then loads it; a null or empty url, or a call
            // before show(), loads nothing.
            Logger.log("protocolLink:%s", url);
            mBinding.webView.loadUrl(url);
        }
        return this;
    }

    public void setListener(ConfirmCallback<String> listener) {
        this.listener = listener;
    }

    public ProtocolDialog setRightButtonColor(@ColorInt int color) {
        // Before show() this does nothing, because the binding is still null.
        if (null != mBinding) mBinding.btnRight.setTextColor(color);
        return this;
    }
}
