/*
 * Binding adapters for an AppCompat Toolbar, covering navigation click, the navigation icon with
 * optional tint, and a menu with its click listener. Others let any view make room for the status
 * bar or set the status bar font mode. The status bar adapters keep a Boolean tag on the view, so
 * padding or margin is added only once however often the binding runs again.
 */
package com.galrabex.play.common.binding.viewadapter.toolbar;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.MenuRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;

import com.galrabex.play.common.R;
import com.galrabex.play.common.util.ActivityUtils;
import com.galrabex.play.common.util.StatusBarUtil;

import unnamed.StatusBarHelper;

public class ToolbarAdapter {
    @BindingAdapter("onNavigationClick")
    public static void onNavigationClick(Toolbar toolbar, final View.OnClickListener listener) {
        // A wrapper is always installed, so a null listener leaves a navigation click that does
        // nothing rather than clearing the handler.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    @BindingAdapter("icon")
    public static void setIcon(Toolbar toolbar, @DrawableRes Integer iconId) {
        if (iconId != null) {
            toolbar.setNavigationIcon(iconId);
        } else {
            toolbar.setNavigationIcon(null);
        }
    }

    /**
     * Data binding picks this overload when both icon and tintColor are set, and the
     * single-attribute one when only icon is.
     */
    @BindingAdapter({"icon", "tintColor"})
    public static void setIcon(Toolbar toolbar, @DrawableRes Integer iconId, @ColorInt Integer tintColor) {
        if (iconId != null) {
            Drawable icon = ContextCompat.getDrawable(toolbar.getContext(), iconId);
            if (icon != null) {
                // The drawable is wrapped so tinting also works on older API levels. A null
                // tintColor keeps the drawable's own colours, and an id that resolves to no
                // drawable clears the icon.
                icon = DrawableCompat.wrap(icon);
                if (tintColor != null) {
                    DrawableCompat.setTint(icon, tintColor);
                }
                toolbar.setNavigationIcon(icon);
            } else {
                toolbar.setNavigationIcon(null);
            }
        } else {
            toolbar.setNavigationIcon(null);
        }
    }

    @BindingAdapter(value = {"menu", "onMenuItemListener"}, requireAll = false)
    public static void setMenu(Toolbar toolbar, @MenuRes Integer menuId, Toolbar.OnMenuItemClickListener listener) {
        if (menuId != null) {
            Menu menu = toolbar.getMenu();
            //清空原始消息
            menu.clear();
            toolbar.inflateMenu(menuId);
            if (listener != null) {
                toolbar.setOnMenuItemClickListener(listener);
            }
        }
    }


    @BindingAdapter("statusBarHeight")
    public static void setStatusBarHeight(View view, boolean isPadding) {
        Object tagObj = view.getTag(R.id.statusBarHeight);
        boolean tagBoolean = tagObj instanceof Boolean ? ((Boolean) tagObj).booleanValue() : false;
        // The tag under R.id.statusBarHeight records that padding was already added, so a second
        // true binding skips it. Binding false never removes it.
        if (isPadding && !tagBoolean) {
            view.setTag(R.id.statusBarHeight, true);
            StatusBarUtil.setPaddingSmart(view.getContext(), view);
        }
    }


    @BindingAdapter("statusBarMargin")
    public static void setStatusBarMargin(View view, boolean statusBarMargin) {
        Object tagObj = view.getTag(R.id.statusBarMargin);
        boolean tagBoolean = tagObj instanceof Boolean ? ((Boolean) tagObj).booleanValue() : false;
        // The margin is guarded the same way, by its own tag, so padding and margin are tracked
        // separately on one view.
        if (statusBarMargin && !tagBoolean) {
            view.setTag(R.id.statusBarMargin, true);
            StatusBarUtil.setMargin(view.getContext(), view);
        }
    }

    @BindingAdapter("statusBarDarkMode")
    public static void setStatusBarDarkMode(View view, final Boolean statusBarDarkMode) {
        final Activity activity = ActivityUtils.getActivityFromView(view);
        // Nothing changes when the view has no Activity behind it or the flag is null.
        if (activity != null && statusBarDarkMode != null) {
            StatusBarHelper statusBarHelper = StatusBarHelper.with(activity);
            statusBarHelper.statusBarDarkFont(statusBarDarkMode);
            statusBarHelper.init();
        }
    }


}
