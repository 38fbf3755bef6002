/*
 * Runs when the install-success dialog is dismissed. It stores the currency name and bonus on the
 * ad manager as the pending message and title, then broadcasts a close-ad-page intent carrying the
 * ad id. Last, it cancels the delayed close-button reveal and clears the handler.
 */
package app.ad;

import android.content.DialogInterface;
import android.content.Intent;

import app.ad.manager.AdManager;

public class SuccessDismissListener implements DialogInterface.OnDismissListener {
    public final InstallSuccessDialog dialog;

    public SuccessDismissListener(InstallSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog1) {
        // Any exception from the ad data or the broadcast is printed and swallowed, so the handler
        // cleanup below still runs.
        try {
            AdManager.getInstance().pendingMessage =  dialog.adInfo.getAttrs().getCurrencyName();
            AdManager.getInstance().pendingTitle = dialog.adInfo.getAttrs().getBonus() + "";
            Intent intent = new Intent();
            intent.setAction("com.ixlaren.bmhad.close.adpage");
            intent.putExtra("ADId", dialog.adInfo.getAdId());
            dialog.context.sendBroadcast(intent);
        } catch (Exception ez) {
            ez.printStackTrace();
        }
        if (InstallSuccessDialog.getHandler(dialog) != null) {
            InstallSuccessDialog.getHandler(dialog).removeCallbacks(InstallSuccessDialog.getHideRunnable(dialog));
            InstallSuccessDialog.setHandler(dialog, null);
        }
    }
}
