/*
 * Holds the daily play ranking settings as plain public fields, each with a getter and setter.
 * Nothing here checks or derives a value, so every getter returns whatever was last set, and null
 * when nothing was set.
 */
package com.galrabex.play.common.data.model;

/**
 * Description：每日游玩排名规则
 */
public class XWDailyRank {
    /**
     * tips : 排名正式活动开启前显示为试运行数据
     */

    public String tips;
    /**
     * The three navigation fields are independent strings, and none is read or checked against the
     * others here.
     */
    public String navigationImage;
    public String navigationGif;
    public String navigationLink;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getNavigationImage() {
        return navigationImage;
    }

    public void setNavigationImage(String navigationImage) {
        this.navigationImage = navigationImage;
    }

    public String getNavigationGif() {
        return navigationGif;
    }

    public void setNavigationGif(String navigationGif) {
        this.navigationGif = navigationGif;
    }

    public String getNavigationLink() {
        return navigationLink;
    }

    public void setNavigationLink(String navigationLink) {
        this.navigationLink = navigationLink;
    }
}
