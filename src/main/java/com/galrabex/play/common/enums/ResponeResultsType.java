package com.galrabex.play.common.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 返回类型判断
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ResponeResultsType {

    /**动画页面*/
    int PAGE_APP = 0X00;
    /**站内页面*/
    int PAGE_WEB = 0X01;

}
