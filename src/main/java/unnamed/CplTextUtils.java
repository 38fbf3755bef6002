/*
 * Formats task names and reward amounts for display. A name may carry a period after a hyphen,
 * which adNameCut and getPeriod split off. Reward strings end in a "万游币" or "游币" suffix, which the
 * money helpers strip or turn into a "万" unit. surplusTime and conversionTime turn time strings
 * into a day count or an offline label.
 */
package unnamed;

import android.text.TextUtils;

import com.galrabex.play.common.util.DateUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Date;

public class CplTextUtils {

    public static String adNameCut(String adName) {
        if (adName == null) {
            return "";
        }
        if (adName.contains("-")){
            // Keeps the text before the first hyphen, so "Task-3" gives "Task".
            return adName.split("-")[0];
        } else {
            return adName;
        }

    }

    public static String rankMoney(String money) {
        if (money == null) {
            return "0";
        }
        if (money.contains("万游币")) {
            // Drops the suffix and whatever follows it, so "12万游币" gives "12". Text with neither
            // suffix is returned whole.
            return money.split("万游币")[0];

        } else {
            return money.split("游币")[0];

        }
    }

    public static Boolean showPeriod(String adName) {
        if (adName == null) {
            return false;
        }
        if (adName.contains("-")) {
            return true;
        } else {
            return false;
        }
    }

    public static Boolean showUnit(String money){
        if (money==null){

            return false;
        }

        return money.contains("万游币");
    }

    /**
     * 获取首页榜单奖励单位
     */

    public static String getShowMoneyUtils(String reward){
        if (reward == null || TextUtils.isEmpty(reward)) {
            return "";
        }

        if (reward.contains("万")) {
            return "万";

        } else {
            return "";
        }
    }

    public static String getShowMoney(String reward) {
        if (reward == null || TextUtils.isEmpty(reward)) {
            return "0";
        }

        try {
            // The test looks for "万" alone but the split uses "万游币", so a string with "万" but not
            // that suffix comes back whole.
            if (reward.contains("万")) {
                return reward.split("万游币")[0];

            } else {
                return reward.split("游币")[0];

            }

        } catch (Exception e) {
            return "0";
        }

    }

    /**
     * 获取名称中"-"后的期数
     */

    public static String getPeriod(String adName) {
        if (adName == null) {
            return "";
        }
        if (adName.contains("-")) {
            try {
                // A name ending in the hyphen splits to one element, so index 1 throws and the
                // result is empty.
                return adName.split("-")[1];
            } catch (Exception e) {
                return "";
            }

        } else {
            return "";
        }
    }



    public static String conversionTime(String endTime) {


        if (endTime==null){
            return "已结束";
        }
        // Expects a date and a time separated by a space, with hyphen-separated date fields and
        // colon-separated time fields. The result joins the month, day and hour into an offline
        // label.
        String[] split = endTime.split(" ");
        String s = split[0];
        String s1 = split[1];
        String[] split1 = s.split("-");
        String[] split2 = s1.split(":");
        String s2 = split1[1] + "月" + split1[2] + "日" + split2[0] + "点下线";
        return s2;



    }

    public static int surplusTime(String end, String start) {
        if (end == null || start == null) return 0;
        int diff = 0;
        try {
            // A parse failure leaves diff at 0, the same result as null input. end is passed to
            // daysBetween first.
            Date pa = DateUtil.parseTime(end);
            Date pb = DateUtil.parseTime(start);
            diff = DateUtil.daysBetween(pa, pb);

        } catch (ParseException e) {

        }

        return diff;
    }


    public static String tomorrowMoney(Double money,String showUnit,int rate) {
        if (money==null||showUnit==null){

            return "0";
        }

        // rate is a percentage applied only when it is nonzero. Money 12.345 with rate 50 gives
        // 6.1725, which the FLOOR pattern prints as "6.17", or "6.17万" with the "万游币" unit.
        if (rate!=0){
            money = money * rate / 100;
        }

        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        if (showUnit.equals("万游币")) {

            return decimalFormat.format(money)+"万";

        }else {
            return decimalFormat.format(money);
        }
    }

    public static String conversionMoney(String money, String unit) {
        if (money==null|| unit==null){
            return "0";
        }

        // money must be a decimal number, or BigDecimal throws. Trailing zeros are dropped, so
        // "12.50" gives "+12.5", and toPlainString keeps "100" from printing as "1E+2".
        String s = new BigDecimal(money).stripTrailingZeros().toPlainString();

        if (unit.equals("万游币")) {
            return "+" + s + "万";

        }else {
            return "+" + s;

        }
    }

    public static String conversionMoney(Double money, String unit) {
        if (money == null || unit == null) {
            return "0";
        }
        // Going through String.valueOf uses the shortest decimal form, so 0.1 stays "0.1" rather
        // than the long binary expansion new BigDecimal(double) gives. 2.0 prints as "+2".
        String moneyStr = String.valueOf(money);

        String s = new BigDecimal(moneyStr).stripTrailingZeros().toPlainString();

        if (unit.equals("万游币")) {
            return "+" + s + "万";

        }else {
            return "+" + s;

        }
    }

    /**
     * Maps task state codes to button labels. Codes 4 and 5, and any other unlisted value, fall to
     * the unknown-task label.
     */
    public static String getTextByState(int s) {
        String txt = "";
        switch (s){
            case 1:
                txt = "开始任务";
                break;
            case 2:
                txt = "立即激活";
                break;
            case 3:
                txt = "打开游戏";
                break;
            case 6:
                txt = "请先卸载本地APP";
                break;
            case 7:
                txt = "无法参与该任务";
                break;
            default:
                txt = "未知任务";
        }
        return txt;
    }
}
