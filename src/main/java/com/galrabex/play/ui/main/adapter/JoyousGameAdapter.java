/*
 * Binds each SmallGameBean to its row through the generic data binding variable BR.item, so any
 * caller layout that declares an item variable of that type works with this adapter.
 */
package com.galrabex.play.ui.main.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galrabex.play.common.data.model.SmallGameBean;

import java.util.List;

import unnamed.BR;

/**
 * Mini-game list (layout_joyous_game_item): each item's binding gets its SmallGameBean as "item".
 */
public class JoyousGameAdapter extends BaseQuickAdapter<SmallGameBean, BaseDataBindingHolder<ViewDataBinding>> {

    public JoyousGameAdapter(int layoutResId, List<SmallGameBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ViewDataBinding> holder, SmallGameBean item) {
        ViewDataBinding binding = holder.getDataBinding();
        // The binding is only known as the ViewDataBinding base type, hence setVariable instead of
        // a typed setter.
        binding.setVariable(BR.item, item);
        // Applies now so a recycled row does not show the old game for a frame.
        binding.executePendingBindings();
    }
}
