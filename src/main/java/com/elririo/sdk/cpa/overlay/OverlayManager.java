package com.elririo.sdk.cpa.overlay;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Overlay windows above other apps, each kept under a tag until it is dismissed. A window is
 * described through {@link #with(Context)} and made by {@link Builder#build()}; a tag already in
 * use is not built again.
 */
public class OverlayManager {
    /**
     * Shared by the whole process. get, dismiss and build all lock on the class.
     */
    public static final Map<String, OverlayWindow> windows = new HashMap<>();

    public static Builder with(Context context) {
        // The application context is kept, so no window holds on to an activity.
        return new Builder(context.getApplicationContext());
    }

    public static synchronized OverlayWindow get(String tag) {
        return windows.get(tag);
    }

    public static synchronized void dismiss(String tag) {
        // The window is removed from the map before it is dismissed, so its tag is free at once
        // for a new window.
        OverlayWindow window = windows.remove(tag);
        if (window != null) {
            window.dismiss();
        }
    }

    public static class Builder {
        public final Context context;
        public String tag = "default_overlay";
        public View view;
        /**
         * -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT.
         */
        public int width = -2;
        public int height = -2;
        public int x;
        public int y;
        public int moveType;
        public int slideLeftMargin;
        public int slideRightMargin;
        public boolean desktopShow = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * Width as a fraction of the screen's width (axis 0) or height (axis 1).
         */
        public Builder setWidthRatio(int axis, float ratio) {
            // For example, axis 0 on a 1080 px wide screen with ratio 0.8 gives 864 px, truncated
            // toward zero.
            this.width = (int) (screen(axis) * ratio);
            return this;
        }

        public Builder setX(int x) {
            this.x = x;
            return this;
        }

        public Builder setY(int y) {
            this.y = y;
            return this;
        }

        /**
         * Y as a fraction of the screen's width (axis 0) or height (axis 1).
         */
        public Builder setYRatio(int axis, float ratio) {
            this.y = (int) (screen(axis) * ratio);
            return this;
        }

        /**
         * How the window may be dragged (0 fixed, 1 free) and the margins it keeps from the edges.
         */
        public Builder setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            this.moveType = moveType;
            this.slideLeftMargin = slideLeftMargin;
            this.slideRightMargin = slideRightMargin;
            return this;
        }

        /**
         * Whether the window stays on the home screen too.
         */
        public Builder setDesktopShow(boolean desktopShow) {
            this.desktopShow = desktopShow;
            return this;
        }

        private int screen(int axis) {
            // Any axis other than 0 means the height.
            return axis == 0 ? ScreenMetrics.getScreenWidth(context) : ScreenMetrics.getScreenHeight(context);
        }

        public void build() {
            synchronized (OverlayManager.class) {
                // Without a view nothing is built. When the tag is taken, the existing window
                // stays and this builder is dropped.
                if (view == null || windows.containsKey(tag)) {
                    return;
                }
                windows.put(tag, new OverlayWindow(this));
            }
        }
    }
}
