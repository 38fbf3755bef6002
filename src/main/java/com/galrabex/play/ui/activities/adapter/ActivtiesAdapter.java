package com.galrabex.play.ui.activities.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.ExchangeBean;

import java.util.List;

/**
 * One cell of the exchange activity's red bag and other reward grids: the item's title, its price
 * in active value and how many are left.
 */
public class ActivtiesAdapter extends BaseQuickAdapter<ExchangeBean, BaseViewHolder> {

    public ActivtiesAdapter(List<ExchangeBean> data) {
        super(R.layout.layout_activities_exchange_item, data);
    }

    /**
     * Price and amount left are formatted through string resources, so their wording and units
     * live there.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, ExchangeBean item) {
        holder.setText(R.id.tvTitle, item.getExchange_title());
        // The active value needed for one exchange.
        holder.setText(R.id.tvPrice, getContext().getString(R.string.widgets_exchange_price, item.getActive_num()));
        // The number of this item still available.
        holder.setText(R.id.tvLastNum, getContext().getString(R.string.welfare_exchange_last_num, item.getLast_num()));
    }
}
