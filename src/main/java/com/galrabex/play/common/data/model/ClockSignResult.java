/*
 * Holds the result of a check-in. The field names match the keys listed below, so a name-based
 * mapper needs no annotations. An unset gold_count reads 0.
 */
package com.galrabex.play.common.data.model;

public class ClockSignResult {

    // checkin_time	string	打卡时间
    // gold_count	int	金币数量
    public String checkin_time;
    
    public int gold_count;

    public String getCheckin_time() {
        return checkin_time;
    }

    public void setCheckin_time(String checkin_time) {
        this.checkin_time = checkin_time;
    }

    public int getGold_count() {
        return gold_count;
    }

    public void setGold_count(int gold_count) {
        this.gold_count = gold_count;
    }
}
