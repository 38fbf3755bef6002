/*
 * Holds membership state, read by Gson using the field names as JSON keys, so names such as
 * endline and isshow must match the payload exactly. Flags are ints rather than booleans, and
 * endtime stays a raw string.
 */
package com.galrabex.play.common.data.model;

/**
 * 已开通会员信息
 */
public class VipInfo {

    /**
     * endline is an int and endtime is a string. The code never relates the two, so neither is
     * derived from the other.
     */
    public int endline;
    public String endtime;
    public int isshow;
    public int level;
    public int rewardscale;
    public int state;//是否过期

    public int getEndline() {
        return endline;
    }

    public String getEndtime() {
        return endtime;
    }

    public int getIsshow() {
        return isshow;
    }

    public int getLevel() {
        return level;
    }

    public int getRewardscale() {
        return rewardscale;
    }

    public int getState() {
        return state;
    }

    public void setEndline(int endline) {
        this.endline = endline;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setIsshow(int isshow) {
        this.isshow = isshow;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRewardscale(int rewardscale) {
        this.rewardscale = rewardscale;
    }

    public void setState(int state) {
        this.state = state;
    }
}
