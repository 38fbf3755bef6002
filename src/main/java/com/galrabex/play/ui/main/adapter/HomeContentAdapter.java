/*
 * Fills each row of the fixed home content layout with a banner entry's title and description; the
 * CPA and ranking adapters write to the same two view ids.
 */
package com.galrabex.play.ui.main.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.HomeBannerBean;

import java.util.List;

/**
 * Home ad slot and the four game slots: each entry's title and description.
 */
public class HomeContentAdapter extends BaseQuickAdapter<HomeBannerBean, BaseViewHolder> {

    public HomeContentAdapter(List<HomeBannerBean> data) {
        super(R.layout.layout_home_content_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeBannerBean item) {
        helper.setText(R.id.tv_home_item_name, item.getTitle());
        // The view named for money holds the entry's description text here.
        helper.setText(R.id.tv_home_item_money, item.getDesc());
    }
}
