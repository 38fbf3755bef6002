/*
 * Logger output target that sends each tagged message to Android's debug log.
 */
package unnamed;

import android.util.Log;

public class DebugLogger implements LevelGatedLogger.LogPrinter {
    @Override
    public void print(String tag, String msg) {
        Log.d(tag, msg);
    }
}
