package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 支付宝返回码
 */
@IntDef({PayResultsType.PAY_SUCCESS, PayResultsType.PAY_FAILURE, PayResultsType.PAY_CANCEL})
@Retention(RetentionPolicy.SOURCE)
public @interface PayResultsType {

    /**支付成功*/
    int PAY_SUCCESS = 0X01;
    /**支付失败*/
    int PAY_FAILURE = 0X02;
    /**取消支付*/
    int PAY_CANCEL = 0X03;

}
