package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 首页底部 tab
 */
@IntDef({HomeTaskType.MAKE_MONEY, HomeTaskType.INVITE_FRIENDS, HomeTaskType.EARLY_CLOCK, HomeTaskType.PLAY_RANK_GAME,
        HomeTaskType.XIAN_WAN, HomeTaskType.MY_VIP, HomeTaskType.DRAW_CASH, HomeTaskType.HOME_SIGN, HomeTaskType.MAKE_MONEY_CPA})
@Retention(RetentionPolicy.SOURCE)
public @interface HomeTaskType {

    /**赚钱*/
    int MAKE_MONEY = 1;
    /**邀请好友*/
    int INVITE_FRIENDS = 2;
    /**早起打卡*/
    int EARLY_CLOCK = 3;
    /**玩赚排行榜*/
    int PLAY_RANK_GAME = 4;
    /**闲玩*/
    int XIAN_WAN = 5;
    /**我的VIP*/
    int MY_VIP = 6;
    /**提现*/
    int DRAW_CASH = 7;
    /**小太阳签到(小程序使用)*/
    int HOME_SIGN = 8;
    /**赚钱(CPA)*/
    int MAKE_MONEY_CPA = 15;

}
