/*
 * Measures received traffic by sampling byte counters on a worker-looper Handler, 1000 ms after
 * each previous sample, and feeds each delta with its elapsed uptime to SpeedRecorder.
 * startSampling and stopSampling are counted, so sampling runs while at least one caller is
 * active. Each sample reads Wi-Fi bytes (total minus mobile) or mobile bytes, depending on whether
 * the network is Wi-Fi at that moment.
 */
package unnamed;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

/**上网速度取样器*/
public class TrafficSampler {
    public static final String TAG = "xq0";
    /**
     * -1 means no baseline: the first sample after a start or after finishSampling only records
     * the counter.
     */
    public static long lastRxBytes = -1;
    public static volatile boolean useTotalTraffic;

    public final SpeedRecorder speedRecorder = SpeedRecorder.getInstance();

    public long lastSampleTime;

    public final AtomicInteger samplingCounter = new AtomicInteger();

    public static volatile TrafficSampler instance;

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to threads
     * that skip the lock.
     */
    public static TrafficSampler getInstance() {
        if (instance == null) {
            synchronized (TrafficSampler.class) {
                if (instance == null) {
                    instance = new TrafficSampler();
                }
            }
        }
        return instance;
    }

    public final SamplingHandler handler = new SamplingHandler(WorkerLooper.get());

    public static long getWifiRxBytes() {
        // Example: 10 MB total and 4 MB mobile give 6 MB counted as Wi-Fi.
        return TrafficStats.getTotalRxBytes() - TrafficStats.getMobileRxBytes();
    }

    public static void refreshTrafficMode() {
        useTotalTraffic = NetworkUtils.isWifi(AppContext.getContext());
    }

    /** 开始取样 */
    public void startSampling() {
        try {
            LogHelper.i(TAG, "startSampling: mSamplingCounter = " + samplingCounter);
            // Only the 0-to-1 transition starts the loop and resets the time base; two starts
            // followed by one stop leave it running.
            if (samplingCounter.getAndIncrement() == 0) {
                handler.start();
                lastSampleTime = SystemClock.uptimeMillis();
            }
        } catch (Throwable ignored) {
        }
    }

    /** 停止取样 */
    public void stopSampling() {
        try {
            LogHelper.i(TAG, "stopSampling: mSamplingCounter = " + samplingCounter);
            // Reaching 0 removes pending ticks and takes one final sample before the baseline is
            // cleared.
            if (samplingCounter.decrementAndGet() == 0) {
                handler.stop();
                finishSampling();
            }
        } catch (Throwable ignored) {
        }
    }

    /** 取样 */
    public void sample() {
        try {
            refreshTrafficMode();
            long rxBytes = useTotalTraffic ? getWifiRxBytes() : TrafficStats.getMobileRxBytes();
            // Example: 1000 bytes before and 1500 now add a sample of 500 over the uptime since
            // the last sample.
            long speed = rxBytes - lastRxBytes;
            if (lastRxBytes >= 0) {
                synchronized (this) {
                    long timeMillis = SystemClock.uptimeMillis();
                    speedRecorder.addSample(speed, timeMillis - lastSampleTime);
                    lastSampleTime = timeMillis;
                }
            }
            lastRxBytes = rxBytes;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void finishSampling() {
        sample();
        lastRxBytes = -1;
    }

    public class SamplingHandler extends Handler {
        public SamplingHandler(Looper looper) {
            super(looper);
        }

        public void start() {
            sendEmptyMessage(1);
        }

        public void stop() {
            removeMessages(1);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                sample();
                // Re-posts itself every 1000 ms while sampling is on. A stop that ran during this
                // sample has already removed the messages, so the count is checked too.
                if (samplingCounter.get() > 0) {
                    sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    }
}
