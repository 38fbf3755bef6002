package com.galrabex.play.ui.early_clock.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.HeroInfo;

import java.util.List;

import unnamed.HeroItemBindingBase;

/**
 * Adapter for the early-clock ranking list; each row is inflated through data binding so the
 * binding can be recovered from the row view later.
 */
public class ClockRankItemAdapter extends BaseQuickAdapter<HeroInfo, ClockRankItemAdapter.ViewHolder> {
    public HeroItemBindingBase currentBinding;

    public ClockRankItemAdapter(int layoutResId, List<HeroInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull ClockRankItemAdapter.ViewHolder helper, HeroInfo item) {
        HeroItemBindingBase binding = (HeroItemBindingBase) helper.getBinding();
        binding.setVariable(50, item);
        int position = helper.getAdapterPosition();
        // Only the first three positions get a badge and icon; rows from position 3 on keep
        // whatever badge a recycled view last had.
        if (position == 0) {
            binding.rankBadge.setBackgroundResource(R.drawable.shape_circle_ff6c6c_36dp);
            binding.rankIcon.setImageResource(R.mipmap.ic_clock_rank_first);
        } else if (position == 1) {
            binding.rankBadge.setBackgroundResource(R.drawable.shape_circle_365dff_36dp);
            binding.rankIcon.setImageResource(R.mipmap.ic_clock_rank_second);
        } else if (position == 2) {
            binding.rankBadge.setBackgroundResource(R.drawable.shape_circle_ffb61e_36dp);
            binding.rankIcon.setImageResource(R.mipmap.ic_clock_rank_third);
        }
        // Rank shown to the user is one-based, so adapter position 0 displays as 1.
        binding.setRank(position + 1);
        // Flushes the binding now so the recycled row shows this item's values before it is drawn.
        binding.executePendingBindings();
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        currentBinding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A null binding means the layout has no data-binding wrapper; fall back to plain
        // inflation, and getBinding will then return null for that row.
        if (currentBinding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = currentBinding.getRoot();
        // The binding is stored on the root view under this tag so ViewHolder.getBinding can read
        // it back.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, currentBinding);
        return view;
    }

    public static class ViewHolder extends BaseViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
