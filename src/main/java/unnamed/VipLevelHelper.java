package unnamed;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.VipLevelBean;

/**
 * What a VIP level card shows. A level's type tells what it is to the user: 0 the trial (running
 * while its state is 0, over otherwise), 1 a level reached (active while its state is 1), 2 a
 * level still to reach. Level -1 (and -2, a trial that is over) is the trial, 1 to 5 bronze to
 * diamonds.
 */
public class VipLevelHelper {

    /** Whether the level is the user's own, running one: its card's action works. */
    public static boolean isEnableState(int type, int state) {
        // For a trial the state alone decides. Type 1 needs state 1. Type 2 and any other type are
        // never enabled.
        if (type == 0) {
            return state == 0;
        }
        return type == 1 && state == 1;
    }

    /** The user's picture shows on the card of the level the user holds. */
    public static boolean getImageHeadShow(VipLevelBean bean) {
        return bean != null && isEnableState(bean.getType(), bean.getState());
    }

    @DrawableRes
    public static int getVipLevelIcon(VipLevelBean bean) {
        // A null bean counts as level 0, which falls to the default and shows bronze. So do level
        // 1 and any unknown level.
        switch (bean == null ? 0 : bean.getLevel()) {
            case -2:
            case -1:
                return R.mipmap.ic_vip_on_trial;
            case 2:
                return R.mipmap.ic_vip_silver;
            case 3:
                return R.mipmap.ic_vip_gold;
            case 4:
                return R.mipmap.ic_vip_platinum;
            case 5:
                return R.mipmap.ic_vip_diamonds;
            default:
                return R.mipmap.ic_vip_bronze;
        }
    }

    @DrawableRes
    public static int getVipLevelBk(VipLevelBean bean) {
        // Same level mapping as getVipLevelIcon, with the "_h" images. Keep the two switches in
        // step.
        switch (bean == null ? 0 : bean.getLevel()) {
            case -2:
            case -1:
                return R.mipmap.ic_vip_on_trial_h;
            case 2:
                return R.mipmap.ic_vip_silver_h;
            case 3:
                return R.mipmap.ic_vip_gold_h;
            case 4:
                return R.mipmap.ic_vip_platinum_h;
            case 5:
                return R.mipmap.ic_vip_diamonds_h;
            default:
                return R.mipmap.ic_vip_bronze_h;
        }
    }

    /** The card's title: the level's own name, or the name of the level it stands for. */
    public static String getName(String name, int type, int nextLevel, int state) {
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        // A trial (type 0) is always named as level -1; any other type is named by nextLevel.
        // state is not read. An unknown level gives an empty title.
        return getMemberName(type == 0 ? -1 : nextLevel);
    }

    public static String getMemberName(int level) {
        switch (level) {
            case -2:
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
            default:
                return "";
        }
    }

    /** Percent of the level's gold reached, 0 to 100; a level without a goal counts as full. */
    public static int getProcess(long gold, long maxGold) {
        if (maxGold <= 0) {
            return 100;
        }
        // gold * 100 is computed as a long. For example, 30 of 120 gives 25 and 1 of 3 gives 33
        // (truncated). 200 of 100 is capped at 100, and negative gold gives 0.
        return (int) Math.max(0, Math.min(100, gold * 100 / maxGold));
    }
}
