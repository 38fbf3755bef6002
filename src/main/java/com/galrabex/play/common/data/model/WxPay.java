/*
 * Holds payment parameters together with check-in fields, filled by Gson. noncestr, pack_age,
 * partnerid, prepay_id and checkin_time are renamed, while appid, timestamp, sign and gold_count
 * are read under their own names. Every value except gold_count is a string, so timestamp and
 * checkInTime reach callers unparsed, and the accessors only pass values through.
 */
package com.galrabex.play.common.data.model;

import com.google.gson.annotations.SerializedName;

public class WxPay {

    public String appid;
    @SerializedName("checkin_time")
    public String checkInTime;//签到时间
    public int gold_count;//金币数
    @SerializedName("noncestr")
    public String nonceStr;
    /**
     * Read from the key pack_age, so renaming the field does not affect parsing as long as this
     * annotation stays.
     */
    @SerializedName("pack_age")
    public String packAge;
    public String timestamp;
    @SerializedName("partnerid")
    public String partnerId;
    @SerializedName("prepay_id")
    public String prepayId;
    /**
     * sign is held exactly as received, and nothing in this class computes or checks it.
     */
    public String sign;

    public String getAppid() {
        return appid;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public int getGold_count() {
        return gold_count;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackAge() {
        return packAge;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public void setGold_count(int gold_count) {
        this.gold_count = gold_count;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPackAge(String packAge) {
        this.packAge = packAge;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Lists every field except gold_count.
     */
    @Override
    public String toString() {
        return "WxPay{" +
                "appid='" + appid + '\'' +
                ", checkInTime='" + checkInTime + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", packAge='" + packAge + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", prepayId='" + prepayId + '\'' +
                ", sign='" + sign + '\'' +
                ", timestamp='" + timestamp + '\'' +
                '}';
    }
}
