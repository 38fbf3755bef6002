/*
 * Shows each ranked mini-game's title and description in the name and money views of the row
 * layout the caller gives; no rank number is computed here.
 */
package com.galrabex.play.ui.main.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.SmallGameBean;

import java.util.List;

/**
 * Home mini-game ranking: each game's title and description.
 */
public class RankGameAdapter extends BaseQuickAdapter<SmallGameBean, BaseViewHolder> {

    public RankGameAdapter(int layoutResId, List<SmallGameBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SmallGameBean item) {
        helper.setText(R.id.tv_home_item_name, item.getGameTitle());
        // The description takes the view named for money, as in the other home row adapters.
        helper.setText(R.id.tv_home_item_money, item.getGameDesc());
    }
}
