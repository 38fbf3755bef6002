/*
 * Holds one banner entry: a link, an image, a title, a remark and several int and flag fields,
 * with plain accessors. The two position flags use the Boolean wrapper, not boolean, so they can
 * be null.
 */
package com.galrabex.play.common.data.model;

public class CouponBanner {

    public String hrefurl;
    public String imgurl;
    /**
     * The field is named isBootom, so its accessors are getBootom/setBootom; rename all three
     * together or a name-based mapper stops matching.
     */
    public Boolean isBootom;
    public Boolean isTop;
    public int nav_type;
    public String remark;
    public int seq;
    public int status;
    public String title;

    /**
     * Returns the wrapper as is; assigning a null result to a primitive boolean throws
     * NullPointerException on unboxing.
     */
    public Boolean getBootom() {
        return isBootom;
    }

    public String getHrefurl() {
        return hrefurl;
    }

    public String getImgurl() {
        return imgurl;
    }

    public int getNav_type() {
        return nav_type;
    }

    public String getRemark() {
        return remark;
    }

    public int getSeq() {
        return seq;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Same null rule as getBootom: check for null before unboxing.
     */
    public Boolean getTop() {
        return isTop;
    }

    public void setBootom(Boolean bootom) {
        isBootom = bootom;
    }

    public void setHrefurl(String hrefurl) {
        this.hrefurl = hrefurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setNav_type(int nav_type) {
        this.nav_type = nav_type;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop(Boolean top) {
        isTop = top;
    }
}
