/*
 * Describes one game item with public fields, plus getters and setters that hold no logic. A
 * static nested bean holds the entries of gameTopListParam. Fields carry no annotations, so each
 * field name is the key it binds to under name-based mapping, and renaming one changes that key.
 */
package com.galrabex.play.common.data.model;

import java.util.List;

public class SmallGameBean
{
    public int gameAd; // 是否显示广告,1,必看广告,0,不显示广告
    public String gameBanner;// 轮播图
    public int gameChannel;//  分包来自 其它渠道,999,标识
    public String gameDesc;//  游戏Des标识,游戏block标识
    public String gameIcon; // 游戏icon标识
    /**
     * Plain int with no checks here; gameNo is the separate text field.
     */
    public int gameId;
    public int gameIsplay;//是否官方推荐,1,推荐,0,不推荐
    public String gameNo;//游戏NO标识
    public String gameTitle;//游戏标题标识
    public List<GameTopListParamBean> gameTopListParam;// NPK排行榜标识
    public String gameTopPic; // 游戏顶部标识
    public String gameTypeStr;// 游戏FYid标识,游戏FYlk标识
    public String gameUrl; //游戏跳转标识
    /**
     * Held as a long, so values past the int range still fit.
     */
    public long gamepeople;//游戏在线人数标识

    public int getGameAd() {
        return gameAd;
    }

    public String getGameBanner() {
        return gameBanner;
    }

    public int getGameChannel() {
        return gameChannel;
    }

    public String getGameDesc() {
        return gameDesc;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public int getGameId() {
        return gameId;
    }

    public int getGameIsplay() {
        return gameIsplay;
    }

    public String getGameNo() {
        return gameNo;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through it change this bean; it is null
     * when never set.
     */
    public List<GameTopListParamBean> getGameTopListParam() {
        return gameTopListParam;
    }

    public String getGameTopPic() {
        return gameTopPic;
    }

    public String getGameTypeStr() {
        return gameTypeStr;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public long getGamepeople() {
        return gamepeople;
    }

    /**
     * Setters only assign, and none validates the codes described beside the fields, so gameAd for
     * instance accepts any int.
     */
    public void setGameAd(int gameAd) {
        this.gameAd = gameAd;
    }

    public void setGameBanner(String gameBanner) {
        this.gameBanner = gameBanner;
    }

    public void setGameChannel(int gameChannel) {
        this.gameChannel = gameChannel;
    }

    public void setGameDesc(String gameDesc) {
        this.gameDesc = gameDesc;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameIsplay(int gameIsplay) {
        this.gameIsplay = gameIsplay;
    }

    public void setGameNo(String gameNo) {
        this.gameNo = gameNo;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public void setGameTopListParam(List<GameTopListParamBean> gameTopListParam) {
        this.gameTopListParam = gameTopListParam;
    }

    public void setGameTopPic(String gameTopPic) {
        this.gameTopPic = gameTopPic;
    }

    public void setGameTypeStr(String gameTypeStr) {
        this.gameTypeStr = gameTypeStr;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public void setGamepeople(long gamepeople) {
        this.gamepeople = gamepeople;
    }

    /**
     * Static, so it holds no reference to an enclosing SmallGameBean and can be created without
     * one.
     */
    public static class GameTopListParamBean
    {
        /**
         * pertime : 持续24小时
         * title : 活动需盖章
         */

        public String pertime;
        /**
         * Both fields are free text; pertime is a String rather than a number, so any wording is
         * kept as sent.
         */
        public String title;

        public String getPertime() {
            return pertime;
        }

        public String getTitle() {
            return title;
        }

        public void setPertime(String pertime) {
            this.pertime = pertime;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
