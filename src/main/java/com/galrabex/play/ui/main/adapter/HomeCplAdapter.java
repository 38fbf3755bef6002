package com.galrabex.play.ui.main.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.GameBean;

import java.util.List;

/**
 * Home CPL games (play a game to a level): name and the money it shows.
 */
public class HomeCplAdapter extends BaseQuickAdapter<GameBean, BaseViewHolder> {

    public HomeCplAdapter(int layoutResId, List<GameBean> data) {
        super(layoutResId, data);
    }

    /**
     * The show-money text is shown as sent, with no formatting here.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, GameBean item) {
        helper.setText(R.id.tv_home_item_name, item.getAdname());
        helper.setText(R.id.tv_home_item_money, item.getShowmoney());
    }
}
