/*
 * Settings record with nine public fields: the ints autojump, show, gameAd, gameChannel and
 * moneynav_show, and the strings gameBanner, gameNo, gameUrl and moneynav_alert. Each field has
 * only a plain getter and setter, so the meaning of any int value lives in the code that reads it.
 */
package com.galrabex.play.common.data.model;

public class ChannelConfig {
    public int autojump;
    //游戏是否开启
    public int show;
    public int gameAd;
    public String gameBanner;
    public int gameChannel;
    public String gameNo;
    public String gameUrl;
    /**
     * The two moneynav fields keep their underscore names, so their accessors are
     * getMoneynav_alert and getMoneynav_show rather than camelCase.
     */
    public String moneynav_alert;
    public int moneynav_show;

    public int getMoneynav_show() {
        return moneynav_show;
    }

    public String getMoneynav_alert() {
        return moneynav_alert;
    }

    public String getGameNo() {
        return gameNo;
    }

    public int getAutojump() {
        return autojump;
    }

    public int getGameAd() {
        return gameAd;
    }

    public int getShow() {
        return show;
    }

    public String getGameBanner() {
        return gameBanner;
    }

    public int getGameChannel() {
        return gameChannel;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public void setAutojump(int autojump) {
        this.autojump = autojump;
    }

    public void setGameAd(int gameAd) {
        this.gameAd = gameAd;
    }

    public void setGameBanner(String gameBanner) {
        this.gameBanner = gameBanner;
    }

    public void setGameChannel(int gameChannel) {
        this.gameChannel = gameChannel;
    }

    public void setGameNo(String gameNo) {
        this.gameNo = gameNo;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public void setMoneynav_alert(String moneynav_alert) {
        this.moneynav_alert = moneynav_alert;
    }

    public void setMoneynav_show(int moneynav_show) {
        this.moneynav_show = moneynav_show;
    }
}
