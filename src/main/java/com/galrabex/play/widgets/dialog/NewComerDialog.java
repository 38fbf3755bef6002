/*
 * Full-screen new-user reward dialog showing a gold count and a money string, with one confirm
 * button that notifies a ConfirmListener and then closes. Each call to show() inflates the layout
 * and copies the stored goldNum and moneyStr into it, so the setters may be called before or after
 * showing. A down-touch outside the dialogContent view dismisses the dialog without notifying the
 * listener.
 */
package com.galrabex.play.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.galrabex.play.R;
import com.galrabex.play.common.util.ScreenUtils;

import unnamed.NewComerDialogBinding;

public class NewComerDialog extends Dialog {

    /**
     * Defaults to 0 when setGoldNum is never called; show() copies it into the binding.
     */
    public int goldNum;

    /**
     * Starts as the empty string, and setMoneyStr keeps it non-null, so this class never hands
     * null to the binding.
     */
    public String moneyStr = "";

    public ConfirmListener listener;
    public NewComerDialogBinding mBinding;

    public NewComerDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != mBinding) mBinding.unbind();
    }

    /**
     * This touch path never calls the listener; only the confirm button does.
     */
    @Override public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if(isOutOfBounds(event)){
                dismiss();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private boolean isOutOfBounds(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        final View decorView = mBinding.dialogContent;

        // Edges count as inside: with left 40 and right 680, x 680 keeps the dialog open and x 681
        // dismisses it.
        return (x < decorView.getLeft() || x > decorView.getRight() || y < decorView.getTop() || y > decorView.getBottom());
    }

    @Override public void show() {
        super.show();
        // Attributes are changed after super.show(), once the dialog's window is showing.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(attributes);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_new_comer, null, false);
        setContentView(mBinding.getRoot());
        setCanceledOnTouchOutside(true);

        mBinding.setGoldNum(goldNum);

        mBinding.setMoneyStr(moneyStr);

        // The listener runs before dismiss; with no listener the button simply closes the dialog.
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (null != listener) {
                    listener.onClickConfirm();
                }
                dismiss();
            }
        });
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
        if (null != mBinding) {
            mBinding.setGoldNum(goldNum);
            mBinding.executePendingBindings();
        }
    }

    public void setMoneyStr(String moneyStr) {
        // Both null and the empty string end up as "", so setMoneyStr(null) stores "".
        if (TextUtils.isEmpty(moneyStr)) {
            moneyStr = "";
        }
        this.moneyStr = moneyStr;
        if (null != mBinding) {
            mBinding.setMoneyStr(moneyStr);
            mBinding.executePendingBindings();
        }
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * A callback with no arguments, separate from the ConfirmCallback used by other dialogs.
     */
    public interface ConfirmListener {
        void onClickConfirm();
    }
}
