/*
 * Config row pairing a level number with a min_val and a max_val, both long. No code here orders
 * or checks the two bounds.
 */
package com.galrabex.play.common.data.model;

public class ActiveConfig {
    public int level;
    public long max_val;
    public long min_val;

    public int getLevel() {
        return level;
    }

    public long getMax_val() {
        return max_val;
    }

    public long getMin_val() {
        return min_val;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMax_val(long max_val) {
        this.max_val = max_val;
    }

    public void setMin_val(long min_val) {
        this.min_val = min_val;
    }
}
