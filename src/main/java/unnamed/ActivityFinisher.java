/*
 * Closes the given activity whenever a dialog is cancelled, a dialog button is clicked, or the
 * object is run as a task; all three paths go through run(), which calls finish().
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public final class ActivityFinisher implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener, Runnable {
    public final Activity activity;

    public ActivityFinisher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        this.run();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.run();
    }

    @Override
    public void run() {
        this.activity.finish();
    }
}
