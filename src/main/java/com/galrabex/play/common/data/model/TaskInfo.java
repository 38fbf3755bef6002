/*
 * One task entry inside TaskConfig.taskinfo, made of public fields with getters and setters that
 * only read and write them.
 */
package com.galrabex.play.common.data.model;

public class TaskInfo {
    public String taskDesc;
    public String taskIcon;
    /**
     * taskLink is an int and taskLinkDesc a String; nothing here keeps the two consistent, and
     * taskState is a bare int with no checks either.
     */
    public int taskLink;
    public String taskLinkDesc;
    /**
     * No check keeps taskSucCs within taskMaxCs; the setters store any int, negatives included.
     */
    public int taskMaxCs;
    public int taskState;
    public int taskSucCs;

    public String getTaskDesc() {
        return taskDesc;
    }

    public String getTaskIcon() {
        return taskIcon;
    }

    public int getTaskLink() {
        return taskLink;
    }

    public String getTaskLinkDesc() {
        return taskLinkDesc;
    }

    public int getTaskMaxCs() {
        return taskMaxCs;
    }

    public int getTaskState() {
        return taskState;
    }

    public int getTaskSucCs() {
        return taskSucCs;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public void setTaskIcon(String taskIcon) {
        this.taskIcon = taskIcon;
    }

    public void setTaskLink(int taskLink) {
        this.taskLink = taskLink;
    }

    public void setTaskLinkDesc(String taskLinkDesc) {
        this.taskLinkDesc = taskLinkDesc;
    }

    public void setTaskMaxCs(int taskMaxCs) {
        this.taskMaxCs = taskMaxCs;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public void setTaskSucCs(int taskSucCs) {
        this.taskSucCs = taskSucCs;
    }
}
