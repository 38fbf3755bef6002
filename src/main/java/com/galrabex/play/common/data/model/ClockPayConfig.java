/*
 * Holds three payment values as public fields with plain accessors; rmb is a String, unlike the
 * int counts, so any arithmetic on it needs parsing first.
 */
package com.galrabex.play.common.data.model;

public class ClockPayConfig {
    public int cardcs;

    public int fungold;

    public String rmb;


    public int getCardcs() {
        return cardcs;
    }

    public void setCardcs(int cardcs) {
        this.cardcs = cardcs;
    }

    public int getFungold() {
        return fungold;
    }

    public void setFungold(int fungold) {
        this.fungold = fungold;
    }

    public String getRmb() {
        return rmb;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }
}
