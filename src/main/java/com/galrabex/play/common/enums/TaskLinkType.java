package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 任务跳转类型
 */
@IntDef({TaskLinkType.UNBOUND, TaskLinkType.WATCH_VIDEO, TaskLinkType.JUMP_MAKE_MONEY})
@Retention(RetentionPolicy.SOURCE)
public @interface TaskLinkType {

    /**任务跳转直接完成*/
    int UNBOUND = 0x00;
    /**任务跳转观看视频*/
    int WATCH_VIDEO = 0x01;
    /**任务跳转  赚钱*/
    int JUMP_MAKE_MONEY = 0x02;
}
