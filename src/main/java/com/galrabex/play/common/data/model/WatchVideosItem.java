/*
 * Represents one entry of the adList in WatchVideosList, holding a session string, a gold string
 * and two int codes, adId and adSce.
 */
package com.galrabex.play.common.data.model;

/**
 * 观看视频的内容实体
 */
public class WatchVideosItem {

    public String adSession;

    public String redGold;//已经获得的金币

    public int adId;//赛道Id

    /**
     * No comment or constants are given for adSce here. Like adId, it stays 0 when its key is
     * missing.
     */
    public int adSce;

    public int getAdSce() {
        return adSce;
    }

    public void setAdSce(int adSce) {
        this.adSce = adSce;
    }

    public int getAdId() {
        return adId;
    }

    public String getAdSession() {
        return adSession;
    }

    public String getRedGold() {
        return redGold;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public void setAdSession(String adSession) {
        this.adSession = adSession;
    }

    public void setRedGold(String redGold) {
        this.redGold = redGold;
    }
}
