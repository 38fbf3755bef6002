/*
 * Holds the action button data of a game detail: a label and two int flags, isLocalAPP and
 * showBut, whose sample values are 0 and 1. Nothing here interprets the flags.
 */
package com.galrabex.play.common.data.model;

/**
 * Description：按钮数据
 */
public class XWGameButtonInfo {

    /**
     * butName : January
     * isLocalAPP : 0
     * showBut : 1
     */

    public String butName;
    public int isLocalAPP;
    public int showBut;

    public String getButName() {
        return butName;
    }

    public void setButName(String butName) {
        this.butName = butName;
    }

    public int getIsLocalAPP() {
        return isLocalAPP;
    }

    public void setIsLocalAPP(int isLocalAPP) {
        this.isLocalAPP = isLocalAPP;
    }

    public int getShowBut() {
        return showBut;
    }

    public void setShowBut(int showBut) {
        this.showBut = showBut;
    }
}
