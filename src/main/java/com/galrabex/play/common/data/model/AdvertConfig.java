/*
 * Holds four advert settings, the int values bmhcs, qqcs and topcs and the long value sec, as
 * public fields with matching getters and setters.
 */
package com.galrabex.play.common.data.model;

public class AdvertConfig {
    public int bmhcs;
    public int qqcs;
    public long sec;
    public int topcs;

    public int getBmhcs() {
        return bmhcs;
    }

    public int getQqcs() {
        return qqcs;
    }

    public long getSec() {
        return sec;
    }

    public int getTopcs() {
        return topcs;
    }

    public void setBmhcs(int bmhcs) {
        this.bmhcs = bmhcs;
    }

    public void setQqcs(int qqcs) {
        this.qqcs = qqcs;
    }

    public void setSec(long sec) {
        this.sec = sec;
    }

    public void setTopcs(int topcs) {
        this.topcs = topcs;
    }
}
