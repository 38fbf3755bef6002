/*
 * Contract through which an adapter hands an item view model its data binding.
 */
package com.galrabex.play.common.binding.viewadapter.viewgroup;

import androidx.databinding.ViewDataBinding;

/**
 * Adapter中ItemViewModel需要实现该接口（MVVM框架中隐藏DataBinding的使用）
 *
 */
public interface IBindingItemViewModel<V extends ViewDataBinding> {

    void injecDataBinding(V viewDataBinding);
}
