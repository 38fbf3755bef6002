/*
 * Holds one cash-out option, bound from JSON through Gson. Six fields map snake_case keys with
 * @SerializedName, and the others bind under their own field names. isSelected and type have plain
 * accessors like the rest, and nothing here relates any two fields, such as adCount and
 * maxAdCount.
 */
package com.galrabex.play.common.data.model;

import com.google.gson.annotations.SerializedName;

public class DrawConfig {

    /**
     * ad_count  需要完成的广告视频数
     */
    @SerializedName("ad_count")
    public int adCount;

    /**
     * cash_type 0不可提现，1 weixin ，2 支付宝
     */
    @SerializedName("cash_type")
    public int cashType;

    /**
     * An int read from the fun_gold key; an absent key reads 0.
     */
    @SerializedName("fun_gold")
    public int funGold;

    /**
     * No annotation, so this binds to the key iscash as written; no values are defined here.
     */
    public int iscash;
    @SerializedName("is_newbie")
    public int isnewbie;
    /**
     * Maps is_show onto isshow; note the lowercase s, unlike ClockPopup's isShow.
     */
    @SerializedName("is_show")
    public int isshow;

    /**
     * max_ad_count  活跃度达到就可提现最大广告视频数
     */
    @SerializedName("max_ad_count")
    public int maxAdCount;

    public String remark;

    /**
     * A double here, while DrawCashDetail uses float and ClockPayConfig a String for a field of
     * the same name, so do not assign across them without converting.
     */
    public double rmb;

    /**
     * The accessor pair is isSelected()/setSelected(); a bean-style mapper sees the property as
     * selected.
     */
    public boolean isSelected;

    /**
     * A plain int with no values defined in this class; it reads 0 when unset.
     */
    public int type;

    public int getAdCount() {
        return adCount;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public int getCashType() {
        return cashType;
    }

    public void setCashType(int cashType) {
        this.cashType = cashType;
    }

    public int getFunGold() {
        return funGold;
    }

    public void setFunGold(int funGold) {
        this.funGold = funGold;
    }

    public int getIscash() {
        return iscash;
    }

    public void setIscash(int iscash) {
        this.iscash = iscash;
    }

    public int getIsnewbie() {
        return isnewbie;
    }

    public void setIsnewbie(int isnewbie) {
        this.isnewbie = isnewbie;
    }

    public int getIsshow() {
        return isshow;
    }

    public void setIsshow(int isshow) {
        this.isshow = isshow;
    }

    public int getMaxAdCount() {
        return maxAdCount;
    }

    public void setMaxAdCount(int maxAdCount) {
        this.maxAdCount = maxAdCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getRmb() {
        return rmb;
    }

    public void setRmb(double rmb) {
        this.rmb = rmb;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
