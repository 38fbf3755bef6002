package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 显示状态
 * 隐藏与显示
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({ShowType.HIDE, ShowType.SHOW})
public @interface ShowType {
    /**隐藏*/
    int HIDE = 0x00;
    /**显示*/
    int SHOW = 0x01;
}
