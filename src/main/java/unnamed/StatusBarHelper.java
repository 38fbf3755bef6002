/*
 * A builder for an activity's status bar settings. with and get each create a new helper, the
 * chained setters only record flags, and init writes them all to the window in one pass. Unless
 * changed, the bar is visible and transparent, with light icons and no system-window fitting.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Sets up an activity's status bar: transparent over the content, shown or hidden, light or dark
 * icons. Collect the settings, then {@link #init()} applies them.
 */
public class StatusBarHelper {
    public final Activity activity;
    public boolean statusBarVisible = true;
    public boolean darkFont;
    public boolean transparent = true;
    public boolean fitsSystemWindows;

    public StatusBarHelper(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarHelper with(Activity activity) {
        return new StatusBarHelper(activity);
    }

    /**
     * Same as with: it returns a fresh helper each call, so no settings carry over between calls.
     */
    public static StatusBarHelper get(Activity activity) {
        return with(activity);
    }

    public StatusBarHelper setStatusBarVisible(boolean visible) {
        this.statusBarVisible = visible;
        return this;
    }

    public StatusBarHelper statusBarDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    public StatusBarHelper transparentStatusBar(boolean transparent) {
        this.transparent = transparent;
        return this;
    }

    /**
     * Keeps the content clear of the status bar (padding) instead of drawing under it.
     */
    public StatusBarHelper fitsSystemWindows(boolean fits) {
        this.fitsSystemWindows = fits;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        if (statusBarVisible) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The window must draw the system bar backgrounds itself, or the status bar colour set
        // below is not applied.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (transparent) {
            // When transparent is false, the window's existing status bar colour is left as it is.
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // The layout flags are always set, so content draws under the bar whatever the other
        // settings are. setSystemUiVisibility replaces any flags set earlier rather than adding to
        // them.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (darkFont) {
            // A light status bar style makes the system draw dark icons, for pages with a light
            // top.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        if (fitsSystemWindows) {
            // Only the first child of the content frame is changed. If init runs before
            // setContentView, the frame has no child and this setting has no effect.
            android.view.ViewGroup content = activity.findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0) {
                content.getChildAt(0).setFitsSystemWindows(true);
            }
        }
    }
}
