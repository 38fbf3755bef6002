/*
 * Plain holder with public fields and matching getters and setters. It has no annotations, so
 * under name-based mapping such as Gson's default each field name is also its key.
 */
package com.galrabex.play.common.data.model;

public class ShowInfo {

    public String desc;
    /**
     * endtime is a long and can carry values past the int range; ishigh, isnew and isshow are
     * plain ints with no checks here.
     */
    public long endtime;
    public String href;
    public int ishigh;
    public int isnew;
    public int isshow;

    public String getDesc() {
        return desc;
    }

    public long getEndtime() {
        return endtime;
    }

    public String getHref() {
        return href;
    }

    public int getIshigh() {
        return ishigh;
    }

    public int getIsnew() {
        return isnew;
    }

    public int getIsshow() {
        return isshow;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setIshigh(int ishigh) {
        this.ishigh = ishigh;
    }

    public void setIsnew(int isnew) {
        this.isnew = isnew;
    }

    public void setIsshow(int isshow) {
        this.isshow = isshow;
    }

}
