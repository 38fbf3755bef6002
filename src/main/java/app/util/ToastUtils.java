/*
 * Shows plain text toasts with shared, process-wide styling. postToast wraps the text in a
 * ToastRunnable for SdkConfig.runOnUiThread. That runnable cancels the current toast, builds a
 * PatchedToast through ToastFactory, stores it in current and applies the static style fields. A
 * value of -1, or -0x1000001 for colors, leaves the matching setting at the system default.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;

import unnamed.SdkConfig;

public class ToastUtils {

    /**
     * These are the toast operations ToastRunnable and applyBackground rely on.
     */
    public interface IToast {

        void show();

        void cancel();

        void setGravity(int gravity, int xOffset, int yOffset);

        View getView();
    }

    /**
     * Forwards gravity and view access to the wrapped platform Toast; subclasses supply show and
     * cancel.
     */
    public static abstract class BaseToast implements IToast {

        public Toast toast;

        public BaseToast(Toast toast) {
            this.toast = toast;
        }

        @Override
        public void setGravity(int gravity, int xOffset, int yOffset) {
            toast.setGravity(gravity, xOffset, yOffset);
        }

        @Override
        public View getView() {
            return toast.getView();
        }

    }

    /**
     * Toast wrapper that, on API 25, guards the internal handler against crashes.
     */
    public static class PatchedToast extends BaseToast {

        public PatchedToast(Toast toast) {
            super(toast);
            // On API 25 only, reflection replaces the mHandler of Toast's internal TN object with
            // a SafeHandler wrapping the original. If any field is missing, the exception is
            // swallowed and the toast works unpatched.
            if (Build.VERSION.SDK_INT == 25) {
                try {
                    Field mTN = Toast.class.getDeclaredField("mTN");
                    mTN.setAccessible(true);
                    Object o = mTN.get(toast);
                    Field mHandler = mTN.getType().getDeclaredField("mHandler");
                    mHandler.setAccessible(true);
                    Handler handler = (Handler) mHandler.get(o);
                    mHandler.set(o, new SafeHandler(handler));
                } catch (Exception e) {
                }
            }
        }

        @Override
        public void show() {
            toast.show();
        }

        @Override
        public void cancel() {
            toast.cancel();
        }

        /**
         * The no-argument Handler constructor binds to the constructing thread's Looper, so
         * PatchedToast must be built on a thread that has one. dispatchMessage forwards each
         * message to the original handler and logs, rather than rethrows, any exception.
         */
        public static class SafeHandler extends Handler {
            public Handler target;

            public SafeHandler(Handler target) {
                this.target = target;
            }

            @Override
            public void dispatchMessage(Message msg) {
                try {
                    target.dispatchMessage(msg);
                } catch (Exception e) {
                    Log.e("ToastUtils", e.toString());
                }
            }

            @Override
            public void handleMessage(Message msg) {
                target.handleMessage(msg);
            }
        }
    }

    public static class ToastFactory {
        public static Toast makeToast(Context context, CharSequence text, int duration) {
            Object toast = Toast.makeText(context, "", duration);
            ((Toast) toast).setText(text);
            return (Toast) toast;
        }

        /**
         * Every toast made here is wrapped in PatchedToast, so the API 25 patch covers every toast
         * shown via ToastRunnable.
         */
        public static IToast makeWrappedToast(Context context, CharSequence text, int duration) {
            return new PatchedToast(makeToast(context, text, duration));
        }
    }

    //////////////////////////////////////config//////////////////////////////////////

    public static int gravity = -1;
    /**
     * Together with gravity above, -1 marks an unset position, text size or background resource,
     * and unset values are skipped when styling.
     */
    public static int xOffset = -1;
    public static int yOffset = -1;
    /**
     * -0x1000001 is the unset value for colors; tintColor is used only when backgroundRes is
     * unset.
     */
    public static int tintColor = -0x1000001;
    public static int backgroundRes = -1;
    public static int textColor = -0x1000001;
    public static int textSize = -1;

    /**
     * Holds the most recent toast created by ToastRunnable; cancelCurrent hides it before the next
     * one replaces it.
     */
    public static IToast current;

    public static IToast getCurrent() {
        return current;
    }

    public static IToast setCurrent(IToast current) {
        ToastUtils.current = current;
        return current;
    }

    public static void cancelCurrent() {
        if (current != null) {
            current.cancel();
        }
    }

    public static void applyCustomStyle(TextView tvMessage) {
        applyBackground(tvMessage);
    }

    /**
     * A null text is shown as the literal string "null"; duration is always LENGTH_SHORT.
     */
    public static void show2(CharSequence text) {
        if (text == null) {
            text = "null";
        }
        postToast(text, Toast.LENGTH_SHORT);
    }

    public static void postToast(CharSequence text, int duration) {
        ToastRunnable runnable = new ToastRunnable(text, duration);
        SdkConfig.runOnUiThread(runnable);
    }

    public static int getTextColor() {
        return textColor;
    }

    /**
     * A background resource wins over tint. With a tint, the SRC_IN filter recolors backgrounds
     * while keeping their shape. If both drawables exist, the toast's is tinted and the message's
     * cleared; if only one exists, it alone is tinted. With neither, the toast view gets a solid
     * tintColor background.
     */
    public static void applyBackground(TextView tvMessage) {
        if (backgroundRes != -1) {
            getCurrent().getView().setBackgroundResource(backgroundRes);
            tvMessage.setBackgroundColor(Color.TRANSPARENT);
        } else if (tintColor != -0x1000001) {
            View toastView = getCurrent().getView();
            Drawable toastDrawable = toastView.getBackground();
            Drawable msgDrawable = tvMessage.getBackground();
            if (toastDrawable != null && msgDrawable != null) {
                toastDrawable.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
                tvMessage.setBackgroundColor(Color.TRANSPARENT);
            } else if (toastDrawable != null) {
                toastDrawable.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
            } else if (msgDrawable != null) {
                msgDrawable.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
            } else {
                toastView.setBackgroundColor(tintColor);
            }
        }
    }

    public static int getTextSize() {
        return textSize;
    }

    public static int getGravity() {
        return gravity;
    }

    public static int getXOffset() {
        return xOffset;
    }

    public static int getYOffset() {
        return yOffset;
    }
}
