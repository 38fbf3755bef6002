/*
 * Close-button handler for the install-success dialog: it dismisses the dialog, then cancels the
 * pending delayed reveal of the close button and clears the dialog's handler.
 */
package app.ad;

import android.view.View;

public class CloseSuccessClickListener implements View.OnClickListener {
    public final InstallSuccessDialog dialog;

    public CloseSuccessClickListener(InstallSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The handler is null once the dismiss listener or an earlier close has already cleaned it
        // up.
        if (InstallSuccessDialog.getHandler(dialog) != null) {
            InstallSuccessDialog.getHandler(dialog).removeCallbacks(InstallSuccessDialog.getHideRunnable(dialog));
            InstallSuccessDialog.setHandler(dialog, null);
        }
    }
}
