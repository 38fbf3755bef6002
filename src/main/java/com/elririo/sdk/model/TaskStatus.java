package com.elririo.sdk.model;

/**
 * Answer of starting a task: where to get the app, how, and the time limit.
 */
public class TaskStatus {
    public String appUrl;
    public int downloadType;
    public Long timeout;

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    public Long getTimeout() {
        return timeout;
    }

    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }
}
