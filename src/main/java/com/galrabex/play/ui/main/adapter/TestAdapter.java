/*
 * Abstract base for multi-type adapters that starts with a null data list and whose convert binds
 * nothing. Subclasses register their item types and supply the binding.
 */
package com.galrabex.play.ui.main.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class TestAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, K> {

    protected TestAdapter() {
        super(null);
    }

    @Override
    public void convert(K helper, T item) {

    }
}
