/*
 * Holds one record filled by Gson: two int gold counts, a time string, a type code and a status.
 * The keys fungold, fungold_reward, pertime and punchtype are renamed to camel case, and status is
 * read under its own name.
 */
package com.galrabex.play.common.data.model;

import com.google.gson.annotations.SerializedName;

public class UserRecord {

    @SerializedName("fungold")
    public int funGold;

    @SerializedName("fungold_reward")
    public int funGoldReward;

    /**
     * The time value is kept as a raw string and never parsed here, so any formatting or
     * comparison is left to callers.
     */
    @SerializedName("pertime")
    public String perTime;

    @SerializedName("punchtype")
    public int punchType;
    public int status;//打卡状态

    public int getFunGold() {
        return funGold;
    }

    public int getFunGoldReward() {
        return funGoldReward;
    }

    public String getPerTime() {
        return perTime;
    }

    public int getPunchType() {
        return punchType;
    }

    public int getStatus() {
        return status;
    }

    public void setFunGold(int funGold) {
        this.funGold = funGold;
    }

    public void setFunGoldReward(int funGoldReward) {
        this.funGoldReward = funGoldReward;
    }

    public void setPerTime(String perTime) {
        this.perTime = perTime;
    }

    public void setPunchType(int punchType) {
        this.punchType = punchType;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
