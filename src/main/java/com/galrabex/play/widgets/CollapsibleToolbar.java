/*
 * A MotionLayout that drives its transition from the scrolling of a parent AppBarLayout. When it
 * is attached inside one, it registers itself as an offset listener. Each offset change then maps
 * to a progress from 0 when fully expanded to 1 when fully collapsed.
 */
package com.galrabex.play.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CollapsibleToolbar extends MotionLayout implements AppBarLayout.OnOffsetChangedListener {

    public CollapsibleToolbar(@NonNull Context context) {
        super(context);
    }

    public CollapsibleToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public CollapsibleToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only an AppBarLayout parent is hooked up; in any other parent, scrolling never sets the
        // progress.
        if (getParent() instanceof AppBarLayout) {
            ((AppBarLayout) getParent()).addOnOffsetChangedListener(this);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (appBarLayout != null) {
            //轮廓动画的位移从一开始都是向上移动的
            float scrollY = -verticalOffset;
            // verticalOffset runs from 0 down to minus the total scroll range, so negating it and
            // dividing gives the fraction scrolled; for example, range 200 and offset -50 give
            // 50/200 = 0.25.
            float progress = scrollY / appBarLayout.getTotalScrollRange();
            //设置过渡过程
            setProgress(progress);
        }
    }
}
