/*
 * Holds a gold string, two int settings and a list of WatchVideosItem entries, all read by Gson
 * under their field names.
 */
package com.galrabex.play.common.data.model;

import java.util.List;

/**
 * 看视频的内容实体
 */
public class WatchVideosList {

    public String redGold;
    public int redType;//根据当前用户的数据控制显示多少赛道
    public int diffTime;//红包倒计时的总时间
    /**
     * Gson leaves adList null when the key is absent, so callers must check before iterating. The
     * getter returns the stored list, not a copy.
     */
    public List<WatchVideosItem> adList;

    public List<WatchVideosItem> getAdList() {
        return adList;
    }

    public void setAdList(List<WatchVideosItem> adList) {
        this.adList = adList;
    }

    public int getDiffTime() {
        return diffTime;
    }

    public void setDiffTime(int diffTime) {
        this.diffTime = diffTime;
    }

    public String getRedGold() {
        return redGold;
    }

    public void setRedGold(String redGold) {
        this.redGold = redGold;
    }

    public int getRedType() {
        return redType;
    }

    public void setRedType(int redType) {
        this.redType = redType;
    }
}
