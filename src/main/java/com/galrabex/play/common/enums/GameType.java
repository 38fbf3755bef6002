package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 游戏类型
 */
@IntDef({GameType.ALL, GameType.RECOMMEND_GAME, GameType.SIMPLE_GAME, GameType.PUZZLE_GAME,
        GameType.MOBILE_GAME, GameType.FISHING_GAME, GameType.QUICK_EARN_GAME, GameType.TODAY_NEW_GAME, GameType.MY_PLAYING_GAME,
        GameType.XIQU_CPA_GAME
})
@Retention(RetentionPolicy.SOURCE)
public @interface GameType {

    /**全部游戏*/
    int ALL = 0x00;
    /**热门推荐*/
    int RECOMMEND_GAME = 0x01;
    /**简单游戏*/
    int SIMPLE_GAME = 0x02;
    /**休闲益智*/
    int PUZZLE_GAME = 0x03;
    /**手机游戏*/
    int MOBILE_GAME = 0x04;
    /**捕鱼游戏*/
    int FISHING_GAME = 0x05;
    /**快速赚钱*/
    int QUICK_EARN_GAME = 0x06;
    /**今日新游*/
    int TODAY_NEW_GAME = 0x07;
    /**我的游戏*/
    int MY_PLAYING_GAME = 0x08;
    /**游戏CPA*/
    int XIQU_CPA_GAME = 0x09;

}
