/*
 * Wraps one list of DrawCashDetail, which is null until set. No total count is stored beside it,
 * unlike ExchangeHistory.
 */
package com.galrabex.play.common.data.model;

import java.util.List;

public class DrawCashList {

    public List<DrawCashDetail> listResult;

    public List<DrawCashDetail> getListResult() {
        return listResult;
    }

    public void setListResult(List<DrawCashDetail> listResult) {
        this.listResult = listResult;
    }
}
