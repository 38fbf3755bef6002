/*
 * Builds and shows centered custom-layout toasts: a reward-style toast with description, coin
 * amount and coin name, and a failure toast with a description only. Each call inflates a fresh
 * view with the application context and sizes its container to a fraction of the screen width. It
 * then shows the toast for LENGTH_LONG. The latest toast and text views sit in static weak
 * references, so these fields do not keep the views alive.
 */
package app.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlaren.bmhad.R;

import java.lang.ref.WeakReference;

public class ToastHelper {
    public static WeakReference<Toast> toast;
    public static WeakReference<TextView> coinNumView;
    public static WeakReference<TextView> describeView;
    public static WeakReference<TextView> coinNameView;

    public static void showSettingToast(Context context, final String describe, String coinNum, final String coinName) {
        if (context == null)
            return;

        // Dropping the old reference does not cancel a toast already on screen.
        toast = null;

        View v = View.inflate(context.getApplicationContext(), R.layout.bad_layout_setting_toast, null);
        LinearLayout ll_setting_toastcontainer = v.findViewById(R.id.ll_setting_toastcontainer);
        // The container width is 65% of the real screen width, so a 1080-pixel screen gives 702
        // pixels; height wraps the content.
        FrameLayout.LayoutParams paramsm = new FrameLayout.LayoutParams((int) (DeviceInfo.getScreenWidth(context) * 0.65), ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_setting_toastcontainer.setLayoutParams(paramsm);
        coinNumView = new WeakReference(v.findViewById(R.id.tv_setting_coinnum));
        describeView = new WeakReference(v.findViewById(R.id.tv_notice_describe));

        coinNameView = new WeakReference(v.findViewById(R.id.coinName));
        Context applicationContext = context.getApplicationContext();
        toast = new WeakReference<>(new Toast(applicationContext));
        toast.get().setView(v);
        // Each text is set only if the layout provides the matching view, since findViewById
        // returns null for an id the layout lacks.
        if (coinNumView.get() != null) {
            coinNumView.get().setText(coinNum);
        }

        if (describeView.get() != null) {
            describeView.get().setText(describe);
        }

        if (coinNameView.get() != null) {
            coinNameView.get().setText(coinName);
        }

        toast.get().setGravity(Gravity.CENTER, 0, 0);
        toast.get().setDuration(Toast.LENGTH_LONG);
        if (toast.get() != null) {
            toast.get().show();
        }
    }

    public static void showFailToast(Context context, final String describe) {
        if (context == null)
            return;

        toast = null;

        View v = View.inflate(context.getApplicationContext(), R.layout.bad_layout_fail_toast, null);

        LinearLayout ll_setting_toastcontainer = v.findViewById(R.id.ll_setting_toastcontainer);
        // Failure toasts use 55% of the width, so a 1080-pixel screen gives 594 pixels.
        FrameLayout.LayoutParams paramsm = new FrameLayout.LayoutParams((int) (DeviceInfo.getScreenWidth(context) * 0.55), ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_setting_toastcontainer.setLayoutParams(paramsm);

        describeView = new WeakReference(v.findViewById(R.id.tv_notice_describe));
        Context applicationContext = context.getApplicationContext();
        toast = new WeakReference<>(new Toast(applicationContext));
        toast.get().setView(v);

        if (describeView.get() != null) {
            describeView.get().setText(describe);
        }

        toast.get().setGravity(Gravity.CENTER, 0, 0);
        toast.get().setDuration(Toast.LENGTH_LONG);
        if (toast.get() != null) {
            toast.get().show();
        }
    }
}
