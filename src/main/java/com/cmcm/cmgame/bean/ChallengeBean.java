/*
 * The challenge list as two lists, banners and games, whose entries each carry only a page id.
 */
package com.cmcm.cmgame.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The challenge list: its banners and games, each opening a challenge page.
 */
public class ChallengeBean {
    /**
     * Both lists start empty, so getBanners and getGames return an empty list, not null, when
     * nothing has filled them.
     */
    private List<BannersBean> banners = new ArrayList<>();
    private List<GamesBean> games = new ArrayList<>();

    public List<BannersBean> getBanners() {
        return banners;
    }

    public List<GamesBean> getGames() {
        return games;
    }

    public static class BannersBean {
        private int page_id;

        public int getPage_id() {
            return page_id;
        }
    }

    public static class GamesBean {
        private int page_id;

        public int getPage_id() {
            return page_id;
        }
    }
}
