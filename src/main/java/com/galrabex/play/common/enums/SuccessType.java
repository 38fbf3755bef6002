package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 成功类型
 */

@Retention(RetentionPolicy.SOURCE)
@IntDef({SuccessType.FAILED, SuccessType.SUCCESS})
public @interface SuccessType {
    /**失败*/
    int FAILED = 0x00;
    /**成功*/
    int SUCCESS = 0x01;
}
