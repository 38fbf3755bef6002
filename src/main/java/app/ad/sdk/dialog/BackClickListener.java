/*
 * Holds its activity strongly and finishes it on any click, whatever view the listener is set on.
 */
package app.ad.sdk.dialog;

import android.view.View;

import com.ixlaren.bmhad.ui.BadBrowserActivity;

/**
 * The browser's back bar: closes the landing page.
 */
public class BackClickListener implements View.OnClickListener {
    public final BadBrowserActivity activity;

    public BackClickListener(BadBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
