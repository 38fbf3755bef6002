package com.elririo.sdk.model;

import java.util.List;

/**
 * A task's page: the ad, its strategy, reward stages with their steps and notice address.
 */
public class TaskPage {
    public List<String> stepList;
    public AdInfo adInfo;
    public TaskStrategy taskStrategy;
    public List<TaskConfig> rewardList;
    public String supportUrl;
    public List<String> keyFileList;
    public Long limitDays;
    public Long limitMinutes;
    public String rewardNoticeUrl;

    public List<String> getStepList() {
        return stepList;
    }

    public void setStepList(List<String> stepList) {
        this.stepList = stepList;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public TaskStrategy getTaskStrategy() {
        return taskStrategy;
    }

    public void setTaskStrategy(TaskStrategy taskStrategy) {
        this.taskStrategy = taskStrategy;
    }

    public List<TaskConfig> getRewardList() {
        return rewardList;
    }

    public void setRewardList(List<TaskConfig> rewardList) {
        this.rewardList = rewardList;
    }

    public String getSupportUrl() {
        return supportUrl;
    }

    public void setSupportUrl(String supportUrl) {
        this.supportUrl = supportUrl;
    }

    public List<String> getKeyFileList() {
        return keyFileList;
    }

    public void setKeyFileList(List<String> keyFileList) {
        this.keyFileList = keyFileList;
    }

    public Long getLimitDays() {
        return limitDays;
    }

    public void setLimitDays(Long limitDays) {
        this.limitDays = limitDays;
    }

    public Long getLimitMinutes() {
        return limitMinutes;
    }

    public void setLimitMinutes(Long limitMinutes) {
        this.limitMinutes = limitMinutes;
    }

    public String getRewardNoticeUrl() {
        return rewardNoticeUrl;
    }

    public void setRewardNoticeUrl(String rewardNoticeUrl) {
        this.rewardNoticeUrl = rewardNoticeUrl;
    }

    public List<TaskConfig> getTasks() {
        return rewardList;
    }

    public String getNoticeUrl() {
        return rewardNoticeUrl;
    }

    /**
     * The stage open today, or null when none is.
     */
    public TaskConfig getConfig() {
        if (rewardList != null) {
            for (TaskConfig config : rewardList) {
                if (config.isEnabled()) {
                    return config;
                }
            }
        }
        return null;
    }
}
