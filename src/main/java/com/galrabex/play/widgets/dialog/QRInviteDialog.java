/*
 * Shows an invite link as a QR code in a full-screen dialog. The link can be set before or after
 * show(). setInviteLink stores the link and renders it only once a binding exists, and show()
 * inflates the layout and replays any stored link. The QR bitmap is passed through RxUtil's data
 * and scheduler helpers and set on the image view in the subscriber. The binding and the
 * subscription are both released when the window detaches.
 */
package com.galrabex.play.widgets.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.util.RxUtil;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.common.util.ZXingUtils;

import io.reactivex.functions.Consumer;
import unnamed.DialogInviteQrBinding;
import io.reactivex.disposables.Disposable;

public class QRInviteDialog extends Dialog {

    public DialogInviteQrBinding mBinding;
    /**
     * Holds the most recent QR subscription. Each setInviteLink call with a binding replaces it,
     * and onDetachedFromWindow disposes it.
     */
    public Disposable disposable;

    public String inviteLink;

    public QRInviteDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBinding != null)
            mBinding.unbind();
        if (disposable != null)
            disposable.dispose();
    }

    @SuppressLint("CheckResult")
    public void setInviteLink(String inviteLink) {
        this.inviteLink = inviteLink;
        if (mBinding != null) {
            // The QR side is half of the smaller screen dimension. For example, on a 1080x2340
            // screen w=540 and h=1170, so a 540x540 code is drawn.
            int w = ScreenUtils.getScreenWidth() / 2;
            int h = ScreenUtils.getScreenHeight() / 2;
            w = w > h ? h : w;
            // createQrCode runs as an argument expression, so the bitmap is built synchronously on
            // the calling thread before createData wraps it.
            disposable = RxUtil.createData(ZXingUtils.createQrCode(inviteLink, w, w, 1))
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            // A null bitmap is ignored and leaves the image view unchanged.
                            if (bitmap != null) mBinding.qrImage.setImageBitmap(bitmap);
                        }
                    });

        }
    }

    @Override
    public void show() {
        super.show();
        // Window attributes are changed after super.show() so the dialog covers the whole screen.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(lp);

        // This creates a new binding, then draws the stored inviteLink into it if one was set.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_invite_qr, null, false);
        setContentView(mBinding.getRoot());
        if (inviteLink != null)
            setInviteLink(inviteLink);

        setCanceledOnTouchOutside(true);

        // The layout's close command only dismisses the dialog.
        mBinding.setCloseCommand(new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                dismiss();
            }
        }));

    }

}
