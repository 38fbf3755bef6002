/*
 * Holds two lists of ExchangeBean with getters only and no setters, so anything filling them must
 * write the public fields directly. Both lists are null until set.
 */
package com.galrabex.play.common.data.model;

import java.util.List;

public class ExchangeConfig {
    public List<ExchangeBean> redBagList;
    public List<ExchangeBean> otherRewardList;

    public List<ExchangeBean> getRedBagList() {
        return redBagList;
    }


    public List<ExchangeBean> getOtherRewardList() {
        return otherRewardList;
    }

}
