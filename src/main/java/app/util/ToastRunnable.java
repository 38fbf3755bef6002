/*
 * Shows one text toast through ToastUtils, handed to SdkConfig.runOnUiThread by
 * ToastUtils.postToast. It cancels the previous toast and creates and registers a new wrapped
 * toast. It then applies ToastUtils' configured style before showing it.
 */
package app.util;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import unnamed.SdkConfig;

public final class ToastRunnable implements Runnable {
    @SuppressLint("ShowToast")
    @Override
    public void run() {
        ToastUtils.cancelCurrent();
        ToastUtils.setCurrent(ToastUtils.ToastFactory.makeWrappedToast(SdkConfig.getInstance().getContext(), text, duration));
        final View currentView = ToastUtils.getCurrent().getView();
        // Without a view nothing can be styled; the new toast stays registered as current but is
        // not shown.
        if (currentView == null) return;
        final TextView tvMessage = (TextView) currentView.findViewById(android.R.id.message);
        if (ToastUtils.getTextColor() != -0x1000001) {
            tvMessage.setTextColor(ToastUtils.getTextColor());
        }
        if (ToastUtils.getTextSize() != -1) {
            tvMessage.setTextSize(ToastUtils.getTextSize());
        }
        // Gravity is applied when any one of the three values is set, so unset ones pass through
        // as -1.
        if (ToastUtils.getGravity() != -1 || ToastUtils.getXOffset() != -1 || ToastUtils.getYOffset() != -1) {
            ToastUtils.getCurrent().setGravity(ToastUtils.getGravity(), ToastUtils.getXOffset(), ToastUtils.getYOffset());
        }
        ToastUtils.applyCustomStyle(tvMessage);
        ToastUtils.getCurrent().show();
    }

    public final CharSequence text;
    public final int duration;

    public ToastRunnable(CharSequence text, int duration) {
        this.text = text;
        this.duration = duration;
    }
}
