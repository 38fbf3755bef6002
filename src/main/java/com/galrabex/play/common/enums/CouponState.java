package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 我的优惠券状态
 */
@IntDef({CouponState.NOT_USED, CouponState.USED, CouponState.EXPIRED})
@Retention(RetentionPolicy.SOURCE)
public @interface CouponState {

    /**未使用*/
    int NOT_USED = 0x00;
    /**已使用*/
    int USED = 0x01;
    /**已过期*/
    int EXPIRED = 0x02;

}
