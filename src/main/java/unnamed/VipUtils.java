/*
 * Static helpers that turn membership and reward data into display values. They produce reward
 * captions, decide whether to show the red packet, and shorten amounts to units of ten thousand.
 * They also map a membership level to its name, icon and background.
 */
package unnamed;

import androidx.annotation.DrawableRes;

import com.galrabex.play.common.R;
import com.galrabex.play.common.data.model.UserInfo;
import com.galrabex.play.common.data.model.VipReceiveBean;
import com.galrabex.play.common.util.StringUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class VipUtils {

    public static String getRewardText(VipReceiveBean target) {
        if (target == null) return "";
        // Today's reward wins only when it is positive and rewardstate is 1. Otherwise a positive
        // tomorrow reward is shown, and failing both, the reward scale percentage.
        if (target.getRewardgold() > 0 && target.getRewardstate() == 1) {
            return "今日可领"+target.getRewardgold()+"游币";
        } else if (target.getTomorrowRewardgold() > 0) {
            return "明日可领"+target.getTomorrowRewardgold()+"游币";
        } else {
            return "赚钱奖励+"+target.getRewardscale()+"%";
        }
    }

    public static boolean getShowPacket(UserInfo info) {
        // True only when the red gold text parses to more than zero; a null info gives false.
        return info != null && getDouble(info.getRedGold()) > 0;
    }

    public static String getGoldNumber(long number) {
        // From 10000 up, the amount is divided by 10000 and cut, not rounded, to at most two
        // decimals, with trailing zeros dropped. So 123456 gives "12.34" and 100000 gives "10".
        // Smaller amounts are printed whole, so 9999 gives "9999".
        if (number >= 10000) {
            double value = Double.parseDouble(number + "");
            DecimalFormat format = new DecimalFormat("#.##");
            format.setRoundingMode(RoundingMode.FLOOR);
            return format.format(value / 10000);
        } else {
            return number + "";
        }
    }

    public static String getRMBNumber(double number) {
        // Same scaling, but "0.00" always prints two decimals, so 12345.6 gives "1.23". Below
        // 10000, Java's double text is returned, so 5 gives "5.0".
        if (number >= 10000) {
            double value = Double.parseDouble(number + "");
            DecimalFormat format = new DecimalFormat("0.00");
            format.setRoundingMode(RoundingMode.FLOOR);
            return format.format(value / 10000);
        } else {
            return number + "";
        }
    }

    public static double getDouble(String save) {
        // 0.0 is passed as the default value.
        return StringUtils.getDouble(save, 0.0);
    }

    public static int setStateMarginTop(int state) {
        // State 0 gives 4; any other state gives 38.
        return state == 0 ? 4 : 38;
    }

    public static String getVipName(int level) {
        // Levels -1 to 5 have names, with 0 giving the not-activated text. Any other level gives
        // an empty string.
        switch (level) {
            case -1:
                return "试用会员";
            case 1:
                return "青铜会员";
            case 2:
                return "白银会员";
            case 3:
                return "黄金会员";
            case 4:
                return "铂金会员";
            case 5:
                return "钻石会员";
            case 0:
                return "未激活";
            default:
                return "";
        }
    }

    @DrawableRes
    public static int getVipLevelIcon(int level) {
        // Level 0 and any unlisted level fall back to the bronze icon.
        switch (level) {
            case -1:
                return R.mipmap.ic_my_vip_on_trial;
            case 1:
                return R.mipmap.ic_my_vip_bronze;
            case 2:
                return R.mipmap.ic_my_vip_silver;
            case 3:
                return R.mipmap.ic_my_vip_gold;
            case 4:
                return R.mipmap.ic_my_vip_platinum;
            case 5:
                return R.mipmap.ic_my_vip_diamonds;
            default:
                return R.mipmap.ic_my_vip_bronze;
        }
    }

    @DrawableRes
    public static int getVipLevelBk(int level) {
        // As with the icon, level 0 and unlisted levels get the bronze background.
        switch (level) {
            case -1:
                return R.drawable.shape_corner_vip_on_trial_my_15dp;
            case 1:
                return R.drawable.shape_corner_vip_bronze_my_15dp;
            case 2:
                return R.drawable.shape_corner_vip_silver_my_15dp;
            case 3:
                return R.drawable.shape_corner_vip_gold_my_15dp;
            case 4:
                return R.drawable.shape_corner_vip_platinum_my_15dp;
            case 5:
                return R.drawable.shape_corner_vip_diamonds_my_15dp;
            default:
                return R.drawable.shape_corner_vip_bronze_my_15dp;
        }
    }

}
