/*
 * Describes a header with a title, image settings and a show-more switch; its three constructors
 * take a name and, optionally, an image type and the switch.
 */
package com.galrabex.play.common.data.model;

/**
 * 头部和 更多
 */
public class HeadMore {
    public String headName;
    public String imagePath;
    public int imageType;
    public boolean showMore;

    /**
     * Defaults to image type 0 with showMore true; imagePath is left null here and in the other
     * constructors, so it is only set through setImagePath or the public field.
     */
    public HeadMore(String headName) {
        this.headName = headName;
        imageType = 0;
        showMore = true;
    }

    /**
     * Like the one-argument form, but takes the caller's image type and still turns showMore on.
     */
    public HeadMore(String headName, int imageType) {
        this.headName = headName;
        this.imageType = imageType;
        showMore = true;
    }

    public HeadMore(String headName, int imageType, boolean showMore) {
        this.headName = headName;
        this.imageType = imageType;
        this.showMore = showMore;
    }

    public String getHeadName() {
        return headName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getImageType() {
        return imageType;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }
}
