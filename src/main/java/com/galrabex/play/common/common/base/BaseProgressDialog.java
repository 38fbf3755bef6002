/*
 * Dialog for showing progress that sits centred in its window and is not dismissed by touches
 * outside it. Every constructor runs initUI after the superclass constructor, so each instance
 * gets both settings.
 */
package com.galrabex.play.common.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.galrabex.play.common.R;

/**
 * 进度条
 *
 */

public class BaseProgressDialog extends Dialog {
    public BaseProgressDialog(@NonNull Context context) {
        // The one-argument constructor, and newInstance through it, apply the framework's progress
        // dialog style.
        this(context, R.style.mvvmframe_progress_dialog);
    }

    public static BaseProgressDialog newInstance(Context context) {
        return new BaseProgressDialog(context);
    }

    public BaseProgressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initUI();
    }

    public BaseProgressDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        // This constructor keeps the default theme but still applies the centring and the
        // outside-touch rule.
        super(context, cancelable, cancelListener);
        initUI();
    }

    private void initUI() {
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
    }
}
