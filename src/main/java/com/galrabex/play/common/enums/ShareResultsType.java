package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 分享结果类型
 */
@IntDef({ShareResultsType.SHARE_SUCCESS, ShareResultsType.SHARE_FAILURE, ShareResultsType.SHARE_CANCEL})
@Retention(RetentionPolicy.SOURCE)
public @interface ShareResultsType {

    /**分享成功*/
    int SHARE_SUCCESS = 0X01;
    /**分享失败*/
    int SHARE_FAILURE = 0X02;
    /**取消分享*/
    int SHARE_CANCEL = 0X03;

}
