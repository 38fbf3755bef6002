package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 消息类型
 */
@IntDef({MessageType.MESSAGE_TEXT, MessageType.MESSAGE_WEB, MessageType.MESSAGE_APP})
@Retention(RetentionPolicy.SOURCE)
public @interface MessageType {
    /**文本<string/>*/
    int MESSAGE_TEXT = 0x00;
    /**网页*/
    int MESSAGE_WEB = 0x01;
    /**安装应用*/
    int MESSAGE_APP = 0x02;
}
