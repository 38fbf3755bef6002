/*
 * Callback that receives the container view that was clicked.
 */
package app.ad.slot;

import android.view.View;

public interface ViewClickListener {
    void onViewClick(View contain);
}
