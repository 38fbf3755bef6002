package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 赚钱活动tab
 */
@IntDef({CplTabHotType.NO_STATE, CplTabHotType.STATE_HOT, CplTabHotType.STATE_ACTIVE})
@Retention(RetentionPolicy.SOURCE)
public @interface CplTabHotType {

    /**无状态*/
    int NO_STATE = 0x00;
    /**热门*/
    int STATE_HOT = 0x01;
    /**活动*/
    int STATE_ACTIVE = 0x02;

}
