package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 不痛单机 new red pack
 */
@IntDef({NewRedPackType.RED_ENVELOPE_SMALL, NewRedPackType.RED_ENVELOPE_MIDDLE, NewRedPackType.RED_ENVELOPE_BIG})
@Retention(RetentionPolicy.SOURCE)
public @interface NewRedPackType {

    /**小红包*/
    int RED_ENVELOPE_SMALL = 0x00;
    /**中红包*/
    int RED_ENVELOPE_MIDDLE = 0x01;
    /**大红包*/
    int RED_ENVELOPE_BIG = 0x02;

}
