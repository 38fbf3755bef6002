package unnamed;

import android.view.View;

/**
 * Handle on a shown newbie guide: finds views in its layout and dismisses it.
 */
public interface GuideController {
    <T extends View> T findViewById(int id);

    void dismiss();
}
