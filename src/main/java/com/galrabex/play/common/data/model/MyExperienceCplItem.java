/*
 * Holds one entry of the CPL list kept by MyExperience, as public fields with pass-through getters
 * and setters and no checks. Most values, including money amounts and times, are strings. adtype,
 * click, isExperience and reward are ints that default to 0.
 */
package com.galrabex.play.common.data.model;

public class MyExperienceCplItem {
    /**
     * A String here, unlike the int adid in MyExperienceCpaItem.
     */
    public String adid;
    public String adlink;
    public String adname;
    public String adnamecut;
    public int adtype;
    public String bindtime;
    public int click;
    /**
     * earnmoney and showmoney are text, so any sum or comparison needs a parse, and the caller
     * must handle a null or non-numeric value.
     */
    public String earnmoney;
    public String event;
    public String imgurl;
    /**
     * An int, not a boolean, so callers compare it against numbers rather than true or false.
     */
    public int isExperience;
    public String issue;
    public String regtime;
    public int reward;
    public String showmoney;
    /**
     * starttime, stoptime, bindtime and regtime are all strings, so comparing them as times
     * depends on their text format.
     */
    public String starttime;
    public String stoptime;
    public String unit;
    /**
     * Boxed and defaulted to false, then read through getBottom and setBottom; storing null makes
     * an unboxing test throw.
     */
    public Boolean isBottom = false;
    /**
     * No constructor fills this in, so it stays null until setDateTime is called.
     */
    public String dateTime;

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public String getAdlink() {
        return adlink;
    }

    public void setAdlink(String adlink) {
        this.adlink = adlink;
    }

    public String getAdname() {
        return adname;
    }

    public void setAdname(String adname) {
        this.adname = adname;
    }

    public String getAdnamecut() {
        return adnamecut;
    }

    public void setAdnamecut(String adnamecut) {
        this.adnamecut = adnamecut;
    }

    public int getAdtype() {
        return adtype;
    }

    public void setAdtype(int adtype) {
        this.adtype = adtype;
    }

    public String getBindtime() {
        return bindtime;
    }

    public void setBindtime(String bindtime) {
        this.bindtime = bindtime;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public String getEarnmoney() {
        return earnmoney;
    }

    public void setEarnmoney(String earnmoney) {
        this.earnmoney = earnmoney;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getIsExperience() {
        return isExperience;
    }

    public void setIsExperience(int isExperience) {
        this.isExperience = isExperience;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getRegtime() {
        return regtime;
    }

    public void setRegtime(String regtime) {
        this.regtime = regtime;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public String getShowmoney() {
        return showmoney;
    }

    public void setShowmoney(String showmoney) {
        this.showmoney = showmoney;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getStoptime() {
        return stoptime;
    }

    public void setStoptime(String stoptime) {
        this.stoptime = stoptime;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Returns the boxed value as stored, which can be null only if setBottom was given null.
     */
    public Boolean getBottom() {
        return isBottom;
    }

    public void setBottom(Boolean bottom) {
        isBottom = bottom;
    }

}
