package com.galrabex.play.common.widgets.textview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view showing a whole number that counts up (or down) to each new value it is given.
 */
public class RiseNumberTextView extends AppCompatTextView {
    /**
     * The count lasts this long (ms) whatever the distance, so a jump of 5 and one of 5000 both
     * take one second.
     */
    public static final long DURATION = 1000L;

    /**
     * The last target given, not the value on screen; the next count starts from here.
     */
    public int number;
    public ValueAnimator animator;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Counts from the number shown to the given one; the text ends on exactly that number.
     */
    public void riseTo(int target) {
        // Cancels a running count so two animators never write the text at once.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(number, target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setText(String.valueOf(animation.getAnimatedValue()));
            }
        });
        // Set before the animation runs, so a later call counts from this target.
        number = target;
        animator.start();
    }
}
