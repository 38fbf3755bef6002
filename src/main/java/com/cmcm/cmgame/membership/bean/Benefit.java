package com.cmcm.cmgame.membership.bean;

/**
 * A member benefit and how many of it are left.
 */
public class Benefit {
    /**
     * Read from JSON. It stays 0 when the answer leaves it out.
     */
    private int num;

    public int getNum() {
        return num;
    }
}
