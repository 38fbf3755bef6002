/*
 * Represents one ranked activity, the element type of activityList in the detail response. Nearly
 * every value, including counts, ranks, level and end time, is kept as a string. Only isShowRank
 * turns any of them into numbers, through StringUtils.getInteger with 0 as the second argument.
 * isShowRank never reads the stored showRank field, so what setShowRank stores does not change its
 * result.
 */
package com.galrabex.play.common.data.model;

import com.galrabex.play.common.util.StringUtils;

import java.util.List;

public class XWRankBean {
    /**
     * aname : 任务一
     * status : start
     * actid : 1000
     * intro : 任务页即玩即用
     * adid : 1000
     * dlevel : level_0
     * etime : 1521864544)
     * pcount : 5
     * orderindex : 1
     * userrank : 5
     * awardrecord : [{"num":1,"ranking":5,"money":3.01}]
     */

    public String aname;
    public String status;
    public String actid;
    public String intro;
    public String adid;
    public String dlevel;
    /**
     * etime is kept as text and is never parsed in this class.
     */
    public String etime;
    public String pcount;
    public String orderindex;
    /**
     * userrank and pcount are stored as text and compared as integers only inside isShowRank.
     */
    public String userrank;
    /**
     * showRank is written by setShowRank and read nowhere in this class.
     */
    public boolean showRank;
    /**
     * awardrecord is a list of XWAwardRecordBean entries. The sample entry carries num, ranking
     * and money, and the list is null until set.
     */
    public List<XWAwardRecordBean> awardrecord;

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getActid() {
        return actid;
    }

    public void setActid(String actid) {
        this.actid = actid;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public String getDlevel() {
        return dlevel;
    }

    public void setDlevel(String dlevel) {
        this.dlevel = dlevel;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getPcount() {
        return pcount;
    }

    public void setPcount(String pcount) {
        this.pcount = pcount;
    }

    public String getOrderindex() {
        return orderindex;
    }

    public void setOrderindex(String orderindex) {
        this.orderindex = orderindex;
    }

    public String getUserrank() {
        return userrank;
    }

    public void setUserrank(String userrank) {
        this.userrank = userrank;
    }

    public List<XWAwardRecordBean> getAwardrecord() {
        return awardrecord;
    }

    public void setAwardrecord(List<XWAwardRecordBean> awardrecord) {
        this.awardrecord = awardrecord;
    }

    /**
     * True only when the parsed userrank is at least 1 and no greater than the parsed pcount. For
     * example, userrank 5 with pcount 5 gives true, userrank 6 with pcount 5 gives false, and
     * whenever getInteger yields 0 for userrank the result is false.
     */
    public boolean isShowRank() {
        return StringUtils.getInteger(userrank,0)>0&&StringUtils.getInteger(userrank,0)<=StringUtils.getInteger(pcount,0);
    }

    public void setShowRank(boolean showRank) {
        this.showRank = showRank;
    }
}
