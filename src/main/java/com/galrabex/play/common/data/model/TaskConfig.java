/*
 * Task settings with public fields, plain getters and setters, and a taskinfo list of TaskInfo
 * entries declared after the getters.
 */
package com.galrabex.play.common.data.model;

import java.util.List;

public class TaskConfig {
    /**
     * minRed, maxRed and regGold are kept as text, so parse them before comparing: as Strings "10"
     * sorts before "9".
     */
    public String maxRed;
    public String minRed;
    public int redState; //==1时，则表示已获取到红包任务设置,=0,则表示后台没有配置红包任务
    public int redType;//0, 天天广告 , 1 邀请 ,2 时长
    public String regGold; //注册赠送局数

    public String getMaxRed() {
        return maxRed;
    }

    public String getMinRed() {
        return minRed;
    }

    public int getRedState() {
        return redState;
    }

    public int getRedType() {
        return redType;
    }

    public String getRegGold() {
        return regGold;
    }

    /**
     * Returns the stored list itself, or null when it was never set.
     */
    public List<TaskInfo> getTaskinfo() {
        return taskinfo;
    }

    public List<TaskInfo> taskinfo;//任务


    public void setMaxRed(String maxRed) {
        this.maxRed = maxRed;
    }

    public void setMinRed(String minRed) {
        this.minRed = minRed;
    }

    public void setRedState(int redState) {
        this.redState = redState;
    }

    public void setRedType(int redType) {
        this.redType = redType;
    }

    public void setRegGold(String regGold) {
        this.regGold = regGold;
    }

    public void setTaskinfo(List<TaskInfo> taskinfo) {
        this.taskinfo = taskinfo;
    }
}
