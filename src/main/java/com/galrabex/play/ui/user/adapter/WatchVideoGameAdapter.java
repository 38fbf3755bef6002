package com.galrabex.play.ui.user.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.GameBean;

import java.util.List;

import unnamed.GameBinding;

/**
 * Single-layout adapter for game rows, using the same binding-in-tag approach as
 * WatchVideoAdapter.
 */
public class WatchVideoGameAdapter extends BaseQuickAdapter<GameBean, WatchVideoGameAdapter.ViewHolder> {

    public WatchVideoGameAdapter(int layoutResId, List<GameBean> data) {
        super(layoutResId, data);
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // Tagging under one fixed id works because this adapter has a single layout.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    public void convert(@NonNull ViewHolder holder, GameBean item) {
        // The cast holds only if the layout passed to the constructor generates GameBinding; a
        // plain layout gives a null binding here.
        GameBinding gameBinding = (GameBinding) holder.getBinding();
        gameBinding.setGameBean(item);
        gameBinding.executePendingBindings();
    }

    public static class ViewHolder extends BaseViewHolder {
        public ViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
