package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 短信类型
 */
@IntDef({SMSType.SMS_REGISTER, SMSType.SMS_LOGIN, SMSType.SMS_BIND_PHONE, SMSType.SMS_DRAW_CASH, SMSType.SMS_OTHER})
@Retention(RetentionPolicy.SOURCE)
public @interface SMSType {
    /**注册*/
    int SMS_REGISTER = 0x00;
    /**登录*/
    int SMS_LOGIN = 0x01;
    /**绑定*/
    int SMS_BIND_PHONE = 0x02;
    /**提现*/
    int SMS_DRAW_CASH = 0x03;
    /**其他类型*/
    int SMS_OTHER = 0x04;

}
