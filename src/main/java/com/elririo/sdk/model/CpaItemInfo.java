package com.elririo.sdk.model;

import java.util.List;

/**
 * A reward stage of a task (details answer, "rewardInfo"); status 0 and 1 are open, 1 counting down.
 */
public class CpaItemInfo {
    public String describe;
    public String rewardMoney;
    public int status;
    public long useDuration;
    public boolean timeTaskStatus;
    public boolean today;
    public int sort;
    public Long timeout;
    public int layoutType;
    public String remark;
    public int level;
    public int upperLimit;
    public int errCount;
    public List<CpaTaskStep> steps;

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(String rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getUseDuration() {
        return useDuration;
    }

    public void setUseDuration(long useDuration) {
        this.useDuration = useDuration;
    }

    public boolean isTimeTaskStatus() {
        return timeTaskStatus;
    }

    public void setTimeTaskStatus(boolean timeTaskStatus) {
        this.timeTaskStatus = timeTaskStatus;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public Long getTimeout() {
        return timeout;
    }

    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(int upperLimit) {
        this.upperLimit = upperLimit;
    }

    public int getErrCount() {
        return errCount;
    }

    public void setErrCount(int errCount) {
        this.errCount = errCount;
    }

    public List<CpaTaskStep> getSteps() {
        return steps;
    }

    public void setSteps(List<CpaTaskStep> steps) {
        this.steps = steps;
    }

    public boolean isDaily() {
        return today;
    }

    public int getGroupMode() {
        return layoutType;
    }

    public String getName() {
        return describe;
    }

    public String getAward() {
        return rewardMoney;
    }

    public String getDescription() {
        return remark;
    }
}
