/*
 * Groups category entries into two lists, highProfitList and quickProfitList, each null until set;
 * the accessors return and store the list reference itself.
 */
package com.galrabex.play.common.data.model;

import java.util.List;

public class GameCategory {
    public List<GameCategoryBean> highProfitList;
    public List<GameCategoryBean> quickProfitList;

    public List<GameCategoryBean> getHighProfitList() {
        return highProfitList;
    }

    public List<GameCategoryBean> getQuickProfitList() {
        return quickProfitList;
    }

    public void setHighProfitList(List<GameCategoryBean> highProfitList) {
        this.highProfitList = highProfitList;
    }

    public void setQuickProfitList(List<GameCategoryBean> quickProfitList) {
        this.quickProfitList = quickProfitList;
    }
}
