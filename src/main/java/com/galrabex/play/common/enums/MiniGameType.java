package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 小游戏类型
 */
@IntDef({MiniGameType.GAME_BQ, MiniGameType.GAME_NF})
@Retention(RetentionPolicy.SOURCE)
public @interface MiniGameType {

    /**不痛单机小游戏*/
    int GAME_BQ = 0x00;
    /**农夫小游戏*/
    int GAME_NF = 0x01;

}
