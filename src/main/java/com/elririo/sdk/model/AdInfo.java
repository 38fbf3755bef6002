package com.elririo.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The ad of a task page (details answer, "adInfo"). It travels to the overlay service as a
 * Parcelable, with the task steps the overlay shows.
 */
public class AdInfo implements Parcelable {
    public String adId;
    public int adType;
    public String linkUrl;
    public boolean shouldBlurImage;
    public String adName;
    public String describe;
    public List<String> gameTags;
    public String showMoney;
    public String imgUrl;
    public String packageName;
    public String packageSize;
    public String startTime;
    public String endTime;
    public int limit;
    public int dayNum;
    public int totalDayNum;
    public int level;
    public String userId;
    public int numberRemaining;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public boolean isShouldBlurImage() {
        return shouldBlurImage;
    }

    public void setShouldBlurImage(boolean shouldBlurImage) {
        this.shouldBlurImage = shouldBlurImage;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public List<String> getGameTags() {
        return gameTags;
    }

    public void setGameTags(List<String> gameTags) {
        this.gameTags = gameTags;
    }

    public String getShowMoney() {
        return showMoney;
    }

    public void setShowMoney(String showMoney) {
        this.showMoney = showMoney;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageSize() {
        return packageSize;
    }

    public void setPackageSize(String packageSize) {
        this.packageSize = packageSize;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getDayNum() {
        return dayNum;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public int getTotalDayNum() {
        return totalDayNum;
    }

    public void setTotalDayNum(int totalDayNum) {
        this.totalDayNum = totalDayNum;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getNumberRemaining() {
        return numberRemaining;
    }

    public void setNumberRemaining(int numberRemaining) {
        this.numberRemaining = numberRemaining;
    }

    /**
     * The steps the overlay shows, set by the detail page before it starts the overlay.
     */
    public List<CpaTask> steps;
    /**
     * How often the overlay sent the user back to the detail page.
     */
    public int detailOpenCount;

    public AdInfo() {
    }

    @SuppressWarnings("unchecked")
    protected AdInfo(Parcel in) {
        adId = in.readString();
        adType = in.readInt();
        linkUrl = in.readString();
        shouldBlurImage = in.readInt() != 0;
        adName = in.readString();
        describe = in.readString();
        gameTags = in.createStringArrayList();
        showMoney = in.readString();
        imgUrl = in.readString();
        packageName = in.readString();
        packageSize = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        limit = in.readInt();
        dayNum = in.readInt();
        totalDayNum = in.readInt();
        level = in.readInt();
        userId = in.readString();
        numberRemaining = in.readInt();
        steps = (List<CpaTask>) in.readSerializable();
        detailOpenCount = in.readInt();
    }

    public static final Creator<AdInfo> CREATOR = new Creator<AdInfo>() {
        @Override
        public AdInfo createFromParcel(Parcel in) {
            return new AdInfo(in);
        }

        @Override
        public AdInfo[] newArray(int size) {
            return new AdInfo[size];
        }
    };

    public String getIcon() {
        return imgUrl;
    }

    public String getName() {
        return adName;
    }

    public List<CpaTask> getSteps() {
        return steps;
    }

    public void setSteps(List<CpaTask> steps) {
        this.steps = steps;
    }

    public void onOpenDetail() {
        detailOpenCount++;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(adId);
        dest.writeInt(adType);
        dest.writeString(linkUrl);
        dest.writeInt(shouldBlurImage ? 1 : 0);
        dest.writeString(adName);
        dest.writeString(describe);
        dest.writeStringList(gameTags);
        dest.writeString(showMoney);
        dest.writeString(imgUrl);
        dest.writeString(packageName);
        dest.writeString(packageSize);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeInt(limit);
        dest.writeInt(dayNum);
        dest.writeInt(totalDayNum);
        dest.writeInt(level);
        dest.writeString(userId);
        dest.writeInt(numberRemaining);
        dest.writeSerializable(steps == null ? null : new ArrayList<>(steps));
        dest.writeInt(detailOpenCount);
    }
}
