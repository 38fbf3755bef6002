/*
 * Tracks the device battery charge as a percentage. The constructor registers an inner receiver
 * for battery-changed broadcasts, each broadcast rewrites the shared level field through setLevel,
 * and getLevel reads that field back.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class BatteryMonitor {

    public int level;

    /**
     * Any failure during registration is swallowed, so level keeps its default of 0 and no
     * receiver updates it.
     */
    public BatteryMonitor(Context context) {
        try {
            registerReceiver(context);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Static so the inner receiver can write the field of its outer instance; returns the value it
     * stored.
     */
    public static int setLevel(BatteryMonitor mon, int l) {
        mon.level = l;
        return l;
    }

    public int getLevel() {
        return level;
    }

    public final void registerReceiver(Context ctx) {
        BroadcastReceiver batteryLevelReceiver = new BatteryReceiver();
        IntentFilter batteryLevelFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        ctx.registerReceiver(batteryLevelReceiver, batteryLevelFilter);
    }

    public class BatteryReceiver extends BroadcastReceiver {

        public void onReceive(Context context, Intent intent) {
            try {
                if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                    int rawlevel = intent.getIntExtra("level", 0);
                    int scale = intent.getIntExtra("scale", 100);
                    // Scales the raw reading to 0–100 in float math before truncating; for example
                    // level 45 with scale 50 gives 90, and missing extras give 0 * 100 / 100 = 0.
                    setLevel(BatteryMonitor.this, (int)((rawlevel * 100.0F) / scale));
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
