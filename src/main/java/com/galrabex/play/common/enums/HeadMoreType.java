package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 领取中心标题头像标签
 */
@IntDef({HeadMoreType.IMAGE_UNKNOWN, HeadMoreType.IMAGE_CPL, HeadMoreType.IMAGE_CPA, HeadMoreType.IMAGE_MINI_GAME_CONTEST})
@Retention(RetentionPolicy.SOURCE)
public @interface HeadMoreType {

    /**未知*/
    int IMAGE_UNKNOWN = 0x00;
    /**CPL*/
    int IMAGE_CPL = 0x01;
    /**CPA*/
    int IMAGE_CPA = 0x02;
    /**小游戏大赛*/
    int IMAGE_MINI_GAME_CONTEST = 0x03;

}
