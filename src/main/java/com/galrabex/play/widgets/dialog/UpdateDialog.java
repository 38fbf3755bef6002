/*
 * Full-screen app update dialog showing the version, notes, download progress and an error state,
 * with update, close and secondary buttons that report to UpdateListener. Each setter stores its
 * value and pushes it to the binding only if one exists. show() inflates a new binding each time
 * and pushes error, force and progressShow, but the title and notes come only from setUpdateBean
 * once a binding exists. Outside touches and the first back press are ignored, and within this
 * class only the close button dismisses.
 */
package com.galrabex.play.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.UpdateBean;
import com.galrabex.play.common.util.ScreenUtils;

import unnamed.DialogUpdateBinding;

public class UpdateDialog extends Dialog {
    public UpdateListener listener;

    public DialogUpdateBinding mBinding;
    /**
     * Pushed to the binding in setError and in show().
     */
    public boolean error;
    /**
     * force comes from the update mode. isDownload becomes true once an optional update has been
     * started.
     */
    public boolean force, isDownload;
    public UpdateBean updateBean;
    public boolean progressShow;
    public int progress;


    public UpdateDialog(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBinding != null)
            mBinding.unbind();
    }


    // Swallows the back key so the dialog cannot be closed with it
    public DialogInterface.OnKeyListener mOnKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Only the initial back press is consumed. Repeated key events are reported as
            // unhandled.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            }
            return false;
        }
    };

    public void setError(Boolean error) {
        this.error = error;
        if (mBinding != null) {
            mBinding.setError(error);
        }
    }

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        if (mBinding != null) {
            mBinding.setProgress(progress);
        }
    }

    public void setProgressShow(Boolean progressShow) {
        this.progressShow = progressShow;
        if (mBinding != null) {
            mBinding.setProgressShow(progressShow);
        }
    }


    /**
     * Called before show(), it only stores the bean, so the title and notes reach the views only
     * if it is called again afterwards. Mode 1 forces the update, mode 2 makes it optional, and
     * any other mode keeps the previous force value. A null bean with a binding throws
     * NullPointerException.
     */
    public void setUpdateBean(UpdateBean updateBean) {
        this.updateBean = updateBean;
        if (mBinding != null) {
            mBinding.setTitle(updateBean.getVersion());
            mBinding.setContent(updateBean.getRemark());
            if (updateBean.getUpdateMode() == 1) {
                force = true;
            } else if (updateBean.getUpdateMode() == 2) {
                force = false;
            }
            mBinding.setForce(force);
        }
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(lp);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_update, null, false);
        setContentView(mBinding.getRoot());

        setCanceledOnTouchOutside(false);
        mBinding.setError(error);
        mBinding.setForce(force);
        // The progress display starts at 0 of 100 on each show. The stored progress field is not
        // reapplied here.
        mBinding.setProgress(0);
        mBinding.setProgressShow(progressShow);
        mBinding.progressBar.setProgress(0);
        mBinding.progressBar.setMax(100);
        // Consumes every touch on the progress bar so the user cannot change its value.
        mBinding.progressBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        setOnKeyListener(mOnKeyListener);

        // Shows progress, swaps the title and asks the listener to download. An optional update
        // also records isDownload, so a later close reports isRestart as false.
        mBinding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.setProgressShow(true);
                mBinding.setTitle("正在更新中……");
                if (listener != null) {
                    listener.onDownForced();
                    if (!force) {
                        isDownload = true;
                    }
                }

            }
        });

        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isRestart is true unless an optional download was started from this dialog.
                if (listener != null) listener.onClickCancel(!isDownload);
                dismiss();
            }
        });

        mBinding.btnSecondary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.OnClickOfficial();
            }
        });
    }

    /**
     * Callbacks for the update button, the close button (with a flag telling whether to restart)
     * and the secondary button.
     */
    public interface UpdateListener {
        void onDownForced();

        void onClickCancel(boolean isRestart);

        void OnClickOfficial();
    }


}
