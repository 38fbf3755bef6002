/*
 * Holds one reward entry's display data: an int isshow flag, a picture link, a title and an int
 * type. These are plain fields with accessors. The sample uses 1 for both isshow and type, and
 * nothing here gives meaning to other values.
 */
package com.galrabex.play.common.data.model;

/**
 * Description：奖励数据
 */
public class XWInfo {
    /**
     * isshow : 1
     * title : 首次登陆
     * type : 1
     */

    public int isshow;
    public String pic_link;
    public String title;
    public int type;

    public int getIsshow() {
        return isshow;
    }

    public void setIsshow(int isshow) {
        this.isshow = isshow;
    }

    public String getPic_link() {
        return pic_link;
    }

    public void setPic_link(String pic_link) {
        this.pic_link = pic_link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
