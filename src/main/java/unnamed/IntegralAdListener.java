package unnamed;

import android.view.View;

/**
 * Events of one integral-wall ad of the ad SDK.
 */
public interface IntegralAdListener {
    /**
     * Gets the clicked view and a name; onAdShow gets only a title.
     */
    void onAdClicked(View view, String name);

    void onAdShow(String title);
}
