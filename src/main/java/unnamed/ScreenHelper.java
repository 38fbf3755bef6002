package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class ScreenHelper {

    /**
     * Waits for the next screen-off broadcast, tells the listener once, then stops listening.
     * Work that would disturb the user (a patch rollback, a restart) is put off until then.
     */
    public static class ScreenOffMonitor {

        public interface ScreenOffListener {
            void onScreenOff();
        }

        /**
         * The receiver stays registered on context until the screen goes off, so context must stay
         * alive until then.
         */
        public ScreenOffMonitor(final Context context, final ScreenOffListener listener) {
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context ctx, Intent intent) {
                    // Screen-off broadcasts reach only receivers registered at runtime, which is
                    // why this one is not in the manifest.
                    if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                        // Unregistering first means later screen-off broadcasts are no longer
                        // delivered, so the listener hears only one.
                        context.unregisterReceiver(this);
                        if (listener != null) {
                            listener.onScreenOff();
                        }
                    }
                }
            }, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        }
    }
}
