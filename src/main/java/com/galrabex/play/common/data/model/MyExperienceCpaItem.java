/*
 * Holds one entry of the CPA list kept by MyExperience and MyExperienceCpa, as public fields with
 * pass-through accessors and no validation.
 */
package com.galrabex.play.common.data.model;

public class MyExperienceCpaItem {

    /**
     * Dates and times such as dayNo, auditTime and startTime are kept as text, and nothing here
     * parses or orders them.
     */
    public String dayNo;
    public String auditTime;
    public String rejectCause;
    public String adName;
    /**
     * An int here, while MyExperienceCplItem keeps its adid as a String, so shared id-handling
     * code would need a conversion.
     */
    public int adid;
    public long award;
    public String imgUrl;
    public String startTime;
    public int status;
    /**
     * The two task counters have no enforced relation, so nothing stops remindTask from exceeding
     * totalTask or going negative.
     */
    public int totalTask;
    public int remindTask;
    /**
     * Boxed flag defaulted to false and exposed as getBottom and setBottom. Passing null to the
     * setter stores null, and unboxing that in a boolean test throws a NullPointerException.
     */
    public Boolean isBottom = false;

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getRejectCause() {
        return rejectCause;
    }

    public void setRejectCause(String rejectCause) {
        this.rejectCause = rejectCause;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public int getAdid() {
        return adid;
    }

    public void setAdid(int adid) {
        this.adid = adid;
    }

    public long getAward() {
        return award;
    }

    public void setAward(long award) {
        this.award = award;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotalTask() {
        return totalTask;
    }

    public void setTotalTask(int totalTask) {
        this.totalTask = totalTask;
    }

    public int getRemindTask() {
        return remindTask;
    }

    public void setRemindTask(int remindTask) {
        this.remindTask = remindTask;
    }

    public Boolean getBottom() {
        return isBottom;
    }

    public void setBottom(Boolean bottom) {
        isBottom = bottom;
    }

    public String getDayNo() {
        return dayNo;
    }

    public void setDayNo(String dayNo) {
        this.dayNo = dayNo;
    }

}
