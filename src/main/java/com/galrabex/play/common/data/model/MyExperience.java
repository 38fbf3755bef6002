/*
 * Groups entries for one date string: a reward total plus two lists, one of MyExperienceCpaItem
 * and one of MyExperienceCplItem. Nothing here sums the lists into rewardQB, so callers set each
 * value separately.
 */
package com.galrabex.play.common.data.model;

import java.util.List;

public class MyExperience {

    public String dateString;
    public long rewardQB;
    /**
     * Boxed and defaulted to false. getTop and setTop read and write it, so the bean property is
     * named top.
     */
    public Boolean isTop = false;
    /**
     * Both lists start null, so readers must check them before iterating.
     */
    public List<MyExperienceCpaItem> myJoinCpaInfoBeanList;
    public List<MyExperienceCplItem> myJoinCplInfoBeanList;

    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public Boolean getTop() {
        return isTop;
    }

    public void setTop(Boolean top) {
        isTop = top;
    }

    public long getRewardQB() {
        return rewardQB;
    }

    public void setRewardQB(long rewardQB) {
        this.rewardQB = rewardQB;
    }

    public List<MyExperienceCpaItem> getMyJoinCpaInfoBeanList() {
        return myJoinCpaInfoBeanList;
    }

    public void setMyJoinCpaInfoBeanList(List<MyExperienceCpaItem> myJoinCpaInfoBeanList) {
        this.myJoinCpaInfoBeanList = myJoinCpaInfoBeanList;
    }

    public List<MyExperienceCplItem> getMyJoinCplInfoBeanList() {
        return myJoinCplInfoBeanList;
    }

    public void setMyJoinCplInfoBeanList(List<MyExperienceCplItem> myJoinCplInfoBeanList) {
        this.myJoinCplInfoBeanList = myJoinCplInfoBeanList;
    }
}
