/*
 * Holds gold, level and scale figures for the VIP reward page under yestday, now/today and
 * tomorrow names. Gson renames tomorrow_alert and tomorrow_rewardgold and matches every other key
 * by field name. Some fields are declared between the getters, but Gson maps fields the same way
 * regardless of where they are declared.
 */
package com.galrabex.play.common.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * VIP领取金币页面的用户的金币等级信息
 */
public class VipReceiveBean {

    public int nowlevel;
    /**
     * rewardgold and todaygold are long, while rewardscale is an int. No multiplication happens
     * here, so the scale is never applied to a gold value inside this class.
     */
    public long rewardgold;
    public int rewardscale;
    public int rewardstate;
    public long todaygold;
    @SerializedName("tomorrow_alert")
    public String tomorrowAlert;

    public int getNowlevel() {
        return nowlevel;
    }

    public long getRewardgold() {
        return rewardgold;
    }

    public int getRewardscale() {
        return rewardscale;
    }

    public int getRewardstate() {
        return rewardstate;
    }

    public long getTodaygold() {
        return todaygold;
    }

    public String getTomorrowAlert() {
        return tomorrowAlert;
    }

    //明日预计金币
    @SerializedName("tomorrow_rewardgold")
    public long tomorrowRewardgold;

    public long getTomorrowRewardgold() {
        return tomorrowRewardgold;
    }


    public int yestdaylevel;
    public int yestdayrewardscale;
    public long yestdaygold;

    public void setNowlevel(int nowlevel) {
        this.nowlevel = nowlevel;
    }

    public void setRewardgold(long rewardgold) {
        this.rewardgold = rewardgold;
    }

    public void setRewardscale(int rewardscale) {
        this.rewardscale = rewardscale;
    }

    public void setRewardstate(int rewardstate) {
        this.rewardstate = rewardstate;
    }

    public void setTodaygold(long todaygold) {
        this.todaygold = todaygold;
    }

    public void setTomorrowAlert(String tomorrowAlert) {
        this.tomorrowAlert = tomorrowAlert;
    }

    public void setTomorrowRewardgold(long tomorrowRewardgold) {
        this.tomorrowRewardgold = tomorrowRewardgold;
    }

    public int getYestdaylevel() {
        return yestdaylevel;
    }

    public int getYestdayrewardscale() {
        return yestdayrewardscale;
    }

    public long getYestdaygold() {
        return yestdaygold;
    }

    public void setYestdaylevel(int yestdaylevel) {
        this.yestdaylevel = yestdaylevel;
    }

    public void setYestdayrewardscale(int yestdayrewardscale) {
        this.yestdayrewardscale = yestdayrewardscale;
    }

    public void setYestdaygold(long yestdaygold) {
        this.yestdaygold = yestdaygold;
    }
}
