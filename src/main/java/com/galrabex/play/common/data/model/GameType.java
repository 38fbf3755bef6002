/*
 * Splits GameItem entries into two lists, cpaList and cplList, each null until set and exposed by
 * plain getters and setters.
 */
package com.galrabex.play.common.data.model;

import java.util.List;

public class GameType {
    public List<GameItem> cpaList;
    public List<GameItem> cplList;

    public List<GameItem> getCpaList() {
        return cpaList;
    }

    public List<GameItem> getCplList() {
        return cplList;
    }

    public void setCpaList(List<GameItem> cpaList) {
        this.cpaList = cpaList;
    }

    public void setCplList(List<GameItem> cplList) {
        this.cplList = cplList;
    }

}
