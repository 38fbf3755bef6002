/*
 * Holds a level and reward snapshot. Every field is public and read by Gson under its exact name,
 * since no @SerializedName is present. Gold amounts are long, while levels, scales and flags are
 * int. It shares isshow, level, rewardscale, state, endtime and endline with VipInfo and adds
 * next-level, progress and reward figures. Nothing here computes one field from another, so
 * diffgold arrives as sent rather than being derived from nowgold and nowmaxgold.
 */
package com.galrabex.play.common.data.model;

public class VipLevelBean {

    public int isshow;
    public int level;
    public String name;
    public int nextlevel;
    /**
     * Gold counts use long so values beyond the int range fit, and a missing key leaves 0.
     */
    public long diffgold;
    public int nextrewardscale;
    public long nowgold;
    public long nowmaxgold;
    public long rewardgold;
    public int rewardscale;
    /**
     * rewardstate, state, type and isshow are bare ints with no named constants, so their values
     * are not defined in this class.
     */
    public int rewardstate;
    public String userpic;
    public int state;
    public int type;
    /**
     * endtime is never parsed, so any date handling is up to callers.
     */
    public String endtime;
    public int endline;

    public long getDiffgold() {
        return diffgold;
    }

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

    public String getName() {
        return name;
    }

    public int getNextlevel() {
        return nextlevel;
    }

    public int getNextrewardscale() {
        return nextrewardscale;
    }

    public long getNowgold() {
        return nowgold;
    }

    public long getNowmaxgold() {
        return nowmaxgold;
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

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public String getUserpic() {
        return userpic;
    }

    public void setDiffgold(long diffgold) {
        this.diffgold = diffgold;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setNextlevel(int nextlevel) {
        this.nextlevel = nextlevel;
    }

    public void setNextrewardscale(int nextrewardscale) {
        this.nextrewardscale = nextrewardscale;
    }

    public void setNowgold(long nowgold) {
        this.nowgold = nowgold;
    }

    public void setNowmaxgold(long nowmaxgold) {
        this.nowmaxgold = nowmaxgold;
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

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }
}
