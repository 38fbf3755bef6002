/*
 * Pairs two lists of SmallGameBean, welfareGames and rankGames, with getters and setters that pass
 * them through. Both lists are null until set.
 */
package com.galrabex.play.common.data.model;

import java.util.List;

public class RankAndWelfareGame {

    public List<SmallGameBean> welfareGames;
    public List<SmallGameBean> rankGames;

    public List<SmallGameBean> getWelfareGames() {
        return welfareGames;
    }

    public void setWelfareGames(List<SmallGameBean> welfareGames) {
        this.welfareGames = welfareGames;
    }

    public List<SmallGameBean> getRankGames() {
        return rankGames;
    }

    public void setRankGames(List<SmallGameBean> rankGames) {
        this.rankGames = rankGames;
    }
}
