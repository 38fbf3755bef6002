/*
 * Describes one reward step of a game: a group name, a money amount, a count, a scale, an event
 * key, two flags, a level and progress text. Its fields mirror the keys of the awardList objects
 * in the XWGameInfo sample. Every value is stored and returned unchanged, and no method computes
 * money or progress.
 */
package com.galrabex.play.common.data.model;

public class XWGameItem {
    public String groupname;
    /**
     * money is a double, so amounts such as 0.01 or 2.01 are binary approximations. Sums and
     * equality checks on them can drift, and displaying them needs rounding.
     */
    public double money;
    public int num;
    public int rewardscale;
    public String event;
    public boolean coupon;
    public boolean wx;
    public int dlevel;
    public String unit;
    /**
     * progress is free text such as 3/10, 1234/1234 or 10/5 followed by a unit character. It must
     * be parsed before it can be used as numbers, and a sample even shows a count past its target.
     */
    public String progress;
    /**
     * progressType is a boolean kept beside progress, and nothing in this class reads it.
     */
    public boolean progressType;
    /**
     * needlevel is a string while dlevel is an int, and the two are not tied together here.
     */
    public String needlevel;

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getRewardscale() {
        return rewardscale;
    }

    public void setRewardscale(int rewardscale) {
        this.rewardscale = rewardscale;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public boolean isCoupon() {
        return coupon;
    }

    public void setCoupon(boolean coupon) {
        this.coupon = coupon;
    }

    public boolean isWx() {
        return wx;
    }

    public void setWx(boolean wx) {
        this.wx = wx;
    }

    public int getDlevel() {
        return dlevel;
    }

    public void setDlevel(int dlevel) {
        this.dlevel = dlevel;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public boolean isProgressType() {
        return progressType;
    }

    public void setProgressType(boolean progressType) {
        this.progressType = progressType;
    }
    public String getNeedlevel() {
        return needlevel;
    }

    public void setNeedlevel(String needlevel) {
        this.needlevel = needlevel;
    }
}
