/*
 * Wraps the TreeDetail entries under the key listResult; the list is null until set or parsed.
 */
package com.galrabex.play.common.data.model;

import java.util.List;

public class TreeDetailList {
    public List<TreeDetail>listResult;

    public List<TreeDetail> getListResult() {
        return listResult;
    }

    public void setListResult(List<TreeDetail> listResult) {
        this.listResult = listResult;
    }
}
