/*
 * A full-screen in-progress dialog with a title, closed through its close view. Outside touches do
 * not cancel it, and the first back-key event is consumed. The layout is inflated anew in each
 * show(), and show() does not bind the stored title, so only setTitle calls made after show()
 * reach the layout.
 */
package com.galrabex.play.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galrabex.play.R;
import com.galrabex.play.common.util.ScreenUtils;

import unnamed.DialogCplDownloadBinding;

/**
 * 类描述:CPL下载中的弹窗
 */
public class CplDetailDownloadDialog extends Dialog {

    public DialogCplDownloadBinding mBinding;

    public String title;

    public CplDetailDownloadDialog(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    /**
     * A String argument resolves to this overload rather than Dialog.setTitle(CharSequence).
     * Because it never calls the superclass, only the binding's title changes.
     */
    public void setTitle(String title) {
        this.title = title;
        if (mBinding != null) {
            mBinding.setTitle(title);
        }
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(params);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_cpl_download, null, false);
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(false);
        // mOnKeyListener is a field initializer, so it is already set when the dialog is
        // constructed and is non-null here.
        setOnKeyListener(mOnKeyListener);

        mBinding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CplDetailDownloadDialog.this.dismiss();
            }
        });

    }

    // Swallows the back key so the dialog cannot be dismissed with it
    public DialogInterface.OnKeyListener mOnKeyListener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Only an event with a repeat count of 0 is consumed; auto-repeat back events return
            // false and fall through to the dialog's default key handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }
    };

}
