/*
 * Periodically tries to hand an ANR trace to an AnrTraceUploader until an upload succeeds. The
 * constructor queues a one-shot reset task and a repeating run of this object on TaskScheduler.
 * Each run is skipped while the volatile reported flag is true, and retryTask clears that flag
 * once.
 */
package unnamed;

import java.io.File;

public class AnrTraceReporter implements Runnable {

    public volatile boolean reported = false;
    public final AnrTraceUploader reporter;

    public AnrTraceReporter(AnrTraceUploader reporter) {
        this.reporter = reporter;
        getTraceLastModified();
        // The mode bit is set before the timers are queued, so the first check at 5 s already runs in
        // mode 2.
        AnrConfig.orFlags(2L);
        TaskScheduler.getInstance().postDelayed(4500L, retryTask);
        TaskScheduler.getInstance().scheduleRepeating(5000L, this, 40, 5000L);
    }

    public Runnable retryTask = new Runnable() {
        @Override
        public void run() {
            reported = false;
        }
    };

    public final long getTraceLastModified() {
        File file = new File("/data/anr/traces.txt");
        return file.exists() ? file.lastModified() : 0;
    }

    public final boolean isTraceReadable() {
        File file = new File("/data/anr/traces.txt");
        return file.exists() && file.canRead();
    }

    @Override
    public void run() {
        if (reported) {
            return;
        }
        int limitStrategy = 100;
        String msg = null;
        if (isTraceReadable()) {
            limitStrategy = 200;
            msg = "/data/anr/traces.txt";
        }
        // A readable trace file switches the strategy from 100 to 200 and passes its path;
        // otherwise the message is null.
        boolean ret = reporter.upload(limitStrategy, msg, 25);
        reported = ret;
    }
}
