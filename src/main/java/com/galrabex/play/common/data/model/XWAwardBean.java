/*
 * Holds two lists of XWGameItem under the keys award0 and award1. Either list is null if its key
 * is missing, and the getters return the stored lists.
 */
package com.galrabex.play.common.data.model;

import java.util.List;

public class XWAwardBean {

    public List<XWGameItem> award0;
    public List<XWGameItem> award1;

    public List<XWGameItem> getAward0() {
        return award0;
    }

    public List<XWGameItem> getAward1() {
        return award1;
    }

    public void setAward0(List<XWGameItem> award0) {
        this.award0 = award0;
    }

    public void setAward1(List<XWGameItem> award1) {
        this.award1 = award1;
    }
}
