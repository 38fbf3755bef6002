package unnamed;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A piece a guide overlay shows next to its target (a tip picture, an icon): its view and where it
 * goes relative to the target.
 */
public interface GuideComponent {
    int ANCHOR_TOP = 0;
    int ANCHOR_BOTTOM = 1;

    /**
     * Called on every show, and the result is added to the overlay, so it must be a view with no
     * parent.
     */
    View getView(LayoutInflater inflater);

    /** ANCHOR_TOP puts the view above the target, ANCHOR_BOTTOM below it. */
    int getAnchor();
}
