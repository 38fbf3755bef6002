/*
 * Holds one banner entry. Four fields are tied by Gson annotations to the snake_case keys
 * nav_link, nav_type, pic_link and show_time, while seq, pic_w, pic_h, desc and title are matched
 * by their own names. Accessors read and write the fields directly.
 */
package com.galrabex.play.common.data.model;

import com.google.gson.annotations.SerializedName;

public class HomeBannerBean {
    @SerializedName("nav_link")
    public String navLink;
    @SerializedName("nav_type")
    public int navType;
    @SerializedName("pic_link")
    public String picLink;
    @SerializedName("show_time")
    public int showTime;
    /**
     * seq and the picture width and height are ints that stay 0 when not set.
     */
    public int seq;
    public int pic_w;
    public int pic_h;
    public String desc;
    public String title;

    /**
     * 是否展示message戳
     */
    public Boolean showMessage = false;

    public String getDesc() {
        return desc;
    }

    public String getNavLink() {
        return navLink;
    }

    public int getNavType() {
        return navType;
    }

    public String getPicLink() {
        return picLink;
    }

    public int getPic_h() {
        return pic_h;
    }

    public int getPic_w() {
        return pic_w;
    }

    public int getSeq() {
        return seq;
    }

    public Boolean getShowMessage() {
        return showMessage;
    }

    public int getShowTime() {
        return showTime;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setNavLink(String navLink) {
        this.navLink = navLink;
    }

    public void setNavType(int navType) {
        this.navType = navType;
    }

    public void setPicLink(String picLink) {
        this.picLink = picLink;
    }

    public void setPic_h(int pic_h) {
        this.pic_h = pic_h;
    }

    public void setPic_w(int pic_w) {
        this.pic_w = pic_w;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setShowMessage(Boolean showMessage) {
        this.showMessage = showMessage;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Reports only navLink, navType, picLink, showTime and seq; pic_w, pic_h, desc, title and
        // showMessage are left out.
        return "HomeBannerBean{" +
                "navLink='" + navLink + '\'' +
                ", navType=" + navType +
                ", picLink='" + picLink + '\'' +
                ", showTime=" + showTime +
                ", seq=" + seq +
                '}';
    }
}
