package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 签到状态
 */
@IntDef({SignStateType.SIGN_IN_NOW, SignStateType.SIGN_IN_TIMING, SignStateType.SIGN_UNABLE, SignStateType.SIGN_ALREADY})
@Retention(RetentionPolicy.SOURCE)
public @interface SignStateType {
    /**马上签到*/
    int SIGN_IN_NOW = 0x00;
    /**定时签到*/
    int SIGN_IN_TIMING = 0x01;
    /**无法签到*/
    int SIGN_UNABLE = 0x02;
    /**已签到*/
    int SIGN_ALREADY = 0x03;

}
