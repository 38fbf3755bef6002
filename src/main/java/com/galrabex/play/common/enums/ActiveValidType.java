package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 活动有效性常量
 */
@IntDef({ActiveValidType.ACTIVE_NORMAL, ActiveValidType.ACTIVE_INVALID, ActiveValidType.ACTIVE_TOMORROW_INVALID})
@Retention(RetentionPolicy.SOURCE)
public @interface ActiveValidType {

    /**活动生效*/
    int ACTIVE_NORMAL = 0x00;
    /**活动失效*/
    int ACTIVE_INVALID = 0x01;
    /**活动明日失效*/
    int ACTIVE_TOMORROW_INVALID = 0x02;

}
