/*
 * A full-screen exchange confirmation for an ExchangeBean. It shows the user's active value and a
 * barrageView of BarrageBean items, with confirm and cancel reported through ExchangeListener.
 * Each setter stores its value and, once onCreate has built the binding on the first show, also
 * pushes it into the binding and flushes it with executePendingBindings. onCreate copies every
 * field stored before creation. Confirm passes the current exchangeBean to the listener and keeps
 * the dialog open, while cancel reports null and dismisses. A down touch outside contentView
 * dismisses it.
 */
package com.galrabex.play.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.galrabex.play.R;
import com.galrabex.play.common.binding.command.BindingAction;
import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.data.model.BarrageBean;
import com.galrabex.play.common.data.model.ExchangeBean;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.common.util.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogExchangeBinding;

public class ExchangeDialog extends Dialog {

    public ExchangeBean exchangeBean;
    public ExchangeListener<ExchangeBean> listener;
    public DialogExchangeBinding mBinding;
    /**
     * Until a setter runs, myActive is 0, nowBarrage is true and barrages is an empty list, and
     * onCreate binds these defaults.
     */
    public int myActive;
    public boolean nowBarrage = true;
    public List<BarrageBean> barrages = new ArrayList<>();

    public ExchangeDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    /**
     * Hit testing uses contentView's bounds relative to its parent and reads mBinding, which
     * exists once the dialog is shown.
     */
    private boolean isOutOfBounds(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        View view = mBinding.contentView;
        return x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_exchange, null, false);
        setContentView(mBinding.getRoot());

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = ScreenUtils.getScreenHeight();
        getWindow().setAttributes(params);

        setCanceledOnTouchOutside(true);

        mBinding.setExchangeBean(exchangeBean);
        mBinding.setMyActive(myActive);
        mBinding.setNowBarrage(nowBarrage);
        // Barrages stored before creation are added here, but playback is not started and the
        // empty flag is not set; only setBarrages does those two things.
        mBinding.barrageView.add(barrages);

        mBinding.setConfirmCommand(new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (listener != null) {
                    // The bean is read when the click happens, so a later setExchangeBean changes
                    // what confirm reports.
                    listener.onClickConfirm(exchangeBean);
                }
            }
        }));
        mBinding.setCancelCommand(new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (listener != null) {
                    // Cancel always reports null, even though the listener's type would accept an
                    // ExchangeBean.
                    listener.onClickCancel(null);
                }
                dismiss();
            }
        }));
    }

    @Override
    public void onDetachedFromWindow() {
        if (mBinding != null) {
            mBinding.unbind();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isOutOfBounds(event)) {
                dismiss();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * The field is replaced in every case, so if this is called before creation, onCreate adds the
     * latest list. After creation, each call passes the list to barrageView.add, starts playback
     * with startPlay(true), and sets the empty flag from Utils.checkListEmpty.
     */
    public void setBarrages(List<BarrageBean> barrages) {
        this.barrages = barrages;
        if (mBinding != null) {
            mBinding.setEmpty(Utils.checkListEmpty(barrages));
            mBinding.barrageView.add(barrages);
            mBinding.barrageView.startPlay(true);
            mBinding.executePendingBindings();
        }
    }

    public void setExchangeBean(ExchangeBean exchangeBean) {
        this.exchangeBean = exchangeBean;
        if (mBinding != null) {
            mBinding.setExchangeBean(exchangeBean);
            mBinding.executePendingBindings();
        }
    }

    public void setListener(ExchangeListener<ExchangeBean> listener) {
        this.listener = listener;
    }

    public void setMyActive(int myActive) {
        this.myActive = myActive;
        if (mBinding != null) {
            mBinding.setMyActive(myActive);
            mBinding.executePendingBindings();
        }
    }

    public void setNowBarrage(boolean nowBarrage) {
        this.nowBarrage = nowBarrage;
        if (mBinding != null) {
            mBinding.setNowBarrage(nowBarrage);
            mBinding.executePendingBindings();
        }
    }

    /**
     * Adds nothing to Dialog.show(); all setup happens in onCreate, which the first show triggers.
     */
    @Override
    public void show() {
        super.show();
    }

    /**
     * The dialog uses ExchangeBean as T; confirm passes the current bean and cancel passes null.
     */
    public interface ExchangeListener<T> {
        void onClickConfirm(T item);
        void onClickCancel(T item);
    }
}
