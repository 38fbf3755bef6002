/*
 * Quick-adapter base whose items are rendered through the holder's data binding. The library calls
 * the holder-typed convert, which fetches the binding and passes it to the binding-typed convert
 * that subclasses override. That second convert is empty, so a subclass that does not override it
 * shows nothing.
 */
package com.galrabex.play.common.common.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 绑定BaseViewHolder和ViewDataBinding 重写convert
 *
 * @param <DB>
 * @param <VDB>
 */

public abstract class MyQuickAdapter<DB, VDB extends ViewDataBinding> extends BaseQuickAdapter<DB, BaseDataBindingHolder<VDB>> {


    public MyQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MyQuickAdapter(@Nullable List<DB> data) {
        super(0, data);
    }

    public MyQuickAdapter(int layoutResId, @Nullable List<DB> data) {
        super(layoutResId, data);
    }

    // 不用 BaseViewHolder
    @Override
    public void convert(@NonNull BaseDataBindingHolder<VDB> holder, DB item) {
        // getDataBinding binds lazily, so the binding passed on here is the holder's cached
        // instance.
        convert(holder.getDataBinding(), item);
    }

    public void convert(@NonNull VDB vdb, DB item) {
    }
}
