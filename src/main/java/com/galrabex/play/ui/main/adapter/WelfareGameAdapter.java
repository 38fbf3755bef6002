package com.galrabex.play.ui.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.SmallGameBean;

import java.util.List;

/**
 * Single-layout adapter; the binding is stored under one fixed tag id instead of per layout.
 */
public class WelfareGameAdapter extends BaseQuickAdapter<SmallGameBean, WelfareGameAdapter.GameViewHolder> {

    public WelfareGameAdapter(int layoutResId, List<SmallGameBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull GameViewHolder helper, SmallGameBean item) {
        // Null if the layout has no data binding, and setVariable would then throw.
        ViewDataBinding binding = helper.getBinding();
        // data binding variable id for the game bean
        binding.setVariable(50, item);
        binding.executePendingBindings();
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (null == binding) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // Must use the same tag id that GameViewHolder.getBinding reads.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }


    public static class GameViewHolder extends BaseViewHolder {
        public GameViewHolder(View itemView) {
            super(itemView);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
