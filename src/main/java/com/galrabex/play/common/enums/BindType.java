package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 绑定类型
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({BindType.UNBOUND, BindType.BINDING, BindType.CANNOTBIND})
public @interface BindType {
    /**未绑定*/
    int UNBOUND = 0x00;
    /**已绑定*/
    int BINDING = 0x01;
    /**禁止绑定*/
    int CANNOTBIND = 0x02;
}
