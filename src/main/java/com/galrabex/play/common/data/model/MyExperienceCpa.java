/*
 * Has the same date, reward and CPA-list shape as MyExperience, but without the CPL list or top
 * flag, and with rewardQB as an int rather than a long.
 */
package com.galrabex.play.common.data.model;

import java.util.List;

public class MyExperienceCpa {

    public String dateString;
    public int rewardQB;
    /**
     * Null until set; the class never creates an empty list.
     */
    public List<MyExperienceCpaItem> myJoinCpaInfoBeanList;

    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public int getRewardQB() {
        return rewardQB;
    }

    public void setRewardQB(int rewardQB) {
        this.rewardQB = rewardQB;
    }

    public List<MyExperienceCpaItem> getMyJoinCpaInfoBeanList() {
        return myJoinCpaInfoBeanList;
    }

    public void setMyJoinCpaInfoBeanList(List<MyExperienceCpaItem> myJoinCpaInfoBeanList) {
        this.myJoinCpaInfoBeanList = myJoinCpaInfoBeanList;
    }

}
