package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 结果返回码
 */
@IntDef({ReponseType.RESULT_OK, ReponseType.RESULT_9000, ReponseType.RESULT_9002, ReponseType.RESULT_9003,
        ReponseType.RESULT_2063, ReponseType.RESULT_2064, ReponseType.RESULT_EMULATOR, ReponseType.RESULT_PHONE_LOGIN
        })
@Retention(RetentionPolicy.SOURCE)
public @interface ReponseType {

    /**返回码成功*/
    int RESULT_OK = 1000;
    /**网络异常*/
    int RESULT_9000 = 9000;
    /**网络超时*/
    int RESULT_9002 = 9002;
    /**连接超时*/
    int RESULT_9003 = 9003;
    /**短信发送频繁*/
    int RESULT_2063 = 2063;
    /**短信今日超限*/
    int RESULT_2064 = 2064;
    /**模拟器*/
    int RESULT_EMULATOR = 2041;
    /**手机号登录*/
    int RESULT_PHONE_LOGIN = 2042;
}
