package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 更新类型
 */
@IntDef({UpdateType.NEWEST_STATE, UpdateType.FORCE_UPDATE, UpdateType.ASK_UPDATE, UpdateType.PATCH_ACTIVE, UpdateType.PATCH_ROLL_BACK})
@Retention(RetentionPolicy.SOURCE)
public @interface UpdateType {

    /**最新版本*/
    int NEWEST_STATE = 0x00;
    /**强制更新*/
    int FORCE_UPDATE = 0x01;
    /**提示更新*/
    int ASK_UPDATE = 0x02;
    /**补丁激活*/
    int PATCH_ACTIVE = 0x03;
    /**补丁回滚*/
    int PATCH_ROLL_BACK = 0x04;

}
