package unnamed;

import android.content.Context;

import com.galrabex.play.common.util.ScreenUtils;

/**
 * Screen sizes for the game centre's ad views.
 */
public class AdScreenUtils {

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }

    /**
     * Both methods only forward to the shared screen helpers.
     */
    public static int dipToPx(Context context, float dip) {
        return DisplayUtil.dp2px(context, dip);
    }
}
