/*
 * Holds one game or offer entry as parsed by Gson, plus a nested IntroListBean type used for both
 * of its event-and-money lists. Only url_type is renamed with @SerializedName, so every other JSON
 * key must match its field name exactly, as with first_des or stoptimsec. The accessors read and
 * write public fields with no checks. Two setters, setUrlType and setUrl_type, write the same
 * urlType field.
 */
package com.galrabex.play.common.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RandomGame {
    public String adid;
    public String adlink;

    /**
     * Gson reads the key url_type into this field; without the annotation, the default naming
     * would look for a key named urlType.
     */
    @SerializedName("url_type")
    public int urlType;
    public String adname;
    public String adnamecut;
    public int adtype;
    public String appsize;
    public String imgurl;
    public String intro;
    public String issue;
    public String showmoney;
    public String starttime;
    /**
     * The end time is held twice, as the string stoptime and the long stoptimsec. Nothing here
     * keeps the two in step, so a caller that changes one must change the other.
     */
    public String stoptime;
    public long stoptimsec;
    public String unit;
    /**
     * A double, while showmoney holds a separately supplied string; neither is computed from the
     * other.
     */
    public double longMoney;
    public int seq;
    public String tag;
    public String pagename;
    public String magnitude;
    /**
     * introList and awardList share an element type but are separate lists, and either is null
     * when its key is absent.
     */
    public List<IntroListBean> introList;
    public List<IntroListBean> awardList;
    /**
     * A separate int from adtype; each has its own setter and neither is derived from the other.
     */
    public int type;
    public String trialinfo;
    public int dayCount;
    public int couponValue;
    public String first_des;
    public long totalCount;
    public String joinNum;

    /**
     * Kept as a String, not a number, so callers compare it as text.
     */
    public String ustatus;


    public String getUstatus() {
        return ustatus;
    }

    public void setUstatus(String ustatus) {
        this.ustatus = ustatus;
    }

    /**
     * Pairs an event string with a money string. It has only a two-argument constructor, but Gson
     * can still build it from JSON by allocating the object without running any constructor. That
     * is harmless here because no field has an initializer.
     */
    public static class IntroListBean {

        public String event;
        public String money;

        /**
         * Stores both values as given and accepts null for either.
         */
        public IntroListBean(String event, String money) {
            this.event = event;
            this.money = money;
        }

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }



    public String getPagename() {
        return pagename;
    }

    public String getAdid() {
        return adid;
    }

    public String getAdlink() {
        return adlink;
    }

    public int getUrlType() {
        return urlType;
    }

    public String getAdname() {
        return adname;
    }

    public String getAdnamecut() {
        return adnamecut;
    }

    public int getAdtype() {
        return adtype;
    }

    public String getAppsize() {
        return appsize;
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

    public String getShowmoney() {
        return showmoney;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getStoptime() {
        return stoptime;
    }

    /**
     * Returns the long copy of the stop time, which is not derived from getStoptime.
     */
    public long getStoptimsec() {
        return stoptimsec;
    }

    public String getUnit() {
        return unit;
    }

    public double getLongMoney() {
        return longMoney;
    }

    public int getSeq() {
        return seq;
    }

    public String getTag() {
        return tag;
    }

    public String getMagnitude() {
        return magnitude;
    }

    public List<IntroListBean> getIntroList() {
        return introList;
    }

    public List<IntroListBean> getAwardList() {
        return awardList;
    }

    public int getType() {
        return type;
    }

    public String getTrialinfo() {
        return trialinfo;
    }

    public int getDayCount() {
        return dayCount;
    }

    public int getCouponValue() {
        return couponValue;
    }

    public String getFirst_des() {
        return first_des;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public String getJoinNum() {
        return joinNum;
    }

    public void setPagename(String pagename) {
        this.pagename = pagename;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public void setAdlink(String adlink) {
        this.adlink = adlink;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }

    // Setter named after the JSON key "url_type"
    public void setUrl_type(int urlType) {
        // Writes the same field as setUrlType, so whichever of the two is called last wins.
        this.urlType = urlType;
    }

    public void setAdname(String adname) {
        this.adname = adname;
    }

    public void setAdnamecut(String adnamecut) {
        this.adnamecut = adnamecut;
    }

    public void setAdtype(int adtype) {
        this.adtype = adtype;
    }

    public void setAppsize(String appsize) {
        this.appsize = appsize;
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

    public void setShowmoney(String showmoney) {
        this.showmoney = showmoney;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setStoptime(String stoptime) {
        this.stoptime = stoptime;
    }

    public void setStoptimsec(long stoptimsec) {
        this.stoptimsec = stoptimsec;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setLongMoney(double longMoney) {
        this.longMoney = longMoney;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setMagnitude(String magnitude) {
        this.magnitude = magnitude;
    }

    public void setIntroList(List<IntroListBean> introList) {
        this.introList = introList;
    }

    public void setAwardList(List<IntroListBean> awardList) {
        this.awardList = awardList;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTrialinfo(String trialinfo) {
        this.trialinfo = trialinfo;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public void setCouponValue(int couponValue) {
        this.couponValue = couponValue;
    }

    public void setFirst_des(String first_des) {
        this.first_des = first_des;
    }

    /**
     * totalCount is a long, while joinNum, set below, is a string; the two are stored
     * independently.
     */
    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public void setJoinNum(String joinNum) {
        this.joinNum = joinNum;
    }
}
