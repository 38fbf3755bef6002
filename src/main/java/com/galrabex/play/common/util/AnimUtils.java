package com.galrabex.play.common.util;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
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
}
