/*
 * Holds one ad entry, bound from JSON through Gson. Six fields carry @SerializedName to map
 * lowercase keys onto camelCase names; for example, the key pagename fills packageName. The rest
 * (unit, tag, intro, longMoney, totalCount, dayCount) have no annotation, so Gson binds them under
 * their own field names. The class does no conversion between fields.
 */
package com.galrabex.play.common.data.model;

import com.google.gson.annotations.SerializedName;

public class CpaAdItem {
    @SerializedName("adid")
    public String adId;

    /**
     * Kept as display text; it is separate from longMoney, and setting one never updates the
     * other.
     */
    @SerializedName("showmoney")
    public String showMoney;

    @SerializedName("adname")
    public String adName;

    @SerializedName("adlink")
    public String adLink;

    /**
     * Note the key is pagename, not packagename; renaming the field is safe only while this
     * annotation stays.
     */
    @SerializedName("pagename")
    public String packageName;

    @SerializedName("imgurl")
    public String imgUrl;

    public String unit;

    public String tag;

    public String intro;

    /**
     * Plain long with no unit attached; unit is a separate String, and nothing here combines the
     * two.
     */
    public long longMoney;

    /**
     * Both counts are long and read 0 when the key is absent, so an absent value and a true zero
     * look the same.
     */
    public long totalCount;

    public long dayCount;

    public long getDayCount() {
        return dayCount;
    }

    public void setDayCount(long dayCount) {
        this.dayCount = dayCount;
    }

    public long getLongMoney() {
        return longMoney;
    }

    public void setLongMoney(long longMoney) {
        this.longMoney = longMoney;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getShowMoney() {
        return showMoney;
    }

    public void setShowMoney(String showMoney) {
        this.showMoney = showMoney;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getAdLink() {
        return adLink;
    }

    public void setAdLink(String adLink) {
        this.adLink = adLink;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

}
