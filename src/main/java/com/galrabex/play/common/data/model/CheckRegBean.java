/*
 * Pairs an int state with a string phonecode. Because phonecode is a String, leading zeros are
 * kept.
 */
package com.galrabex.play.common.data.model;

public class CheckRegBean {
    public int state;
    public String phonecode;

    public String getPhonecode() {
        return phonecode;
    }

    public int getState() {
        return state;
    }

    public void setPhonecode(String phonecode) {
        this.phonecode = phonecode;
    }

    public void setState(int state) {
        this.state = state;
    }
}
