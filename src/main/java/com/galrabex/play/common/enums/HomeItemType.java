package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 首页 item 类型
 * <p>
 * 目前分为 PAGE_APP view_pager中的每一项
 * PAGE_WEB
 * PAGE_VIDEO
 * PAGE_YUWAN
 * PAGE_MESSAGE
 * PAGE_MUKU
 */
@IntDef({HomeItemType.PAGE_APP, HomeItemType.PAGE_WEB, HomeItemType.PAGE_VIDEO, HomeItemType.PAGE_MESSAGE, HomeItemType.PAGE_MUKU,
        HomeItemType.PAGE_YUWAN})
@Retention(RetentionPolicy.SOURCE)
public @interface HomeItemType {
    /**
     * 广告应用
     */
    int PAGE_APP = 0x00;
    /**
     * WEB
     */
    int PAGE_WEB = 0x01;
    /**
     * VIDEO
     */
    int PAGE_VIDEO = 0x02;
    /**
     * MESSAGE
     */
    int PAGE_MESSAGE = 0x03;
    /**
     * MUKU
     */
    int PAGE_MUKU = 0x04;
    /**
     * YuWan
     */
    int PAGE_YUWAN = 0x05;

}
