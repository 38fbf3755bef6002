/*
 * Preloads ads and binds each to a string key. prefetch queues keys that have no ad yet and
 * requests that many. Loaded items wait in readyQueue until take binds the next one to a key, and
 * that key then always gets the same item. register answers at once when an item can be taken;
 * otherwise it keeps the callback until a later success dispatches it. Only one load runs at a
 * time, and a failed load is retried once.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class PreloadManager implements AdLoader2 {

    public Activity activity;
    /**
     * Holds one callback per key; registering the same key again replaces the earlier one.
     */
    public Map<String, AdLoader2.AdCallback> callbacks = new HashMap<>();
    public int retryCount = 0;
    /**
     * True while a load task is in flight; startTask checks it to drop requests made in the
     * meantime.
     */
    public AtomicBoolean loading = new AtomicBoolean();


    /**
     * 已经预加载完毕广告资源对象，用于future调用
     */
    public ArrayDeque<AdItem<?>> readyQueue = new ArrayDeque<>();

    /**
     * key - ad
     */
    public Map<String, AdItem<?>> assigned = new HashMap<>();

    /**
     * keys still waiting for an ad
     */
    public List<String> pendingKeys = new ArrayList<>();

    public PreloadManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void register(String url, AdCallback callback) {
        if (callback == null) {
            return;
        }
        AdItem<?> take = take(url);
        if (take != null) {
            callback.onAdLoaded(take);
        } else {
            callbacks.put(url, callback);
        }
    }

    @Override
    public void prefetch(@NonNull List<String> urls) {
        for (String url : urls) {
            if (!assigned.containsKey(url) && !pendingKeys.contains(url)) {
                pendingKeys.add(url);
            }
        }
        // The request counts every pending key, not only new ones. If a load is already running,
        // the request is dropped, and onTaskSuccess later asks for the shortfall.
        int size = pendingKeys.size();
        if (size <= 0) {
            return;
        }
        AdParams request = buildRequest(size);
        startTask(activity, request);
    }

    @VisibleForTesting
    public AdParams buildRequest(int need) {
        AdParams.AdRequestBuilder builder = AdParams.newBuilder();
        // Ads are sized to the screen width in dp, less 30.
        builder.setWidth(AdScreenUtils.getScreenWidthDp(SdkState.getContext()) - 30);
        builder.setCount(need);
        return builder.build();
    }

    @Override
    public void destroy() {
        releaseAssigned();
        recycle();
    }

    /**
     * A key keeps the item first bound to it, so repeated calls do not take more from the queue.
     * Returns null when the key is unbound and the queue is empty.
     */
    public final AdItem<?> take(String key) {
        AdItem<?> bind = assigned.get(key);
        if (bind == null) {
            bind = readyQueue.pollFirst();
            if (bind != null) {
                assigned.put(key, bind);
                pendingKeys.remove(key);
            }
        }
        return bind;
    }


    @VisibleForTesting
    public void startTask(final Activity context, final AdParams request) {
        // getAndSet makes the check and the claim a single step, so two callers cannot both start
        // a load.
        if (loading.getAndSet(true)) {
            return;
        }
        TaskExecutor.execute(new TaskExecutor.NamedTask("gamesdk_adHelper") {

            @Override
            public void run() {
                TaskChainLoader adTaskChain = new TaskChainLoader("游戏列表信息流", context, request, new TaskChainCallback() {

                    @Override
                    public void onSuccess(List<AdItem<?>> itemList) {
                        onTaskSuccess(itemList);
                    }

                    @Override
                    public void onFailure(String adid, int errorCode, String errorMessage) {
                        onTaskFailed();
                    }
                });
                adTaskChain.run();
            }
        });
    }

    public final void recycle() {
        for (Iterator<AdItem<?>> iterator = readyQueue.iterator(); iterator.hasNext(); ) {
            AdItem<?> adItem = iterator.next();
            adItem.release();
        }
        readyQueue.clear();
    }

    @VisibleForTesting
    public void onTaskFailed() {
        loading.set(false);
        // only one retry after a failure
        if (1 <= retryCount) {
            return;
        }
        retryCount++;
        // Asks only for the shortfall: with 5 pending keys and 2 ready items, 3 more are
        // requested.
        int delta = pendingKeys.size() - readyQueue.size();
        if (delta > 0) {
            AdParams adParams = buildRequest(delta);
            startTask(activity, adParams);
        }
    }

    @VisibleForTesting
    public void onTaskSuccess(List<AdItem<?>> adItems) {
        retryCount = 0;
        loading.set(false);
        // An empty result clears the flag but neither requests more nor dispatches callbacks.
        if (adItems == null || adItems.isEmpty()) {
            return;
        }
        readyQueue.addAll(adItems);

        // Items are queued before the shortfall is computed, so delta counts only keys the new
        // batch cannot cover.
        int delta = pendingKeys.size() - readyQueue.size();
        if (delta > 0) {
            AdParams adParams = buildRequest(delta);
            startTask(activity, adParams);
        }

        dispatchCallbacks();
    }

    public final void releaseAssigned() {
        Iterator<AdItem<?>> iterator = assigned.values().iterator();
        while (iterator.hasNext()) {
            AdItem<?> item = iterator.next();
            if (item != null) {
                item.release();
            }
        }
        assigned.clear();
    }

    public final void dispatchCallbacks() {
        for (Iterator<Map.Entry<String, AdCallback>> entryIterator = callbacks.entrySet().iterator(); entryIterator.hasNext(); ) {
            Map.Entry<String, AdCallback> entry = entryIterator.next();
            String key = entry.getKey();
            AdCallback value = entry.getValue();
            if (value == null) {
                continue;
            }
            AdItem<?> take = take(key);
            if (take == null) {
                // take returns null only when the key is unbound and the queue is empty. The loop
                // stops there, and this entry and the later ones stay registered for the next
                // success.
                break;
            }
            value.onAdLoaded(take);
            entryIterator.remove();
        }
    }
}
