/*
 * Each toggle measures the content's full height at its parent's width. It then animates the
 * layout height from 0 up to that height, or from the current height down to 0, while the arrow
 * turns to 180 or back to 0 degrees over the same duration. The direction comes from the content's
 * visibility at the moment of the call.
 */
package com.galrabex.play.common.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Expands or collapses a content view by animating its height, turning an arrow view half a turn
 * with it. The content starts collapsed when it is gone, expanded otherwise.
 */
public class ExpandableAnimUtil {

    private final Context context;
    private final View contentView;
    private final View arrowView;
    private final long duration;

    private ExpandableAnimUtil(Context context, View contentView, View arrowView, long duration) {
        this.context = context;
        this.contentView = contentView;
        this.arrowView = arrowView;
        // A zero or negative duration falls back to 300 ms.
        this.duration = duration > 0 ? duration : 300L;
    }

    public static ExpandableAnimUtil newInstance(Context context, View contentView, View arrowView, long duration) {
        return new ExpandableAnimUtil(context, contentView, arrowView, duration);
    }

    public void toggle() {
        final boolean expand = contentView.getVisibility() == View.GONE;
        // Measuring at the parent's exact width with an unspecified height gives the height the
        // content needs when fully open. The parent must already be laid out, or its width reads
        // as 0.
        int width = View.MeasureSpec.makeMeasureSpec(
                ((View) contentView.getParent()).getWidth(), View.MeasureSpec.EXACTLY);
        contentView.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int full = contentView.getMeasuredHeight();
        // A collapse starts from the current height rather than the measured one, so it begins
        // where the view actually is.
        ValueAnimator animator = expand ? ValueAnimator.ofInt(0, full) : ValueAnimator.ofInt(contentView.getHeight(), 0);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = contentView.getLayoutParams();
                int value = (Integer) animation.getAnimatedValue();
                params.height = value;
                contentView.setLayoutParams(params);
                // At the end of a collapse the view is hidden and its height reset to
                // WRAP_CONTENT, so the next toggle sees GONE and can measure it. At the end of an
                // expand, WRAP_CONTENT lets the view follow later content changes instead of
                // staying at the measured height.
                if (!expand && value == 0) {
                    contentView.setVisibility(View.GONE);
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    contentView.setLayoutParams(params);
                } else if (expand && value == full) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    contentView.setLayoutParams(params);
                }
            }
        });
        // Height 0 is set before the view becomes visible, so it does not show at full size for a
        // frame before the animation starts.
        if (expand) {
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            params.height = 0;
            contentView.setLayoutParams(params);
            contentView.setVisibility(View.VISIBLE);
        }
        arrowView.animate().rotation(expand ? 180f : 0f).setDuration(duration).start();
        animator.start();
    }
}
