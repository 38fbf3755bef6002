package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 周末福利任务状态
 */
@IntDef({WelfareTaskStatus.TO_BE_UNLOCKED, WelfareTaskStatus.TO_BE_COMPLETED, WelfareTaskStatus.ALREADY_COMPLETED})
@Retention(RetentionPolicy.SOURCE)
public @interface WelfareTaskStatus {

    /**周末福利未解锁*/
    int TO_BE_UNLOCKED = -0x01;
    /**周末福利未完成*/
    int TO_BE_COMPLETED = 0x00;
    /**周末福利已完成*/
    int ALREADY_COMPLETED = 0x01;

}
