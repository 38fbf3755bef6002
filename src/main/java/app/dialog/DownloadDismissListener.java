package app.dialog;

import android.content.DialogInterface;

/**
 * Marks the download dialog as no longer showing, so the download stops updating it.
 */
public class DownloadDismissListener implements DialogInterface.OnDismissListener {
    public final DownloadDialog dialog;

    public DownloadDismissListener(DownloadDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Any dismissal, by the user or in code, clears the flag, so showing the dialog again must
        // set it back.
        dialog.showing = false;
    }
}
