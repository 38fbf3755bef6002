/*
 * Builds a singly linked chain of tasks for one session key: items come from the view-template
 * registry, each is paired with a config looked up by item name, and tasks are created in order
 * and linked through setNext. The activity, callback and provider given at construction are passed
 * to each created task. run fetches, chains and then cancels through the head task, in that order.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.List;

public class TaskChainLoader {

    public String sessionKey;

    public ChainTask headTask;

    public Activity activity;

    public TaskCallback callback;

    public TaskProvider provider;

    public TaskChainLoader(@NonNull String sessionKey, @NonNull Activity activity,
                           @Nullable TaskProvider provider, @Nullable TaskCallback callback) {

        this.activity = activity;
        this.callback = callback;
        this.provider = provider;
        this.sessionKey = sessionKey;
    }

    @VisibleForTesting
    public ChainTask createTask(TaskItem config, TaskConfig taskConfig) {
        return TaskFactory.create(activity, config, taskConfig, callback, provider);
    }

    @VisibleForTesting
    public TaskConfig lookupTaskConfig(String name){
        return TaskConfigRegistry.getInstance().getConfig(name);
    }

    @VisibleForTesting
    public List<TaskItem> fetchTasks(){
        return ViewTemplateRegistry.getInstance()
                .getItems(sessionKey);
    }

    /**
     * Items without a registered config are left out while the rest keep their order, e.g. items
     * A, B, C with no config for B give the chain A to C.
     */
    public final void chainTasks(List<TaskItem> items) {
        if ((items == null) || items.isEmpty()) {
            return;
        }

        List<TaskItem> validItems = new ArrayList<>();
        List<TaskConfig> validConfigs = new ArrayList<>();

        for (TaskItem item : items) {
            TaskConfig taskConfig = lookupTaskConfig(item.getName());
            if (taskConfig != null) {
                validItems.add(item);
                validConfigs.add(taskConfig);
            }
        }

        // With no valid items headTask keeps its earlier value, which may be null or a chain from
        // a previous call.
        int total = validItems.size();
        if (total == 0) {
            return;
        }

        ChainTask preTask = createTask(validItems.get(0), validConfigs.get(0));
        this.headTask = preTask;
        ChainTask curTask;
        for (int i = 1; i < total; i++) {
            curTask = createTask(validItems.get(i), validConfigs.get(i));
            preTask.setNext(curTask);
            preTask = curTask;
        }
    }

    /**
     * Cancels only through the head; whether later tasks stop depends on ChainTask.cancel.
     */
    public final void cancelChain() {
        if (this.headTask != null) {
            this.headTask.cancel();
        }
    }

    public void run() {
        List<TaskItem> items = fetchTasks();
        chainTasks(items);
        cancelChain();
    }
}
