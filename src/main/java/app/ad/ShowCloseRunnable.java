/*
 * Delayed task posted by the install-success dialog that makes its close button visible once the
 * views have been bound.
 */
package app.ad;

import android.view.View;

public class ShowCloseRunnable implements Runnable {
    public final InstallSuccessDialog dialog;

    public ShowCloseRunnable(InstallSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.closeButton != null) {
            dialog.closeButton.setVisibility(View.VISIBLE);
        }
    }
}
