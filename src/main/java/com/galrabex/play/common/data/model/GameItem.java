/*
 * Models one game or app listing as public fields with getters and setters that read or write them
 * directly, with no validation or conversion. Only urlType is bound by annotation, to the JSON key
 * "url_type"; every other field relies on Gson's field naming policy, by default the Java name
 * exactly as written. It shares many field names with GameBean but spells the cut name adnamecu
 * rather than adnamecut, and adds fields such as appsize, tag, pagename, dayCount, totalCount,
 * type and stoptimsec.
 */
package com.galrabex.play.common.data.model;

import com.google.gson.annotations.SerializedName;

public class GameItem {
    public String adid;
    public String adname;
    public String adnamecu;
    public int adtype;
    public String issue;
    public String starttime;
    public String stoptime;

    /**
     * magnitude is kept as a string, so any arithmetic on it needs the caller to parse it first;
     * its unit is stored in a separate field.
     */
    public String magnitude;  //价值，不含单位
    public String unit;  //单位
    /**
     * dayCount is an int while totalCount is a String, so comparing the two needs totalCount
     * parsed first.
     */
    public int dayCount;
    public String totalCount;
    public String showmoney;
    /**
     * longMoney is an int and stays 0 until set.
     */
    public int longMoney;  //余额数量
    public String appsize; //App的大小
    public String tag;     //App的标签
    public String pagename;//App的包名
    public String imgurl;
    public String trialinfo; //需要展示的试玩说明
    public String adlink;
    public String intro;

    /**
     * The JSON key must stay "url_type"; the Java field can be renamed freely.
     */
    @SerializedName("url_type")
    public int urlType;    //url跳转类型

    public String ustatus;
    /**
     * type is a separate int from adtype; both default to 0 and nothing here links them.
     */
    public int type;
    /**
     * stoptimsec is an int held apart from the stoptime string; nothing in this class keeps the
     * two consistent.
     */
    public int stoptimsec;
    public String first_des;

    public String getAdid() {
        return adid;
    }

    public String getAdlink() {
        return adlink;
    }

    public String getAdname() {
        return adname;
    }

    public String getAdnamecu() {
        return adnamecu;
    }

    public int getAdtype() {
        return adtype;
    }

    public String getAppsize() {
        return appsize;
    }

    public int getDayCount() {
        return dayCount;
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

    public String getPagename() {
        return pagename;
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

    public int getStoptimsec() {
        return stoptimsec;
    }

    public String getTag() {
        return tag;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTrialinfo() {
        return trialinfo;
    }

    public int getType() {
        return type;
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

    public void setAdnamecu(String adnamecu) {
        this.adnamecu = adnamecu;
    }

    public void setAdtype(int adtype) {
        this.adtype = adtype;
    }

    public void setAppsize(String appsize) {
        this.appsize = appsize;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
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

    public void setPagename(String pagename) {
        this.pagename = pagename;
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

    public void setStoptimsec(int stoptimsec) {
        this.stoptimsec = stoptimsec;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTrialinfo(String trialinfo) {
        this.trialinfo = trialinfo;
    }

    public void setType(int type) {
        this.type = type;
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
}
