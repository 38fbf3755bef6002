/*
 * Account detail result: a list of ListResultBean entries plus a separate totalCount. Nothing in
 * this class ties the count to the size of the list.
 */
package com.galrabex.play.common.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountDetail {

    public List<ListResultBean> listResult;
    public int totalCount;

    public List<ListResultBean> getListResult() {
        return listResult;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setListResult(List<ListResultBean> listResult) {
        this.listResult = listResult;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * One entry in the list. Gson maps the snake_case keys create_time and fun_gold onto the
     * camelCase fields, while pkid and remarks are matched by their own names.
     */
    public static class ListResultBean {

        /**
         * Kept as the raw string; it is never parsed into a date here.
         */
        @SerializedName("create_time")
        public String createTime;
        @SerializedName("fun_gold")
        public int funGold;
        public int pkid;
        public String remarks;

        public String getCreateTime() {
            return createTime;
        }

        public int getFunGold() {
            return funGold;
        }

        public int getPkid() {
            return pkid;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFunGold(int funGold) {
            this.funGold = funGold;
        }

        public void setPkid(int pkid) {
            this.pkid = pkid;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        /**
         * Prints all four fields for logging. A null string field appears as 'null' inside the
         * quotes.
         */
        @Override
        public String toString() {
            return "ListResultBean{" +
                    "createTime='" + createTime + '\'' +
                    ", funGold=" + funGold +
                    ", pkid=" + pkid +
                    ", remarks='" + remarks + '\'' +
                    '}';
        }
    }
}
