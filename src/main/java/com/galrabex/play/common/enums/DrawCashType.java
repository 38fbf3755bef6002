package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 提现类型
 */
@IntDef({DrawCashType.ALI_PAY_TYPE, DrawCashType.WX_PAY_TYPE})
@Retention(RetentionPolicy.SOURCE)
public @interface DrawCashType {

    /**支付宝*/
    int ALI_PAY_TYPE = 0x00;
    /**微信*/
    int WX_PAY_TYPE = 0x01;

}
