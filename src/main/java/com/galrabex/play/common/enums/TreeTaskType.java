package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 树任务类型
 */
@IntDef({TreeTaskType.EARLY_CLOCK, TreeTaskType.INVITE_FRIENDS, TreeTaskType.PLAY_GAME, TreeTaskType.SHARE_FRIENDS})
@Retention(RetentionPolicy.SOURCE)
public @interface TreeTaskType {

    /**早起打卡*/
    int EARLY_CLOCK = 0x00;
    /**邀请好友*/
    int INVITE_FRIENDS = 0x01;
    /**玩游戏*/
    int PLAY_GAME = 0x02;
    /**分享好友*/
    int SHARE_FRIENDS = 0x03;

}
