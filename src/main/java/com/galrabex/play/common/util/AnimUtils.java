package com.galrabex.play.common.util;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

public class AnimUtils {
    /**
     * Moves horizontally only; both y values are 0. The decelerate interpolator is set on the
     * wrapping set.
     */
    public static Animation createImageInAnimation(int xfrom, int xto, int duration) {
        TranslateAnimation up = new TranslateAnimation(xfrom,xto,0,0);
        up.setDuration(duration);
        AnimationSet tip = new AnimationSet(true);
        tip.setInterpolator(new DecelerateInterpolator());
        tip.addAnimation(up);
        return tip;
    }

    /**
     * Same motion as the in animation, but without an AnimationSet wrapper.
     */
    public static Animation createImageOutAnimation(int xfrom, int xto, int duration) {
        TranslateAnimation down = new TranslateAnimation(xfrom, xto, 0, 0);
        down.setDuration(duration);
        down.setInterpolator(new DecelerateInterpolator());
        return down;
    }

    /**
     * Moves horizontally from xfrom to xto at an even speed in 10 seconds, as one bullet comment
     * crossing the screen; the view stays where the animation ends until it is removed.
     */
    public static Animation createTranslateAnim(Context context, int xfrom, int xto) {
        TranslateAnimation move = new TranslateAnimation(xfrom, xto, 0, 0);
        move.setDuration(10000);
        move.setInterpolator(new LinearInterpolator());
        move.setFillAfter(true);
        return move;
    }
}
