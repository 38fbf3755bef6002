/*
 * Pairs a countgold string with an int usercs; both have plain accessors and default to null and
 * 0.
 */
package com.galrabex.play.common.data.model;

public class InviteInfo {
    public String countgold;
    public int usercs;

    public String getCountgold() {
        return countgold;
    }

    public int getUsercs() {
        return usercs;
    }

    public void setCountgold(String countgold) {
        this.countgold = countgold;
    }

    public void setUsercs(int usercs) {
        this.usercs = usercs;
    }
}
