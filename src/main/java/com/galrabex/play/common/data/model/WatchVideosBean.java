/*
 * Holds snake_case fields read by Gson under the same names: diff_time, an issign int, max_count,
 * suc_count and a sign_session string.
 */
package com.galrabex.play.common.data.model;

public class WatchVideosBean {

    /**
     * diff_time is a bare int whose unit is not stated in this code.
     */
    public int diff_time;
    public int issign;
    /**
     * suc_count and max_count sit side by side but are never compared here, so any limit check is
     * done by the caller.
     */
    public int max_count;
    public String sign_session;
    public int suc_count;

    public int getDiff_time() {
        return diff_time;
    }

    public int getIssign() {
        return issign;
    }

    public int getMax_count() {
        return max_count;
    }

    public String getSign_session() {
        return sign_session;
    }

    public int getSuc_count() {
        return suc_count;
    }

    public void setDiff_time(int diff_time) {
        this.diff_time = diff_time;
    }

    public void setIssign(int issign) {
        this.issign = issign;
    }

    public void setMax_count(int max_count) {
        this.max_count = max_count;
    }

    public void setSign_session(String sign_session) {
        this.sign_session = sign_session;
    }

    public void setSuc_count(int suc_count) {
        this.suc_count = suc_count;
    }
}
