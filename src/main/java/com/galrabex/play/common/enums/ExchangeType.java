package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * icon 更多类型
 */
@IntDef({ExchangeType.EXCHANGE_RED_PACK, ExchangeType.EXCHANGE_COIN, ExchangeType.EXCHANGE_VIP})
@Retention(RetentionPolicy.SOURCE)
public @interface ExchangeType {

    /**抽红包*/
    int EXCHANGE_RED_PACK = 0x01;
    /**兑换金币*/
    int EXCHANGE_COIN = 0x02;
    /**蜂鸟赚钱*/
    int EXCHANGE_VIP = 0x03;

}
