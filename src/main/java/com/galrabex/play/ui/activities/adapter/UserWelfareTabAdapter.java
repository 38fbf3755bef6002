/*
 * Binds one tab per TaskConfig, titled with that config's registration gold, and marks only the
 * tab whose list position equals selectedPosition as selected, so its selected styling follows the
 * pager.
 */
package com.galrabex.play.ui.activities.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.TaskConfig;

import java.util.List;

/**
 * The tab grid under the welfare cards, one tab per card; the selected tab follows the pager.
 */
public class UserWelfareTabAdapter extends BaseQuickAdapter<TaskConfig, BaseViewHolder> {

    /**
     * Starts at 0, so the first tab shows as selected until the screen sets another position.
     */
    public int selectedPosition;

    public UserWelfareTabAdapter(List<TaskConfig> data) {
        super(R.layout.layout_tab_user_welfare, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every tab is redrawn because both the old and the new selected tab must change state.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TaskConfig item) {
        holder.setText(R.id.tvTabTitle, getContext().getString(R.string.welfare_tab_title, item.getRegGold()));
        // getItemPosition looks the item up in the data list, so an item equal to an earlier one
        // gets that earlier position.
        holder.itemView.setSelected(getItemPosition(item) == selectedPosition);
    }
}
