package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 广点通广告状态
 */
@IntDef({GDTADStatus.AD_UN_CACHED, GDTADStatus.AD_LOADING, GDTADStatus.AD_LOADED, GDTADStatus.AD_CACHE_FINISH})
@Retention(RetentionPolicy.SOURCE)
public @interface GDTADStatus {

    /**未缓存*/
    int AD_UN_CACHED = 0x00;
    /**正在缓存*/
    int AD_LOADING = 0x01;
    /**缓存成功*/
    int AD_LOADED = 0x02;
    /**缓存失败*/
    int AD_CACHE_FINISH = 0x03;
}
