package com.elririo.sdk.model;

import java.io.Serializable;

/**
 * A task-wall ad as the list, recommend and reward-notice answers give it.
 */
public class AdwallItem implements Serializable {
    public int type;
    public String adId;
    public String adName;
    public String intro;
    public String detail;
    public String imgUrl;
    public String showMoney;
    public String startTime;
    public String stopTime;
    public String userStatus;
    public String adLink;
    public String pageName;
    public String tag;
    public Long dayCount;
    public Long totalCount;
    public Long longMoney;
    public String unit;
    public int numberRemaining;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getShowMoney() {
        return showMoney;
    }

    public void setShowMoney(String showMoney) {
        this.showMoney = showMoney;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getAdLink() {
        return adLink;
    }

    public void setAdLink(String adLink) {
        this.adLink = adLink;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Long getDayCount() {
        return dayCount;
    }

    public void setDayCount(Long dayCount) {
        this.dayCount = dayCount;
    }

    public Long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }

    public Long getLongMoney() {
        return longMoney;
    }

    public void setLongMoney(Long longMoney) {
        this.longMoney = longMoney;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getNumberRemaining() {
        return numberRemaining;
    }

    public void setNumberRemaining(int numberRemaining) {
        this.numberRemaining = numberRemaining;
    }

    public void setLink(String link) {
        this.adLink = link;
    }

    public String getIconUrl() {
        return imgUrl;
    }

    public String getImageUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return adName;
    }

    public String getMoney() {
        return showMoney;
    }

    public int getNum() {
        return numberRemaining;
    }

    public String getId() {
        return adId;
    }

    public String getDescription() {
        return intro;
    }

    public String getAwardText() {
        return showMoney;
    }
}
