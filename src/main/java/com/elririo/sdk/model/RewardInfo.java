package com.elririo.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reward notice: the reward just earned and an ad recommended next. Handed to the award dialog
 * in its arguments.
 */
public class RewardInfo implements Parcelable {
    public String reward;
    public AdwallItem recommendItem;

    public RewardInfo() {
    }

    protected RewardInfo(Parcel in) {
        reward = in.readString();
        recommendItem = (AdwallItem) in.readSerializable();
    }

    public static final Creator<RewardInfo> CREATOR = new Creator<RewardInfo>() {
        @Override
        public RewardInfo createFromParcel(Parcel in) {
            return new RewardInfo(in);
        }

        @Override
        public RewardInfo[] newArray(int size) {
            return new RewardInfo[size];
        }
    };

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getAwardMoney() {
        return reward;
    }

    public AdwallItem getRecommendItem() {
        return recommendItem;
    }

    public AdwallItem getRecommend() {
        return recommendItem;
    }

    public void setRecommendItem(AdwallItem recommendItem) {
        this.recommendItem = recommendItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reward);
        dest.writeSerializable(recommendItem);
    }
}
