package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 活动状态常量
 */
@IntDef({ActiveStatusType.ACTIVE_NORMAL,ActiveStatusType.ACTIVE_FUTURE,ActiveStatusType.ACTIVE_NO_MORE})
@Retention(RetentionPolicy.SOURCE)
public @interface ActiveStatusType {

    /**活动生效*/
    int ACTIVE_NORMAL = 0x01;
    /**活动未来*/
    int ACTIVE_FUTURE = 0x02;
    /**活动失效*/
    int ACTIVE_NO_MORE = 0x03;

}
