/*
 * One daily task parsed by Gson, where each snake_case key maps through @SerializedName to a
 * camelCase field. The Java names can change, but the annotation strings must match the payload.
 * Getters and setters only read and write, and toString prints all six fields.
 */
package com.galrabex.play.common.data.model;

import com.google.gson.annotations.SerializedName;

public class TreeDailyTask
{
    //npk获得行蝴蝶
    @SerializedName("npk_gold")
    public int npkGold;
    //任务次数
    @SerializedName("task_max_count")
    public int taskMaxCount;
    //0, 未开始, 1 已完成
    @SerializedName("task_status")
    public int taskStatus;
    //任务次数
    @SerializedName("task_success_count")
    public int taskSuccessCount;
    //0, 定, 1,npk 2, 水吧
    @SerializedName("task_type")
    public int taskType;
    //任务获得蝴蝶
    @SerializedName("water_gold")
    public int waterGold;

    /**
     * npkGold and waterGold use the same keys that TreeAward and TreeGold bind by field name.
     */
    public int getNpkGold()
    {
        return npkGold;
    }

    public int getTaskMaxCount()
    {
        return taskMaxCount;
    }

    public int getTaskStatus()
    {
        return taskStatus;
    }

    /**
     * Nothing here keeps taskSuccessCount at or below taskMaxCount; both are stored as given.
     */
    public int getTaskSuccessCount()
    {
        return taskSuccessCount;
    }

    /**
     * Returns the raw int; values beyond the three listed in the field comment pass through
     * unchanged.
     */
    public int getTaskType()
    {
        return taskType;
    }

    public int getWaterGold()
    {
        return waterGold;
    }

    public void setNpkGold(int npkGold)
    {
        this.npkGold = npkGold;
    }

    public void setTaskMaxCount(int taskMaxCount)
    {
        this.taskMaxCount = taskMaxCount;
    }

    public void setTaskStatus(int taskStatus)
    {
        this.taskStatus = taskStatus;
    }

    public void setTaskSuccessCount(int taskSuccessCount)
    {
        this.taskSuccessCount = taskSuccessCount;
    }

    public void setTaskType(int taskType)
    {
        this.taskType = taskType;
    }

    public void setWaterGold(int waterGold)
    {
        this.waterGold = waterGold;
    }

    @Override
    public String toString()
    {
        return "TreeDailyTask{" +
                "npkGold=" + npkGold +
                ", taskMaxCount=" + taskMaxCount +
                ", taskStatus=" + taskStatus +
                ", taskSuccessCount=" + taskSuccessCount +
                ", taskType=" + taskType +
                ", waterGold=" + waterGold +
                '}';
    }
}
