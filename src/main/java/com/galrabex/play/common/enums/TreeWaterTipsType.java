package com.galrabex.play.common.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * tree water type
 */
@IntDef({TreeWaterTipsType.HAVE_NOT_WATER, TreeWaterTipsType.HAVE_NOT_FERTILIZER,
        TreeWaterTipsType.HARVEST_BEFORE_WATERING,
        TreeWaterTipsType.HARVEST_BEFORE_FERTILIZER,
        TreeWaterTipsType.WATER_INCREASE_COIN,
        TreeWaterTipsType.FERTILIZER_DECREASE_TIME
})
@Retention(RetentionPolicy.SOURCE)
public @interface TreeWaterTipsType {

    /**没水了,浇水可加快速度哦(如果成熟了,点击一键收树)*/
    int HAVE_NOT_WATER = 0x00;
    /**没有化肥了,施肥！可以缩短开花的时间哦(如果成熟了,点击收一键树)*/
    int HAVE_NOT_FERTILIZER = 0x01;
    /**以获得最大收益，不要着急，再等一会儿~*/
    int HARVEST_BEFORE_WATERING = 0x02;
    /**以获得最大收益，不要着急，再等一会儿~*/
    int HARVEST_BEFORE_FERTILIZER = 0x03;
    /**浇水可以多赚金币*/
    int WATER_INCREASE_COIN = 0x04;
    /**施肥可以缩短时间*/
    int FERTILIZER_DECREASE_TIME = 0x05;
}
