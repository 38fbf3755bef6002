/*
 * Callbacks for task-list events: selection, refresh, progress, completion, reward claims and
 * cancellation, plus an action that receives a download context and optional parameters.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface TaskListener {
    void onTaskSelected(TaskItem item);

    void onRefresh();

    void onTaskAction(@NonNull DownloadContext downloadContext, @Nullable DownloadParams downloadParams);

    void onTaskProgress(TaskItem item, int progress);

    void onTaskCompleted(TaskItem item);

    void onTaskRewardClaimed(TaskItem item, int rewardIndex);

    void onTaskCancelled(TaskItem item);
}
