/*
 * Holds a user profile filled by Gson, with snake_case keys such as fun_gold and userpic renamed
 * to camel-case fields. Counts come as long, while amounts such as funRMB and redGold stay
 * strings, so nothing is parsed here. getHideMobile is the only method that derives a value; the
 * others are plain accessors and a toString that lists every field.
 */
package com.galrabex.play.common.data.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * 用户信息
 */
public class UserInfo {

    @SerializedName("fun_gold")
    public long funGold;//趣金币
    @SerializedName("fun_rmb")
    public String funRMB;//趣金币折合人民币
    public String mobile;
    public String name;
    /**
     * The JSON key userid is named explicitly, so renaming this field does not change what Gson
     * reads.
     */
    @SerializedName("userid")
    public long userId;
    @SerializedName("userpic")
    public String headPic;
    @SerializedName("count_gold")
    public long totalGold;//总金币数
    @SerializedName("today_gold")
    public long todayGold;//今日收入
    @SerializedName("red_gold")
    public String redGold;//红包累计
    public int level;

    public long getFunGold() {
        return funGold;
    }

    public String getFunRMB() {
        return funRMB;
    }

    public String getHeadPic() {
        return headPic;
    }

    /**
     * Replaces characters 3 to 6 with asterisks. For "12345678901", substring(0, 3) is "123" and
     * substring(7) is "8901", giving "123****8901". A null or empty mobile is returned unchanged.
     * A non-empty value shorter than 7 characters makes substring(7) throw
     * StringIndexOutOfBoundsException, so callers must pass at least 7 characters.
     */
    public String getHideMobile() {
        String hideM = mobile;
        if (!TextUtils.isEmpty(mobile)) {
            hideM = mobile.substring(0, 3) + "****" + mobile.substring(7);
        }
        return hideM;
    }

    public int getLevel() {
        return level;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getRedGold() {
        return redGold;
    }

    public long getTodayGold() {
        return todayGold;
    }

    public long getTotalGold() {
        return totalGold;
    }

    public long getUserId() {
        return userId;
    }

    public void setFunGold(long funGold) {
        this.funGold = funGold;
    }

    public void setFunRMB(String funRMB) {
        this.funRMB = funRMB;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRedGold(String redGold) {
        this.redGold = redGold;
    }

    public void setTodayGold(long todayGold) {
        this.todayGold = todayGold;
    }

    public void setTotalGold(long totalGold) {
        this.totalGold = totalGold;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "funGold=" + funGold +
                ", funRMB='" + funRMB + '\'' +
                ", mobile='" + mobile + '\'' +
                ", name='" + name + '\'' +
                ", userId=" + userId +
                ", headPic='" + headPic + '\'' +
                ", totalGold=" + totalGold +
                ", todayGold=" + todayGold +
                ", redGold='" + redGold + '\'' +
                ", level=" + level +
                '}';
    }
}
