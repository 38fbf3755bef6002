package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * vip 天数类型
 */
@IntDef({VipValidType.PROBATION_CARD, VipValidType.CURRENT_CARD, VipValidType.NEXT_CARD})
@Retention(RetentionPolicy.SOURCE)
public @interface VipValidType {

    /**体验卡*/
    int PROBATION_CARD = 0x00;
    /**当前卡*/
    int CURRENT_CARD = 0x01;
    /**下一次卡种*/
    int NEXT_CARD = 0x02;
}
