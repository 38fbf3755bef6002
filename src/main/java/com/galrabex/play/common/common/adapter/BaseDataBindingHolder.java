/*
 * View holder that pairs each item view with its data binding, which is created once in the
 * constructor.
 */
package com.galrabex.play.common.common.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 绑定BaseViewHolder和ViewDataBinding
 */
public class BaseDataBindingHolder<VDB extends ViewDataBinding> extends BaseViewHolder {

    public VDB dataBinding;

    public BaseDataBindingHolder(View view) {
        super(view);
        this.dataBinding = DataBindingUtil.bind(view);
    }

    public VDB getDataBinding() {
        // If binding produced null at construction, the item view is bound lazily on the first
        // access instead.
        if (dataBinding == null) {
            dataBinding = DataBindingUtil.bind(itemView);
        }
        return dataBinding;
    }
}
