package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 农夫广告类型
 */
@IntDef({NFADType.AD_VIDEO, NFADType.AD_FULLSCREEN, NFADType.AD_INTERSTITIAL})
@Retention(RetentionPolicy.SOURCE)
public @interface NFADType {

    /**视频*/
    int AD_VIDEO = 0x00;
    /**全屏*/
    int AD_FULLSCREEN = 0x01;
    /**插屏*/
    int AD_INTERSTITIAL = 0x03;

}
