/*
 * Lists a drawn game's intro steps in data order, numbering each from 1 and showing its event and
 * money strings.
 */
package com.galrabex.play.ui.main.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.RandomGame;

import java.util.List;

/**
 * The steps of a drawn game: each step's number, what to do and the money it gives.
 */
public class RandomGameStepAdapter extends BaseQuickAdapter<RandomGame.IntroListBean, BaseViewHolder> {

    public RandomGameStepAdapter(List<RandomGame.IntroListBean> data) {
        super(R.layout.layout_random_game_task_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RandomGame.IntroListBean item) {
        // The number comes from the item's list position: the third step, at position 2, shows
        // "3". A step equal to an earlier one gets that earlier step's number.
        helper.setText(R.id.tv_step_index, String.valueOf(getItemPosition(item) + 1));
        helper.setText(R.id.tv_step_event, item.getEvent());
        helper.setText(R.id.tv_step_money, item.getMoney());
    }
}
