/*
 * Close-button handler for the install-failure dialog: it removes the dialog's ad from the ad
 * manager and then dismisses the dialog.
 */
package app.ad;

import android.view.View;

import app.ad.manager.AdManager;

public class CloseAdClickListener implements View.OnClickListener {
    public final InstallFailDialog dialog;

    public CloseAdClickListener(InstallFailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance().removeAd(dialog.adInfo);
        dialog.dismiss();
    }
}
