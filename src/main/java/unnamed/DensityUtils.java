package unnamed;

import com.galrabex.play.common.util.ScreenUtils;

/**
 * dp to pixel conversion for the banner settings of the home and VIP screens.
 */
public class DensityUtils {

    /**
     * dp and dp2px are the same conversion, so either may be called.
     */
    public static int dp(float dp) {
        return ScreenUtils.dip2px(dp);
    }

    public static int dp2px(float dp) {
        return ScreenUtils.dip2px(dp);
    }
}
