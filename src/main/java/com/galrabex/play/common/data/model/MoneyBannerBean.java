/*
 * Carries one banner entry as parsed by Gson. Only navType is renamed with @SerializedName, so the
 * other four fields match JSON keys spelled exactly as the field names, including the underscore
 * in category_url.
 */
package com.galrabex.play.common.data.model;

import com.google.gson.annotations.SerializedName;

public class MoneyBannerBean {

    public String category_url;
    public String hrefurl;
    public String imgurl;
    @SerializedName("nav_type")
    public int navType;
    /**
     * A plain int, so a payload without this key leaves it at 0.
     */
    public int status;

    public String getCategory_url() {
        return category_url;
    }

    public void setCategory_url(String category_url) {
        this.category_url = category_url;
    }

    public String getHrefurl() {
        return hrefurl;
    }

    public void setHrefurl(String hrefurl) {
        this.hrefurl = hrefurl;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getNavType() {
        return navType;
    }

    public void setNavType(int navType) {
        this.navType = navType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
