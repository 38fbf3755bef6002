package com.galrabex.play.ui.activities.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.TaskConfig;
import com.galrabex.play.common.data.model.TaskInfo;

import java.util.List;

/**
 * The new user welfare cards in the pager: one red packet each with its amount range and its first
 * two tasks (left and right). The packet and both task states are child clicks the screen handles.
 */
public class UserWelfareAdapter extends BaseQuickAdapter<TaskConfig, BaseViewHolder> {

    public UserWelfareAdapter(List<TaskConfig> data) {
        super(R.layout.layout_user_welfare_task_item, data);
        // The screen gets these taps through the child click listener; the position tells it which
        // card.
        addChildClickViewIds(R.id.ivTaskOpen, R.id.tvTaskLeftState, R.id.tvTaskRightState);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TaskConfig item) {
        holder.setText(R.id.tvRedRange, getContext().getString(R.string.welfare_red_range, item.getMinRed(), item.getMaxRed()));
        // A null list or a list of fewer than two tasks leaves the missing side hidden; tasks
        // after the second are never shown.
        List<TaskInfo> taskinfo = item.getTaskinfo();
        TaskInfo left = taskinfo != null && taskinfo.size() > 0 ? taskinfo.get(0) : null;
        TaskInfo right = taskinfo != null && taskinfo.size() > 1 ? taskinfo.get(1) : null;
        bindTask(holder, left, R.id.tvTaskLeftDesc, R.id.tvTaskLeftState);
        bindTask(holder, right, R.id.tvTaskRightDesc, R.id.tvTaskRightState);
    }

    /**
     * A task state of 0 is unfinished and shows its link text (what the tap does); otherwise it is
     * done.
     */
    private void bindTask(BaseViewHolder holder, TaskInfo task, int descId, int stateId) {
        // The visibility is set on every bind, before the null return, so a recycled card never
        // keeps a task from the card it showed before.
        holder.setGone(descId, task == null);
        holder.setGone(stateId, task == null);
        if (task == null) {
            return;
        }
        // Shows the description with done and maximum counts, e.g. 1 of 3.
        holder.setText(descId, getContext().getString(R.string.welfare_task_progress, task.getTaskDesc(), task.getTaskSucCs(), task.getTaskMaxCs()));
        holder.setText(stateId, task.getTaskState() == 0 ? task.getTaskLinkDesc() : getContext().getString(R.string.welfare_task_done));
    }
}
