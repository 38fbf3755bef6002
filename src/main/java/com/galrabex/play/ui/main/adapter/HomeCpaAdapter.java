/*
 * Writes each GameItem's ad name and intro into the name and money views of whatever row layout
 * the caller passes, so that layout must contain both ids.
 */
package com.galrabex.play.ui.main.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.GameItem;

import java.util.List;

/**
 * Home CPA offers (try an app): app name and what to do.
 */
public class HomeCpaAdapter extends BaseQuickAdapter<GameItem, BaseViewHolder> {

    public HomeCpaAdapter(int layoutResId, List<GameItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GameItem item) {
        helper.setText(R.id.tv_home_item_name, item.getAdname());
        // The intro fills the money slot; no separate description view is used.
        helper.setText(R.id.tv_home_item_money, item.getIntro());
    }
}
