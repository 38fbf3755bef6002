package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 页面路由
 */
@IntDef({PageRouterType.PAGE_NONE, PageRouterType.PAGE_EARN_MONEY, PageRouterType.PAGE_INVITE,
        PageRouterType.PAGE_CLOCK_NORMAL, PageRouterType.PAGE_MINI_GAME, PageRouterType.PAGE_XW_GAME, PageRouterType.PAGE_MY_VIP,
        PageRouterType.PAGE_DRAW_CASH, PageRouterType.PAGE_HOME, PageRouterType.PAGE_MY_PLAY, PageRouterType.PAGE_FEEDBACK,
        PageRouterType.PAGE_MESSAGE_NOTICE, PageRouterType.PAGE_ABOUT_US, PageRouterType.PAGE_MY_COUPON,
        PageRouterType.PAGE_DRAW_PACK_DETAIL, PageRouterType.PAGE_EARN_MONEY_CPA, PageRouterType.PAGE_RANDOM_GAME_POP})
@Retention(RetentionPolicy.SOURCE)
public @interface PageRouterType {

    /**无*/
    int PAGE_NONE = 0x00;
    /**拉到捅一捅  赚钱tab*/
    int PAGE_EARN_MONEY = 0x01;
    /**拉到我要邀请页面*/
    int PAGE_INVITE = 0x02;
    /**拉到早起打卡*/
    int PAGE_CLOCK_NORMAL = 0x03;
    /**玩赚排行榜*/
    int PAGE_MINI_GAME = 0x04;
    /**闲玩*/
    int PAGE_XW_GAME = 0x05;
    /**我的VIP*/
    int PAGE_MY_VIP = 0x06;
    /**提现页面*/
    int PAGE_DRAW_CASH = 0x07;
    /**拉到不痛主页*/
    int PAGE_HOME = 0x08;
    /**拉到不痛我的游玩*/
    int PAGE_MY_PLAY = 0x09;
    /**意见反馈*/
    int PAGE_FEEDBACK = 0x0A;
    /**消息通知*/
    int PAGE_MESSAGE_NOTICE = 0x0B;
    /**
     * 关于我们
     */
    int PAGE_ABOUT_US = 0x0C;
    /**
     * 抽奖红包详情
     */
    int PAGE_DRAW_PACK_DETAIL = 0x0E;
    /**赚钱页面 CPA*/
    int PAGE_EARN_MONEY_CPA = 0x0F;
    /**
     * 我的优惠券
     */
    int PAGE_MY_COUPON = 0x0D;
    /**随机游戏*/
    int PAGE_RANDOM_GAME_POP = 0X10;

}
