package unnamed;

import android.content.Context;

/**
 * The screen width ScreenUtil stores, and dp to pixel conversion.
 */
public class DisplayUtil {

    /**
     * Stays 0 until ScreenUtil stores a width.
     */
    public static int screenWidth;

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel. At density 2.75, 10dp is 27.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
