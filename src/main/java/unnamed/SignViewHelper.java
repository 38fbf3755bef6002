/*
 * Maps a sign-in item's type code and reward to display choices: mask visibility, button text,
 * text size, top margin, drawables and reward text. Each drawable helper picks a resource id with
 * a switch and loads it from the application context through Resources.getDrawable, using the
 * overload that takes a theme from Lollipop up. All methods are static and keep no state.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;

import com.galrabex.play.common.R;
import com.galrabex.play.common.data.model.SignList;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.common.util.Utils;

/**
 * 签到UI助手类
 */

public class SignViewHelper {

    /**
     * 是否显示遮罩
     */
    public static Boolean maskShow(int type) {
        // Types 1 and 2 show the mask; every other value, including negatives, does not.
        return type == 1 || type == 2;
    }

    /**
     * 不同type展示不同文案
     *
     * @param type 0/2 显示内容一致
     * @return 文案
     */
    public static String getBtnText(int type) {
        // Any type other than 0 and 2 gets an empty string.
        String text = "";
        switch (type) {
            case 0:
            case 2:
                text = "签到";
                break;
            default:
                break;
        }
        return text;
    }

    /**
     * 金币大小
     */
    public static float getTextSize(int glod) {
        // Amounts of zero or more use sp2px(34), and only negative amounts use dip2px(24).
        return glod >= 0 ? ScreenUtils.sp2px(34) : ScreenUtils.dip2px(24);
    }

    /**
     * 顶部间距
     */
    public static int getMarginTop(int type) {
        // Any positive type takes the first branch; zero and negative types take the second.
        return type > 0 ? ScreenUtils.px2dip(20) : ScreenUtils.px2dip(15);
    }

    /**
     * 不同type展示不同背景色
     *
     * @param type 0/1/2 显示内容一致
     * @return 背景
     */
    public static Drawable getBackground(int type) {
        int draw = R.drawable.shape_corner_black_29_16dp;

        switch (type) {
            case 0:
            case 2:
                draw = R.drawable.shape_corner_ff746a_16dp;
                break;

            case 1:
                draw = R.drawable.shape_corner_ff746a_16dp;
                break;

            case 3:
                // This is a color resource, and getDrawable returns it as a drawable filled with
                // that color.
                draw = R.color.transparent;
                break;

            default:
                break;
        }
        // The two-argument overload takes a theme, here null; older releases offer only the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return Utils.getContext().getResources().getDrawable(draw, null);
        }
        return Utils.getContext().getResources().getDrawable(draw);
    }

    /**
     * 不同type展示不同icon
     *
     * @param type 0/2 显示内容一致
     * @return 图标资源
     */
    public static Drawable getDrawableStart(int type) {
        int draw = R.color.transparent;
        switch (type) {
            case 0:
            case 2:
                draw = R.mipmap.ic_sign_in_video;
                break;

            case 1:
                draw = R.color.transparent;
                break;

            default:
                break;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return Utils.getContext().getResources().getDrawable(draw, null);
        }
        return Utils.getContext().getResources().getDrawable(draw);
    }

    /**
     * 0 默认样式  其他 黄色
     */
    public static Drawable getDrawDrawable(int show_open_type) {
        int draw = R.drawable.shape_corner_converted_amount;
        // Only 0 keeps the default shape; any other value, including negatives, selects the yellow
        // one.
        switch (show_open_type) {
            case 0:
                draw = R.drawable.shape_corner_converted_amount;
                break;
            default:
                draw = R.drawable.shape_corner_converted_yellow;
                break;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return Utils.getContext().getResources().getDrawable(draw, null);
        }
        return Utils.getContext().getResources().getDrawable(draw);
    }

    /**
     * 获取签到金币真实数值
     * 页面奖励数值展示
     */
    public static String getSignAwardText(SignList signList ) {
        String text = "";
        // A null list yields an empty string.
        if (signList != null){
            // A positive amount shows as "+" followed by the number, so 50 gives "+50"; -1 gives
            // the one-day text, and 0 or any other negative gives the two-day text.
            if (signList.getSign_glod() > 0){
                text = "+"+ signList.getSign_glod();
            }else if (signList.getSign_glod() == -1){
                text = "+1日会员";
            }else{
                text = "+2日会员";
            }
        }
        return text;
    }

    /**
     * @return h,324:107
     */
    public static String getH() {
        return "h,324:107";
    }
}
