package com.galrabex.play.ui.main.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.HomeBannerBean;

/**
 * The "my" page's menu grid: one cell a banner (its picture and title), with a red dot while the
 * banner's showMessage flag is set (unread notices or coupons).
 */
public class MyListAdapter extends BaseQuickAdapter<HomeBannerBean, BaseViewHolder> {

    public MyListAdapter() {
        super(R.layout.layout_my_list_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeBannerBean item) {
        holder.setText(R.id.tvMyListTitle, item.getTitle());
        // A null flag counts as false, so no dot shows; a hidden dot keeps its space.
        holder.setVisible(R.id.viewMyListDot, Boolean.TRUE.equals(item.getShowMessage()));
        ImageView icon = holder.getView(R.id.ivMyListIcon);
        // Glide ties the load to the view, so a recycled cell drops the previous icon's request.
        Glide.with(icon).load(item.getPicLink()).into(icon);
    }
}
