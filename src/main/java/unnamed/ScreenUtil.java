/*
 * Reads the display metrics of the given context and stores the screen width in pixels into
 * `DisplayUtil.screenWidth`.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtil {

    public static void initScreenSize(Context context) {
        // A null context returns at once, leaving `DisplayUtil.screenWidth` unchanged.
        if (context == null) {
            return;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float density = dm.density; // 屏幕密度（像素比例：0.75/1.0/1.5/2.0）
        int densityDPI = dm.densityDpi; // 屏幕密度（每寸像素：120/160/240/320）
        // The chained assignment writes the static field and the local in one step.
        int width = DisplayUtil.screenWidth = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        DisplayUtil.dp2px(context, width);
        DisplayUtil.dp2px(context, dm.heightPixels);
    }
}
