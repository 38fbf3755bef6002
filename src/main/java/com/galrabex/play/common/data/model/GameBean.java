/*
 * Holds one game entry as a plain mutable record of public fields, each with a getter and setter
 * that read or write the field directly, so callers may use either route and see the same value.
 * Only urlType carries a Gson annotation, binding it to the JSON key "url_type"; the other fields
 * are matched under Gson's field naming policy, which by default uses the Java names exactly as
 * written. Nothing is checked or converted, so strings stay null and numbers stay 0 until set.
 */
package com.galrabex.play.common.data.model;

import com.google.gson.annotations.SerializedName;

public class GameBean {
    public String adid;
    public String adname;
    public String adnamecut;
    public String issue;
    public String playtime;
    public String playinfo;
    public String earnmoney;
    public String intro;
    public String imgurl;
    public String showmoney;
    public String adlink;
    public String ustatus;
    /**
     * longMoney is an int, unlike couponValue below, so it cannot hold values beyond the int
     * range.
     */
    public int longMoney;
    public String magnitude;
    public String unit;
    public String trialinfo;//游戏试玩说明
    public String stoptime;
    public String starttime;  //游戏的开始试玩时间
    public String first_des;
    /**
     * couponValue is a long and stays 0 until it is set.
     */
    public long couponValue;

    /**
     * The annotation fixes the JSON key, so the Java field can be renamed without changing what is
     * read or written, but the key itself must stay "url_type".
     */
    @SerializedName("url_type")
    public int urlType;    //url跳转类型

    public String getAdid() {
        return adid;
    }

    public String getAdlink() {
        return adlink;
    }

    public String getAdname() {
        return adname;
    }

    public String getAdnamecut() {
        return adnamecut;
    }

    public long getCouponValue() {
        return couponValue;
    }

    public String getEarnmoney() {
        return earnmoney;
    }

    public String getFirst_des() {
        return first_des;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getIntro() {
        return intro;
    }

    public String getIssue() {
        return issue;
    }

    public int getLongMoney() {
        return longMoney;
    }

    public String getMagnitude() {
        return magnitude;
    }

    public String getPlayinfo() {
        return playinfo;
    }

    public String getPlaytime() {
        return playtime;
    }

    public String getShowmoney() {
        return showmoney;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getStoptime() {
        return stoptime;
    }

    public String getTrialinfo() {
        return trialinfo;
    }

    public String getUnit() {
        return unit;
    }

    public int getUrlType() {
        return urlType;
    }

    public String getUstatus() {
        return ustatus;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public void setAdlink(String adlink) {
        this.adlink = adlink;
    }

    public void setAdname(String adname) {
        this.adname = adname;
    }

    public void setAdnamecut(String adnamecut) {
        this.adnamecut = adnamecut;
    }

    public void setCouponValue(long couponValue) {
        this.couponValue = couponValue;
    }

    public void setEarnmoney(String earnmoney) {
        this.earnmoney = earnmoney;
    }

    public void setFirst_des(String first_des) {
        this.first_des = first_des;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setLongMoney(int longMoney) {
        this.longMoney = longMoney;
    }

    public void setMagnitude(String magnitude) {
        this.magnitude = magnitude;
    }

    public void setPlayinfo(String playinfo) {
        this.playinfo = playinfo;
    }

    public void setPlaytime(String playtime) {
        this.playtime = playtime;
    }

    public void setShowmoney(String showmoney) {
        this.showmoney = showmoney;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setStoptime(String stoptime) {
        this.stoptime = stoptime;
    }

    /**
     * Writes the same field as setTrialinfo below; the two differ only in the case of "Info", so
     * either spelling stores into trialinfo.
     */
    public void setTrialInfo(String trialInfo) {
        this.trialinfo = trialInfo;
    }

    public void setTrialinfo(String trialinfo) {
        this.trialinfo = trialinfo;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }

    public void setUstatus(String ustatus) {
        this.ustatus = ustatus;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, except that urlType comes after stoptime and
        // starttime is not included; a null string prints as null inside the quotes.
        return "GameBean{" +
                "adid='" + adid + '\'' +
                ", adname='" + adname + '\'' +
                ", adnamecut='" + adnamecut + '\'' +
                ", issue='" + issue + '\'' +
                ", playtime='" + playtime + '\'' +
                ", playinfo='" + playinfo + '\'' +
                ", earnmoney='" + earnmoney + '\'' +
                ", intro='" + intro + '\'' +
                ", imgurl='" + imgurl + '\'' +
                ", showmoney='" + showmoney + '\'' +
                ", adlink='" + adlink + '\'' +
                ", ustatus='" + ustatus + '\'' +
                ", longMoney=" + longMoney +
                ", magnitude='" + magnitude + '\'' +
                ", unit='" + unit + '\'' +
                ", trialinfo='" + trialinfo + '\'' +
                ", stoptime='" + stoptime + '\'' +
                ", urlType=" + urlType +
                ", first_des='" + first_des + '\'' +
                ", couponValue=" + couponValue +
                '}';
    }
}
