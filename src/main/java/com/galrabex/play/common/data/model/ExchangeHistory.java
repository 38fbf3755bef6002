/*
 * Holds one page of ExchangeDetail with a separate totalCount. totalCount is stored, not derived
 * from listResult.size(), so the two can differ.
 */
package com.galrabex.play.common.data.model;

import java.util.List;

public class ExchangeHistory {

    public List<ExchangeDetail> listResult;

    public int totalCount;

    public List<ExchangeDetail> getListResult() {
        return listResult;
    }

    public void setListResult(List<ExchangeDetail> listResult) {
        this.listResult = listResult;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
