package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 签到奖励
 */
@IntDef({SignAwardType.SIGN_AWARD_VIP_ONE, SignAwardType.SIGN_AWARD_VIP_TWO, SignAwardType.SIGN_AWARD_GOLD})
@Retention(RetentionPolicy.SOURCE)
public @interface SignAwardType {
    /**VIP1天*/
    int SIGN_AWARD_VIP_ONE = -0x01;
    /**VIP2天*/
    int SIGN_AWARD_VIP_TWO = -0x02;
    /**金币*/
    int SIGN_AWARD_GOLD = 0x00;

}
