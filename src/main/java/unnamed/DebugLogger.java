package unnamed;

import android.util.Log;

public class DebugLogger implements Logging.Logger {
    @Override
    public void debug(String tag, String msg) {
        // Passes messages straight to Logcat at debug level, with no filtering.
        Log.d(tag, msg);
    }
}
