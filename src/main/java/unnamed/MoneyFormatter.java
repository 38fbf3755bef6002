/*
 * Formats reward amounts, counts and descriptions for display by cutting pieces out of strings
 * such as "+0.02游币". It falls back to "+0" or "0" when the input is empty or lacks the expected
 * parts.
 */
package unnamed;

import android.text.TextUtils;

import com.galrabex.play.common.data.model.GameBean;

public class MoneyFormatter {

    // +0.02游币转为 0.02
    public static String getShowMoney(String money) {
        // Takes the text after the first '+' and before "游币". Without a '+', or for "+游币", a split
        // array is too short, so the exception path returns "+0".
        if (money != null && !TextUtils.isEmpty(money)) {
            try {
                String s = money.split("\\+")[1];
                return s.split("游币")[0];
            } catch (Exception e) {
                return "+0";
            }
        }
        return "+0";
    }

    // +0.02游币转为 0.02
    public static String getCpaMoney(String money) {
        // Unlike getShowMoney, a missing '+' is accepted: every '+' is removed and only the "游币"
        // suffix is cut.
        if (money != null && !TextUtils.isEmpty(money)) {
            String pre = money;
            if (money.contains("+")) {
                pre = pre.replace("+", "");
            }
            try {
                return pre.split("游币")[0];
            } catch (Exception e) {
                return "+0";
            }
        }
        return "+0";
    }

    // 转为--剩余xx份
    public static String getCpaTotal(int total) {
        if (total > 99) {
            return "剩余99+份";
        } else {
            return "剩余" + total + "份";
        }
    }


    // 获得试玩简介
    public static String getDescInfo(GameBean bean) {
        if (bean == null) {
            return "";
        }
        if (bean.getPlayinfo() != null) {
            return bean.getPlayinfo();
        } else if (bean.getFirst_des() != null) {
            return bean.getFirst_des();
        }
        return bean.getIntro();
    }

    public static String getShowMoneyUtils(String show_money){
        // show_money must not be null here, unlike in getMoneyYuan.
        if(show_money.contains("万")) {
            return "万";
        }
        return "";
    }


    // 获得 XXX 元
    public static String getMoneyYuan(int val,String show_money){
        if(val == 0){
            return "0元";
        }else{
            // val is read as thousandths, so 2500 becomes 2.5 and "2.5元". Zero is handled above
            // because the double would otherwise print as "0.0".
            double n = Double.parseDouble(val + "") / 1000d;
            if(show_money!=null && show_money.contains("万")){
                return n + "万元";
            }else{
                return n + "元";
            }
        }
    }

    public static String getShowMoney(String money,int showMoney) {
        if (showMoney > 0) {
            return String.valueOf(showMoney);
        } else {
            if (TextUtils.isEmpty(money)) {
                return "0";
            } else {
                // Keeps the digits between '+' and the first '.' or '万': "+1.5万游币" gives "1", and
                // "+12万游币" gives "12".
                String pre = money;
                if (pre.contains("+")) {
                    pre = pre.substring(pre.indexOf("+")+1);
                }
                if (pre.contains(".")) {
                    pre = pre.substring(0,pre.indexOf("."));
                }
                if (pre.contains("万")) {
                    pre = pre.substring(0,pre.indexOf("万"));
                }
                return pre;
            }
        }
    }

}
