/*
 * Declares touch-state queries and a nested TouchListener that receives MotionEvents.
 */
package unnamed;

import android.view.MotionEvent;

public class TouchHelper {

    public boolean isEnabled() {
        throw null;
    }

    public TouchListener getTouchListener() {
        throw null;
    }

    public boolean isTouchActive() {
        throw null;
    }

    public interface TouchListener {
        void onTouch(MotionEvent event);
    }
}
