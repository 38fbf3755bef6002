package com.galrabex.play.common.enums;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 闲玩下载游戏类型
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({XWDownType.DOWNLOAD_IN_APP, XWDownType.OPEN_IN_BROWSER, XWDownType.OPEN_IN_WEB})
public @interface XWDownType {

    /**下载到app内*/
    String DOWNLOAD_IN_APP = "0";
    /**在浏览器中打开*/
    String OPEN_IN_BROWSER = "1";
    /**在网页中打开*/
    String OPEN_IN_WEB = "2";

}
