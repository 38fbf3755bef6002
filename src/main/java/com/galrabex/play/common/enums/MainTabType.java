package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 捅一捅 赚钱 界面类型(主)
 */
@IntDef({MainTabType.MAIN_HOME, MainTabType.MAIN_GAME_CPL, MainTabType.MAIN_INVITE, MainTabType.MAIN_MINE,
        MainTabType.MAIN_GAME, MainTabType.MAIN_GAME_CPA})
@Retention(RetentionPolicy.SOURCE)
public @interface MainTabType {

    /**首页*/
    int MAIN_HOME = 0x00;
    /**游戏 CPL*/
    int MAIN_GAME_CPL = 0x01;
    /**邀请*/
    int MAIN_INVITE = 0x02;
    /**我的*/
    int MAIN_MINE = 0x03;
    /**游戏*/
    int MAIN_GAME = 0x04;
    /**游戏 CPA*/
    int MAIN_GAME_CPA = 0x0B;


}
