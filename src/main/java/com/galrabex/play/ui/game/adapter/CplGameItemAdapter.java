package com.galrabex.play.ui.game.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.XWGameItem;

import java.util.List;

import unnamed.CplGameItemLayoutBinding;

/**
 * Binds each XWGameItem into a data-binding row and tells the row its 1-based position and whether
 * it is the final entry.
 */
public class CplGameItemAdapter extends BaseQuickAdapter<XWGameItem, CplGameItemAdapter.ViewHolder> {

    public CplGameItemLayoutBinding binding;

    public CplGameItemAdapter(int layoutResId, List<XWGameItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull ViewHolder holder, XWGameItem item) {
        CplGameItemLayoutBinding binding = (CplGameItemLayoutBinding) holder.getBinding();
        binding.setVariable(50,item);
        binding.setPosition(holder.getAdapterPosition()+1);
        // True only for the row whose 1-based position equals the list size, e.g. position 4 of 4
        // items.
        binding.setLast(getData().size() == (holder.getAdapterPosition() + 1));
        binding.executePendingBindings();
    }


    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // Returning the binding root tagged with the binding lets ViewHolder.getBinding read it
        // back; a null binding falls back to a plain inflated view.
        binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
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
