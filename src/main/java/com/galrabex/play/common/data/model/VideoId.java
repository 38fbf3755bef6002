/*
 * Carries one adNo string, with a plain getter and setter.
 */
package com.galrabex.play.common.data.model;

public class VideoId {

    public String adNo;

    public String getAdNo() {
        return adNo;
    }

    public void setAdNo(String adNo) {
        this.adNo = adNo;
    }
}
