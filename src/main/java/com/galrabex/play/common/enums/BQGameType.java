/*
 * Lint-checked int codes for two game lists; neither is zero, so a default int matches neither.
 */
package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({BQGameType.RANK_GAME, BQGameType.FREEDOM_GAME})
@Retention(RetentionPolicy.SOURCE)
public @interface BQGameType {

    /**排行榜*/
    int RANK_GAME = 0x01;
    /**游戏库*/
    int FREEDOM_GAME = 0x02;

}
