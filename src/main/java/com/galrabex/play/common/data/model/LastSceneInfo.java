/*
 * Holds one record read from JSON by Gson, where each field is bound to a snake_case or
 * run-together key through @SerializedName. The Java names can change freely, but the annotation
 * strings must match the payload. The class only stores values, and its getters and setters read
 * and write the public fields directly with no checks or conversions.
 */
package com.galrabex.play.common.data.model;

import com.google.gson.annotations.SerializedName;

public class LastSceneInfo {

    @SerializedName("userwinday")
    public int userWinDay;
    @SerializedName("last_day")
    public int lastDay;
    /**
     * Kept as a long, unlike the int fields around it, so a value above Integer.MAX_VALUE still
     * fits.
     */
    @SerializedName("last_cid")
    public long lastCid;
    @SerializedName("last_winuser")
    public int lastWinUser;
    @SerializedName("last_loseruser")
    public int lastLoserUser;
    /**
     * Both totals are kept as the text delivered, so any arithmetic needs a parse by the caller,
     * and an absent key leaves them null.
     */
    @SerializedName("usertotalbring")
    public String userTotalBring;
    @SerializedName("last_totalmoney")
    public String lastTotalMoney;

    public int getUserWinDay() {
        return userWinDay;
    }

    public void setUserWinDay(int userWinDay) {
        this.userWinDay = userWinDay;
    }

    public int getLastDay() {
        return lastDay;
    }

    public void setLastDay(int lastDay) {
        this.lastDay = lastDay;
    }

    public long getLastCid() {
        return lastCid;
    }

    public void setLastCid(long lastCid) {
        this.lastCid = lastCid;
    }

    public int getLastWinUser() {
        return lastWinUser;
    }

    public void setLastWinUser(int lastWinUser) {
        this.lastWinUser = lastWinUser;
    }

    public int getLastLoserUser() {
        return lastLoserUser;
    }

    public void setLastLoserUser(int lastLoserUser) {
        this.lastLoserUser = lastLoserUser;
    }

    public String getUserTotalBring() {
        return userTotalBring;
    }

    public void setUserTotalBring(String userTotalBring) {
        this.userTotalBring = userTotalBring;
    }

    public String getLastTotalMoney() {
        return lastTotalMoney;
    }

    public void setLastTotalMoney(String lastTotalMoney) {
        this.lastTotalMoney = lastTotalMoney;
    }
}
