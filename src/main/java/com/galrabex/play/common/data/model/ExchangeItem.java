/*
 * Pairs a cost (exchangeValue with its unit) with a reward (getValue with its unit). Because two
 * fields start with "get", their accessors read getGetUnit and getGetValue. Both amounts are ints,
 * so fractional values cannot be held.
 */
package com.galrabex.play.common.data.model;

public class ExchangeItem {
    /**
     * exchangeUnit : 次
     * exchangeValue : 5
     * getUnit : 元
     * getValue : 20
     */

    public String exchangeUnit;
    public int exchangeValue;
    public String getUnit;
    public int getValue;

    public String getExchangeUnit() {
        return exchangeUnit;
    }

    public void setExchangeUnit(String exchangeUnit) {
        this.exchangeUnit = exchangeUnit;
    }

    public int getExchangeValue() {
        return exchangeValue;
    }

    public void setExchangeValue(int exchangeValue) {
        this.exchangeValue = exchangeValue;
    }

    public String getGetUnit() {
        return getUnit;
    }

    public void setGetUnit(String getUnit) {
        this.getUnit = getUnit;
    }

    public int getGetValue() {
        return getValue;
    }

    public void setGetValue(int getValue) {
        this.getValue = getValue;
    }
}
