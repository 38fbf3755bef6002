/*
 * Process-wide singleton that holds fetch tasks and pre-download tasks, keyed by string. Download
 * tasks are added with putDownloadTask. Each take method removes its task once, then returns it
 * only if its chunk list matches the caller's list and, after waiting for it to end, it finished
 * successfully. A task that fails these checks is cancelled and discarded, and the caller gets
 * null.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This class holds the pre-download and fetch tasks.
 */
public class ResourceCache {
    /**
     * Holder idiom: INSTANCE is created when SingletonHolder is first loaded, and the JVM makes
     * that first load thread-safe.
     */
    public static final class SingletonHolder {
        public static final ResourceCache INSTANCE = new ResourceCache();

        public static ResourceCache getInstance() {
            return INSTANCE;
        }
    }

    public static ResourceCache getInstance() {
        return ResourceCache.SingletonHolder.getInstance();
    }

    /**
     * Guarded by synchronizing on the map itself, as takeFetchTask does.
     */
    public final Map<String, FetchTask> fetchTasks = new LinkedHashMap<>(3);

    /**
     * Reads and writes in takeDownloadTask and putDownloadTask lock on this map.
     */
    public final Map<String, DownloadTask> downloadTasks = new HashMap<>();

    public void trimToLevel(int level) {
    }

    /**
     * 取出预下载任务，此时任务会被移除，且不可用的任务也会被过滤
     */
    @Nullable
    public DownloadTask takeDownloadTask(String key, List<com.ss.android.socialbase.downloader.model.c> chunkList) {
        DownloadTask task;
        synchronized (downloadTasks) {
            // Removing under the lock means only one caller can ever get a given task, even if it
            // then turns out to be unusable.
            task = downloadTasks.remove(key);
        }

        if (task != null) {
            // 只有列表一致的任务才能使用
            if (DownloadUtils.isSameChunkList(task.getChunkList(), chunkList)) {
                try {
                    // Blocks the calling thread until the task ends. If the thread is interrupted,
                    // the stack trace is printed and the isDone/isSuccess check below decides
                    // whether the task is used.
                    task.await();  // 保证预下载任务结束
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // 预下载任务成功才能使用
                if (task.isDone() && task.isSuccess()) {
                    return task;
                }
            }

            // 不可用的预下载任务需要清理
            try {
                // Reached for a mismatched chunk list or for a task that is unfinished or failed.
                // Errors from cancel are swallowed so the caller still gets null.
                task.cancel();
            } catch (Throwable ignore) {
            }
        }

        return null;
    }

    /**
     * 添加预下载任务
     */
    public void putDownloadTask(String key, DownloadTask task) {
        synchronized (downloadTasks) {
            // A second put with the same key replaces the earlier task without cancelling it.
            downloadTasks.put(key, task);
        }
    }

    /**
     * 预下载任务是否已经成功执行完毕
     * 任务在执行中也返回true
     */
    public boolean hasReadyDownloadTask(String key) {
        // A task that is still running counts as ready, not only one that finished successfully.
        // The task stays in the map for a later takeDownloadTask.
        DownloadTask task = downloadTasks.get(key);
        // 预下载任务有意义的情况就是执行中或者已经完成
        return task != null && (task.isRunning() || (task.isDone() && task.isSuccess()));
    }

    /**
     * 取出信息拉取任务，此时任务会被移除，且不可用的任务也会被过滤
     */
    @Nullable
    public FetchTask takeFetchTask(String key, List<com.ss.android.socialbase.downloader.model.c> chunkList) {
        FetchTask task;
        synchronized (fetchTasks) {
            task = fetchTasks.remove(key);
        }

        if (task != null) {
            // 只有列表一致的任务才能使用
            if (DownloadUtils.isSameChunkList(task.getChunkList(), chunkList)) {
                try {
                    task.await(); // 保证信息拉取任务结束
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // 信息拉取任务成功才能使用
                if (task.isDone() && task.isSuccess()) {
                    return task;
                }
            }

            // 不可用的信息拉取任务需要清理
            try {
                task.cancel();
            } catch (Throwable ignore) {
            }
        }

        return null;
    }
}
