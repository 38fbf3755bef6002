/*
 * Binding adapters for a SwipeRefreshLayout that forward the pull gesture to a BindingCommand and
 * set the view's enabled state, indicator state and indicator colour.
 */
package com.galrabex.play.common.binding.viewadapter.swiperefresh;

import androidx.annotation.ColorInt;
import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrabex.play.common.binding.command.BindingCommand;

/**
 * description：SwipeRefreshLayout控件的扩展属性
 */
public class ViewAdapter {
    @BindingAdapter(value = {"onRefreshCommand"})
    public static void onRefreshCommand(SwipeRefreshLayout swipeRefreshLayout, final BindingCommand onRefreshCommand) {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The listener is installed even when the command is null, so a pull still shows
                // the indicator but runs nothing.
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }
        });
    }

    /**
     * SetRefreshEnable
     */
    @BindingAdapter(value = {"refreshEnable"})
    public static void setRefreshEnabled(SwipeRefreshLayout swipeRefreshLayout, boolean refreshEnabled) {
        // Disabling the whole view blocks the pull gesture itself, not just the command behind it.
        swipeRefreshLayout.setEnabled(refreshEnabled);
    }

    /**
     * setRefresh Ing
     */
    @BindingAdapter(value = {"refreshing"})
    public static void setRefreshing(SwipeRefreshLayout swipeRefreshLayout, boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @BindingAdapter("srl_color")
    public static void setColor(SwipeRefreshLayout swipeRefreshLayout, @ColorInt int color) {
        // Only one colour is passed, so the progress indicator cycles through this single colour.
        swipeRefreshLayout.setColorSchemeColors(color);
    }
}
