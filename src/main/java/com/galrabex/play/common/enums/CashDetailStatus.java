package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 提现记录
 */
@IntDef({CashDetailStatus.CHECK_PENDING, CashDetailStatus.MAKING_MONEY, CashDetailStatus.MAKE_MONEY_FINISHED,
        CashDetailStatus.MAKE_MONEY_FAILED, CashDetailStatus.WX_NEW})
@Retention(RetentionPolicy.SOURCE)
public @interface CashDetailStatus {

    /**待审核*/
    int CHECK_PENDING = 0x00;
    /**提现中*/
    int MAKING_MONEY = 0x01;
    /**提现完成*/
    int MAKE_MONEY_FINISHED = 0x02;
    /**提现失败*/
    int MAKE_MONEY_FAILED = 0x03;
    /**微信安全升级*/
    int WX_NEW = 0x04;

}
