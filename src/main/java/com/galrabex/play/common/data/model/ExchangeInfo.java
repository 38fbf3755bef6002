/*
 * Holds a redGold value as text and a list of ExchangeItem tiers, as in the sample above. Each
 * tier pairs a cost with a reward; in the first sample tier, 5 of one unit give 20 of the other.
 */
package com.galrabex.play.common.data.model;

import java.util.List;

public class ExchangeInfo {
    /**
     * redGold :
     * videoCashList : [{"exchangeUnit":"次","exchangeValue":5,"getUnit":"元","getValue":20},
     * {"exchangeUnit":"次","exchangeValue":10,"getUnit":"元","getValue":50},
     * {"exchangeUnit":"次","exchangeValue":15,"getUnit":"元","getValue":100},
     * {"exchangeUnit":"次","exchangeValue":20,"getUnit":"元","getValue":200}]
     */

    public String redGold;
    /**
     * Null until set; no sorting is done here, so the tiers keep the order the list is given.
     */
    public List<ExchangeItem> videoCashList;

    public String getRedGold() {
        return redGold;
    }

    public void setRedGold(String redGold) {
        this.redGold = redGold;
    }

    public List<ExchangeItem> getVideoCashList() {
        return videoCashList;
    }

    public void setVideoCashList(List<ExchangeItem> videoCashList) {
        this.videoCashList = videoCashList;
    }

}
