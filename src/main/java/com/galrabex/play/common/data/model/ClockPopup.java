/*
 * Holds the data for a popup, bound from JSON through Gson, where @SerializedName maps each
 * snake_case key such as show_fun_gold onto a camelCase field. Fields stay public, so callers may
 * read them directly or through the accessors. Nothing here checks values; isShow keeps whatever
 * int arrives, even outside the three listed cases.
 */
package com.galrabex.play.common.data.model;

import com.google.gson.annotations.SerializedName;

public class ClockPopup {
    /**
     * 0:不会显示，1:显示最小额度，2:显示实际金额
     */
    @SerializedName("is_show")
    public int isShow;

    /**
     * 金币数量，注意这里是金币，不是人民币
     */
    @SerializedName("show_fun_gold")
    public long showFunGold;

    /**
     * 根据是否开启展示金币数量或红包数额，这里就是将数额处理之后加上单位的结果
     */
    @SerializedName("show_money")
    public String showMoney;

    /**
     * Filled from the show_paytime key and kept as raw text; nothing here parses it as a time.
     */
    @SerializedName("show_paytime")
    public String showPayTime;

    /**
     * 周期，这里为空，取默认值1次
     */
    @SerializedName("show_pertime")
    public String showPerTime;

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public long getShowFunGold() {
        return showFunGold;
    }

    public void setShowFunGold(long showFunGold) {
        this.showFunGold = showFunGold;
    }

    public String getShowMoney() {
        return showMoney;
    }

    public void setShowMoney(String showMoney) {
        this.showMoney = showMoney;
    }

    public String getShowPayTime() {
        return showPayTime;
    }

    public void setShowPayTime(String showPayTime) {
        this.showPayTime = showPayTime;
    }

    public String getShowPerTime() {
        return showPerTime;
    }

    public void setShowPerTime(String showPerTime) {
        this.showPerTime = showPerTime;
    }

    /**
     * String fields are wrapped in single quotes and numbers are not, so a null string prints as
     * 'null' rather than failing.
     */
    @Override
    public String toString() {
        return "ClockPopup{" +
                "isShow=" + isShow +
                ", showFunGold=" + showFunGold +
                ", showMoney='" + showMoney + '\'' +
                ", showPayTime='" + showPayTime + '\'' +
                ", showPerTime='" + showPerTime + '\'' +
                '}';
    }
}
