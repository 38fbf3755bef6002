package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * YES OR NO 类型
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({LogicType.NO, LogicType.YES})
public @interface LogicType {
    /**是*/
    int YES = 0x01;
    /**否*/
    int NO = 0x00;
}
