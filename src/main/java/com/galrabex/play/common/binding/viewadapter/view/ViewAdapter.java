package com.galrabex.play.common.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

import com.galrabex.play.common.binding.command.BindingCommand;
import com.galrabex.play.common.util.ScreenUtils;

/**
 * Binding adapters for any view: click commands, visibility, selection and margins (in dp).
 */
public class ViewAdapter {
    /**
     * Clicks within this time of the last one are dropped unless the binding lets every click through.
     */
    public static final long CLICK_INTERVAL = 1000L;

    /**
     * Runs the command on each click; without isThrottleFirst, a click less than a second after the
     * last one that ran is dropped (isThrottleFirst lets every click through, as the about page's
     * quick taps need). A null command leaves the view clickable but runs nothing.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            // Time of the last click that ran, kept per listener. 0 means none yet, so the first
            // click always runs.
            public long lastClick;

            @Override
            public void onClick(View v) {
                // elapsedRealtime is unaffected by wall-clock changes, so throttling survives a
                // clock jump.
                long now = SystemClock.elapsedRealtime();
                // Clicks at 5000, 5400 and 6100 ms: 5400 is dropped and 6100 runs, because a
                // dropped click does not move lastClick.
                if (!isThrottleFirst && lastClick != 0 && now - lastClick < CLICK_INTERVAL) {
                    return;
                }
                lastClick = now;
                // A click with no command still counts toward throttling.
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }

    /**
     * Runs the command with the given value on each click (tabs that share one command pass
     * their index).
     */
    @BindingAdapter(value = {"onClickCommand", "commandParameter"})
    public static <T> void onClickCommand(View view, final BindingCommand<T> clickCommand, final T parameter) {
        // The parameter is fixed when bound. The clicked view is not passed on.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCommand != null) {
                    clickCommand.execute(parameter);
                }
            }
        });
    }

    /**
     * Shown when true, gone when false.
     */
    @BindingAdapter("isVisible")
    public static void isVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shown when true, invisible (keeping its space) when false.
     */
    @BindingAdapter("visibleInvisible")
    public static void visibleInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @BindingAdapter("selected")
    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /**
     * Top margin in dp.
     */
    @BindingAdapter("marginTop")
    public static void setMargin(View view, int marginDp) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only views whose parent uses margin layout params take the margin. Others are left as
        // they are.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = ScreenUtils.dip2px(marginDp);
            // Setting the params again makes the view lay out with the new margin.
            view.setLayoutParams(params);
        }
    }

    /**
     * Bottom margin in dp.
     */
    @BindingAdapter("marginBottom")
    public static void setMarginBottom(View view, int marginDp) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = ScreenUtils.dip2px(marginDp);
            view.setLayoutParams(params);
        }
    }

    /**
     * Start margin in dp.
     */
    @BindingAdapter("marginStart")
    public static void setMarginStart(View view, int marginDp) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMarginStart(ScreenUtils.dip2px(marginDp));
            view.setLayoutParams(params);
        }
    }
}
