package com.galrabex.play.ui.main.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.HomeTaskItem;

import java.util.List;

/**
 * The weekly task rows: the daily row's fields and the gold the task gives; a tap on the button
 * reaches the item child listener.
 */
public class HomeTaskWeeklyAdapter extends BaseQuickAdapter<HomeTaskItem, BaseViewHolder> {

    public HomeTaskWeeklyAdapter(int layoutResId, List<HomeTaskItem> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_task_action);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeTaskItem item) {
        HomeTaskAdapter.bindTask(helper, item);
        // The gold is shown with a plus sign, e.g. 50 becomes "+50".
        helper.setText(R.id.tv_task_gold, "+" + item.getWeek_gold());
    }
}
