/*
 * Shows a ranked list where each row carries its own nested list of award records. convert binds
 * the rank entry, numbers it from 1, and fills the inner rvRankItem list with a CplRankItemAdapter
 * built from the entry's award records. Tapping the row's top area calls toggle on an
 * ExpandableAnimUtil built for that inner list and ivSign. Row bindings come from the same
 * tag-on-root scheme as the other adapters here.
 */
package com.galrabex.play.ui.game.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.XWRankBean;
import com.galrabex.play.common.util.ExpandableAnimUtil;

import java.util.List;

import unnamed.XWRankItemLayoutBinding;

public class CplGameRankItemAdapter extends BaseQuickAdapter<XWRankBean, CplGameRankItemAdapter.ViewHolder> {

    public XWRankItemLayoutBinding binding;

    public CplGameRankItemAdapter(int layoutResId, List<XWRankBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull ViewHolder holder, XWRankBean item) {
        XWRankItemLayoutBinding binding = (XWRankItemLayoutBinding) holder.getBinding();
        binding.setVariable(50,item);
        binding.setRankNumber(holder.getAdapterPosition() + 1);
        // A new inner adapter and layout manager are built on every bind, so a recycled row shows
        // the current entry's records rather than the previous entry's.
        CplRankItemAdapter adapter = new CplRankItemAdapter(R.layout.layout_cpl_rank_item,item.getAwardrecord());
        binding.rvRankItem.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvRankItem.setAdapter(adapter);
        // Setting the listener on each bind replaces the old one, so a tap acts on the binding of
        // the entry now shown.
        binding.clTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExpandableAnimUtil.newInstance(getContext(), binding.rvRankItem, binding.ivSign, 0).toggle();
            }
        });
        binding.setLast(getData().size() == (holder.getAdapterPosition() + 1));
        binding.executePendingBindings();
    }


    @Override
    public CplGameRankItemAdapter.ViewHolder createBaseViewHolder(ViewGroup parent, int layoutResId) {
        // Returns null for a layout without data binding, which sends creation to the base
        // adapter; convert depends on the binding tagged onto the root below.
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
