/*
 * Renders one award record row, used as the inner list of CplGameRankItemAdapter. convert binds
 * the record and its 1-based position, then picks a rank badge: ranks 1 to 3 get their own image,
 * and any other rank shows its number as text on an oval background.
 */
package com.galrabex.play.ui.game.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.XWAwardRecordBean;

import java.util.List;

import unnamed.XWAwardRecordItemLayoutBinding;

public class CplRankItemAdapter extends BaseQuickAdapter<XWAwardRecordBean, CplRankItemAdapter.ViewHolder> {

    /**
     * Overwritten for each new holder; convert uses the binding taken from the holder.
     */
    public XWAwardRecordItemLayoutBinding binding;

    public CplRankItemAdapter(int layoutResId, List<XWAwardRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull ViewHolder holder, XWAwardRecordBean item) {
        XWAwardRecordItemLayoutBinding binding = (XWAwardRecordItemLayoutBinding) holder.getBinding();
        binding.setVariable(50,item);
        binding.setPosition(holder.getAdapterPosition()+1);

        // Recycled rows keep the visibility from their last bind, so this reset matters when a row
        // moves between a top-three rank and any other rank. The branches read the rank held in
        // the binding, not the adapter position.
        binding.rankImage.setVisibility(View.VISIBLE);
        binding.rankText.setVisibility(View.VISIBLE);
        if (binding.getRank() == 1) {
            binding.rankImage.setBackgroundResource(R.mipmap.ic_rank_item_one);
            binding.rankText.setVisibility(View.INVISIBLE);
        } else if (binding.getRank() == 2) {
            binding.rankImage.setBackgroundResource(R.mipmap.ic_rank_item_two);
            binding.rankText.setVisibility(View.INVISIBLE);
        } else if (binding.getRank() == 3) {
            binding.rankImage.setBackgroundResource(R.mipmap.ic_rank_item_three);
            binding.rankText.setVisibility(View.INVISIBLE);
        } else {
            // Both views are made visible before the branches, so each branch hides only the
            // view it does not use.
            binding.rankImage.setVisibility(View.INVISIBLE);
            binding.rankText.setBackgroundResource(R.drawable.shape_corner_oval_e1e1e1);
            // For rank 7 the image is hidden and the text shows "7" on the oval.
            binding.rankText.setText(String.valueOf(binding.getRank()));
        }
        binding.executePendingBindings();
    }


    @Override
    public CplRankItemAdapter.ViewHolder createBaseViewHolder(ViewGroup parent, int layoutResId) {
        // When the layout has no data binding, creation falls back to the base adapter and no tag
        // is set.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        if (binding == null) {
            return super.createBaseViewHolder(parent, layoutResId);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return createBaseViewHolder(view);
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
