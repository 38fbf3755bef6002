package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 优惠券类型
 */
@IntDef({CouponType.COUPON_CPL, CouponType.COUPON_CPA, CouponType.COUPON_GAME, CouponType.COUPON_EMPTY})
@Retention(RetentionPolicy.SOURCE)
public @interface CouponType {
    /**CPL券*/
    int COUPON_CPL = 0x00;
    /**CPA券*/
    int COUPON_CPA = 0x01;
    /**游戏券*/
    int COUPON_GAME = 0x02;
    /**空券*/
    int COUPON_EMPTY = 0x03;
}
