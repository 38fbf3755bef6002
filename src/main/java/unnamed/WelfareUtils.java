/*
 * Maps welfare item fields to display values. The title is chosen by use_type, the icon by jindu
 * together with level and status, and fixed Chinese labels cover levels, grades and completion
 * status. isOpenAnimated holds the same condition that getWelfareIcon uses to pick ic_open_gif.
 */
package unnamed;

import androidx.annotation.DrawableRes;

import com.galrabex.play.R;
import com.galrabex.play.common.util.Utils;

public class WelfareUtils {
    public static String getWelfareTitle(int use_type) {
        // Any use_type other than 0 gets txt_welfare_one.
        if (use_type == 0) {

            return Utils.getString(R.string.txt_welfare);
        } else {
            return Utils.getString(R.string.txt_welfare_one);
        }

    }

    public static boolean isOpenAnimated(int jindu, int level, int status) {
        return jindu == 0 && level == 1 && status == 1;
    }

    public static @DrawableRes
    int getWelfareIcon(int jindu, int level, int status) {
        int iconid = R.mipmap.ic_already_open;
        // jindu -1 and any value outside -1..1 give ic_locked, and 1 gives ic_already_open. jindu
        // 0 gives ic_open_gif only when level and status are both 1, otherwise ic_already_open.
        switch (jindu) {
            case -1:
                iconid = R.mipmap.ic_locked;
                break;
            case 0:
                if (level == 1 && status == 1) {
                    iconid = R.mipmap.ic_open_gif;
                } else {
                    iconid = R.mipmap.ic_already_open;
                }
                break;
            case 1:
                iconid = R.mipmap.ic_already_open;
                break;
            default:
                iconid = R.mipmap.ic_locked;
                break;
        }
        return iconid;
    }

    public static String getLevelNumber(int level) {
        String leve = "";
        // Level 0 and any level other than 1 or 2 return an empty string.
        switch (level) {
            case 0:
                break;
            case 1:
                leve = "1";
                break;
            case 2:
                leve = "2";
                break;
        }
        return leve;
    }

    public static String getLevelName(int level) {
        String leve = "";
        switch (level) {
            case 0:
                break;
            case 1:
                leve = "初阶";
                break;
            case 2:
                leve = "中阶";
                break;
        }
        return leve;
    }

    public static String getGradeName(int level) {
        String leve = "";
        // The labels here are shifted one step from getLevelName: level 1 gives "中阶" here but "初阶"
        // there, and unmatched levels return an empty string.
        switch (level) {
            case 0:
                leve = "初阶";
                break;
            case 1:
                leve = "中阶";
                break;
            case 2:
                leve = "高阶";
                break;
        }
        return leve;
    }

    public static String getStatusText(int status) {
        String status_txt = "已完成";
        // Only status 0 gets "去完成"; every other value, negatives included, keeps "已完成".
        if (status == 0) {
            status_txt = "去完成";
        }
        return status_txt;
    }
}
