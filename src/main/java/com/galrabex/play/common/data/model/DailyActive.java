/*
 * Holds one ad activity record: a request time string, a gold count and a state int. No values for
 * state are defined in this class, and it reads 0 when unset.
 */
package com.galrabex.play.common.data.model;

public class DailyActive {

    // adtime	String	请求广告时间
    // adgold	int	广告金币数

    public String adtime;
    public int adgold;
    public int state;

    public String getAdtime() {
        return adtime;
    }

    public void setAdtime(String adtime) {
        this.adtime = adtime;
    }

    public int getAdgold() {
        return adgold;
    }

    public void setAdgold(int adgold) {
        this.adgold = adgold;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
