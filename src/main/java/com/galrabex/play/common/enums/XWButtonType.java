package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 闲玩button显示类型
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({XWButtonType.UNKNOWN, XWButtonType.START_TASK, XWButtonType.ACTIVATE_NOW, XWButtonType.OPEN_GAME,
        XWButtonType.DOWNLOAD_NOW, XWButtonType.DOWNLOADING, XWButtonType.UNINSTALL_FIRST, XWButtonType.CANNOT_PLAY})
public @interface XWButtonType {
    /**未知游戏*/
    int UNKNOWN = 0x00;
    /**开始任务*/
    int START_TASK = 0x01;
    /**激活*/
    int ACTIVATE_NOW = 0x02;
    /**打开*/
    int OPEN_GAME = 0x03;
    /**下载*/
    int DOWNLOAD_NOW = 0x04;
    /**下载中*/
    int DOWNLOADING = 0x05;
    /**请先卸载*/
    int UNINSTALL_FIRST = 0x06;
    /**不可玩*/
    int CANNOT_PLAY = 0x07;

}
