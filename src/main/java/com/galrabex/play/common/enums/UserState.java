/*
 * Lint-checked int codes, from 0 to 2, for a user's check-in and sign-up state.
 */
package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Only these three values pass the check on annotated ints.
 */
@IntDef({UserState.CAN_CLOCK, UserState.CAN_SIGN_UP, UserState.SIGNED_UP})
@Retention(RetentionPolicy.SOURCE)
public @interface UserState {

    /**可以打卡*/
    int CAN_CLOCK = 0x00;
    /**可以报名*/
    int CAN_SIGN_UP = 0x01;
    /**已经报名*/
    int SIGNED_UP = 0x02;

}
