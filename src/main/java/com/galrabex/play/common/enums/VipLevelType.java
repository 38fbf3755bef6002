package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * vip类型
 */
@IntDef({VipLevelType.ON_TRIAL_OVERDUE, VipLevelType.ON_TRIAL, VipLevelType.NOT_ACTIVE, VipLevelType.BRONZE,
        VipLevelType.SILVER, VipLevelType.GOLD, VipLevelType.PLATINUM, VipLevelType.DIAMONDS})
@Retention(RetentionPolicy.SOURCE)
public @interface VipLevelType {
    /**试用卡过期*/
    int ON_TRIAL_OVERDUE = -0x02;
    /**试用卡*/
    int ON_TRIAL = -0x01;
    /**不活跃计划*/
    int NOT_ACTIVE = 0x00;
    /**青铜会员*/
    int BRONZE = 0x01;
    /**白银会员*/
    int SILVER = 0x02;
    /**黄金会员*/
    int GOLD = 0x03;
    /**铂金会员*/
    int PLATINUM = 0x04;
    /**钻石会员*/
    int DIAMONDS = 0x05;


}
