/*
 * Lint-checked int codes for a task's status; the codes run 0, 1, 2, then jump to 10 and 11, so
 * they are not contiguous.
 */
package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * CPA状态
 */
@IntDef({MyExperienceCpaStatus.INCOMPLETE, MyExperienceCpaStatus.COMPLETED, MyExperienceCpaStatus.TO_EXAMINE,
        MyExperienceCpaStatus.EXPIRED, MyExperienceCpaStatus.TIMEOUT})
@Retention(RetentionPolicy.SOURCE)
public @interface MyExperienceCpaStatus {

    int INCOMPLETE = 0x00; //未完成
    int COMPLETED = 0x01; //已完成
    int TO_EXAMINE = 0x02; //待审核
    // 0x0A is decimal 10 and 0x0B is 11.
    int EXPIRED = 0x0A; //已失效
    int TIMEOUT = 0x0B; //过期

}
