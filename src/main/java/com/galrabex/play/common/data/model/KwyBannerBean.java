/*
 * Holds three entry settings, kwy_url, kwy_show and kwy_icon, with plain getters and setters over
 * the public fields.
 */
package com.galrabex.play.common.data.model;

public class KwyBannerBean {
    public String kwy_url;     //快玩游入口跳转链接
    public int kwy_show;       //快玩游图标显示开关
    /**
     * kwy_icon is a string that stays null until set.
     */
    public String kwy_icon;

    public String getKwy_icon() {
        return kwy_icon;
    }

    public int getKwy_show() {
        return kwy_show;
    }

    public String getKwy_url() {
        return kwy_url;
    }

    public void setKwy_icon(String kwy_icon) {
        this.kwy_icon = kwy_icon;
    }

    public void setKwy_show(int kwy_show) {
        this.kwy_show = kwy_show;
    }

    public void setKwy_url(String kwy_url) {
        this.kwy_url = kwy_url;
    }
}
