/*
 * Contract for a draggable panel: callers hand it the views and layout config, set offsets and
 * lock state, forward touch events, and observe scrolling through a ScrollListener.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

public interface DragContainer {

    void setupViews(LayoutConfig layoutConfig, View dragView, View cpl);

    void setOffsets(int initOffset, int bottomNovOffset, int topNovOffset);

    void setLocked(boolean value);

    ValueAnimator.AnimatorUpdateListener createUpdateListener(int duration);

    boolean isOpen();

    void onTouchEvent(MotionEvent ev);

    void setListener(ScrollListener listener);

    boolean isAnimating();

    @NonNull
    View getView();

    @NonNull
    View getContentView();
}
