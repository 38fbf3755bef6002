/*
 * Lint-checked int constants choosing between two advert layouts.
 */
package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention means the check runs only at build time.
 */
@IntDef({AdvertType.AD_CPL_TYPE, AdvertType.AD_CPA_TYPE})
@Retention(RetentionPolicy.SOURCE)
public @interface AdvertType {

    /**主页 单个广告格式*/
    int AD_CPL_TYPE = 0x00;
    /**主页 活动列表广告格式*/
    int AD_CPA_TYPE = 0x01;

}
