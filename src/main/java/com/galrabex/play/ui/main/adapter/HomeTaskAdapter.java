package com.galrabex.play.ui.main.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.HomeTaskItem;

/**
 * The daily task rows: what to do, how far it is done, and a button whose word follows the task's
 * state (0 to do, 1 claimable, 2 done); a tap on the button reaches the item child listener.
 */
public class HomeTaskAdapter extends BaseQuickAdapter<HomeTaskItem, BaseViewHolder> {

    public HomeTaskAdapter() {
        super(R.layout.layout_home_task_item);
        // Only the button is a child click; taps on the rest of the row go to the item listener.
        addChildClickViewIds(R.id.tv_task_action);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeTaskItem item) {
        bindTask(helper, item);
    }

    /**
     * Shared by the weekly rows, which show the same fields plus the task's gold.
     */
    static void bindTask(BaseViewHolder helper, HomeTaskItem item) {
        helper.setText(R.id.tv_task_desc, item.getTask_desc());
        // Shows done and maximum counts, e.g. 2/5.
        helper.setText(R.id.tv_task_progress, item.getSuc_count() + "/" + item.getMax_count());
        int state = item.getState();
        // State 2 shows claimed, 1 shows claim, and any other value shows go.
        helper.setText(R.id.tv_task_action, state == 2 ? R.string.main_daily_claimed
                : state == 1 ? R.string.main_daily_claim : R.string.main_task_go);
        // Only a done task's button is left unselected, so it takes the unselected look.
        helper.getView(R.id.tv_task_action).setSelected(state != 2);
    }
}
