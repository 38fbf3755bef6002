/*
 * Entry points that start an ad request on the AsyncTask thread pool. Each pairs the slot with a
 * handler that turns the AdResult into the kind of ad requested: feed, list (integral wall),
 * reward video or splash. Using the thread pool lets requests run in parallel rather than queue on
 * the serial default executor.
 */
package app.ad.slot;

import android.content.Context;
import android.os.AsyncTask;

import com.ixlaren.bmhad.BadAdSolt;

import app.async.AdRequestTask;
import app.util.DeviceInfo;
import unnamed.DataCallback;
import unnamed.ResultListener;
import unnamed.RewardVideoAd;
import unnamed.TaskCallbacks;

public class AdLoader {
    public static void loadFeedAd(Context context, BadAdSolt slot, DataCallback callback) {
        // A zero width is replaced by the screen width, with the height set to three quarters of
        // it, e.g. 1080 gives 810.
        if (slot.getWidth() == 0) {
            slot.setWidth(DeviceInfo.getScreenWidth(context));
            slot.setHeight(slot.getWidth() * 3 / 4);
        }
        new AdRequestTask(slot, new FeedResponseHandler(callback)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    public static void loadListAd(Context context, BadAdSolt slot, ResultListener listener) {
        new AdRequestTask(slot, new ListResponseHandler(listener, context)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static void loadRewardAd(Context context, BadAdSolt adSlot, RewardVideoAd.LoadListener listener) {
        new AdRequestTask(adSlot, new RewardVideoResponseHandler(listener, adSlot)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static void loadSplashAd(Context context, BadAdSolt slot, TaskCallbacks.InstanceListener listener) {
        // Splash requests ask for 3 ads; SplashResponseHandler keeps the first one with format 1.
        slot.setCount(3);
        AdRequestTask task = new AdRequestTask(slot, new SplashResponseHandler(listener));
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
