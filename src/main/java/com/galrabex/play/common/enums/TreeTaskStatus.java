package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 树任务状态
 */
@IntDef({TreeTaskStatus.PROGRESS, TreeTaskStatus.FINISHED, TreeTaskStatus.NEED_TODO, TreeTaskStatus.CONTINUE_TODO})
@Retention(RetentionPolicy.SOURCE)
public @interface TreeTaskStatus {

    /**进度*/
    int PROGRESS = 0x00;
    /**完成*/
    int FINISHED = 0x01;
    /**需要完成*/
    int NEED_TODO = 0x02;
    /**继续完成*/
    int CONTINUE_TODO = 0x03;

}
