/*
 * Holds detail values for one account: counts, a level, a ratio, several picture and link
 * addresses, and a contact number, all with plain accessors. The field names match the keys in the
 * comment below, so a name-based mapper needs no annotations. xw_look_url, xw_banner_pic and
 * remark_pic are not listed in that comment. Int fields read 0 and String fields read null when
 * the key is absent.
 */
package com.galrabex.play.common.data.model;

public class CplDetail {

    // cardcount	代理卡数量
    // xw_welfare_pic	信屋福利图
    // level	代理等级
    // wxcount	微信数量
    // rewardscale	返利比例
    // xw_banner_url	客户线下图片地址
    // customqq	客服qq号

    public int cardcount;
    public int wxcount;
    public int level;
    /**
     * Stored as a whole int, so a ratio with a fractional part cannot be held here; whatever
     * scaling applies is not defined in this class.
     */
    public int rewardscale;
    public String xw_welfare_pic;
    /**
     * Not described in the key list above; it is a String like the other address fields, and
     * nothing here checks its form.
     */
    public String xw_look_url;
    public String xw_banner_url;
    public String xw_banner_pic;
    /**
     * Kept as a String, so the number is treated as text and is never parsed or range-checked.
     */
    public String customqq;
    public String remark_pic;


    public int getCardcount() {
        return cardcount;
    }

    public void setCardcount(int cardcount) {
        this.cardcount = cardcount;
    }

    public int getWxcount() {
        return wxcount;
    }

    public void setWxcount(int wxcount) {
        this.wxcount = wxcount;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getRewardscale() {
        return rewardscale;
    }

    public void setRewardscale(int rewardscale) {
        this.rewardscale = rewardscale;
    }

    public String getXw_welfare_pic() {
        return xw_welfare_pic;
    }

    public void setXw_welfare_pic(String xw_welfare_pic) {
        this.xw_welfare_pic = xw_welfare_pic;
    }

    public String getXw_look_url() {
        return xw_look_url;
    }

    public void setXw_look_url(String xw_look_url) {
        this.xw_look_url = xw_look_url;
    }

    public String getXw_banner_url() {
        return xw_banner_url;
    }

    public void setXw_banner_url(String xw_banner_url) {
        this.xw_banner_url = xw_banner_url;
    }

    public String getXw_banner_pic() {
        return xw_banner_pic;
    }

    public void setXw_banner_pic(String xw_banner_pic) {
        this.xw_banner_pic = xw_banner_pic;
    }

    public String getCustomqq() {
        return customqq;
    }

    public void setCustomqq(String customqq) {
        this.customqq = customqq;
    }

    public String getRemark_pic() {
        return remark_pic;
    }

    public void setRemark_pic(String remark_pic) {
        this.remark_pic = remark_pic;
    }
}
