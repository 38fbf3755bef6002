/*
 * Groups cash-out options as two lists of DrawConfig plus one single DrawConfig. All three use the
 * same element type, so the same fields carry meaning in each. Each is null until set.
 */
package com.galrabex.play.common.data.model;

import java.util.List;

public class DrawListBean {

    public List<DrawConfig> pubwxlist;
    public List<DrawConfig> publist;
    /**
     * A single object, not a list, so code reading it must check for null rather than for an empty
     * list.
     */
    public DrawConfig resultCashConfigActivityInfoBean;

    public List<DrawConfig> getPublist() {
        return publist;
    }

    public void setPublist(List<DrawConfig> publist) {
        this.publist = publist;
    }

    public List<DrawConfig> getPubwxlist() {
        return pubwxlist;
    }

    public void setPubwxlist(List<DrawConfig> pubwxlist) {
        this.pubwxlist = pubwxlist;
    }

    public DrawConfig getResultCashConfigActivityInfoBean() {
        return resultCashConfigActivityInfoBean;
    }

    public void setResultCashConfigActivityInfoBean(DrawConfig resultCashConfigActivityInfoBean) {
        this.resultCashConfigActivityInfoBean = resultCashConfigActivityInfoBean;
    }
}
