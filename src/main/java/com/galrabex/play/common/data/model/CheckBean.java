/*
 * Wraps one int, ischeck, with a getter and a setter.
 */
package com.galrabex.play.common.data.model;

public class CheckBean {
    public int ischeck;

    public int getIscheck() {
        return ischeck;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }
}
