/*
 * Carries the same adSession, redGold and adId fields as WatchVideosItem, with redClickGold in
 * place of adSce. Gold values stay strings and adId is an int.
 */
package com.galrabex.play.common.data.model;

public class WatchVideosInfo {

    /**
     * Stored without checks, so an absent key leaves it null.
     */
    public String adSession;

    public String redGold;//已经获得的金币

    public int adId;//赛道Id

    public String redClickGold;//点击获得的金币

    public int getAdId() {
        return adId;
    }

    public String getAdSession() {
        return adSession;
    }

    public String getRedClickGold() {
        return redClickGold;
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

    public void setRedClickGold(String redClickGold) {
        this.redClickGold = redClickGold;
    }

    public void setRedGold(String redGold) {
        this.redGold = redGold;
    }
}
