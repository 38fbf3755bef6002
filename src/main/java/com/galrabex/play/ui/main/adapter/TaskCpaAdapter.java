package com.galrabex.play.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrabex.play.R;

import java.util.List;

import unnamed.AdwallCpaItemBinding;
import unnamed.EmptyStateBinding;
import unnamed.VipItem;

/**
 * Item types 6 and 7 only; other types render nothing in convert.
 */
public class TaskCpaAdapter extends BaseMultiItemQuickAdapter<VipItem, TaskCpaAdapter.TaskViewHolder> {
    public TaskCpaAdapter(Context context, List data) {
        super(data);
        addItemType(6, R.layout.layout_adwall_cpa_item);
        addItemType(7, R.layout.layout_empty);
    }

    @Override
    public void convert(TaskViewHolder helper, VipItem item) {
        // A null item becomes type 3, which has no layout or case here, so nothing is bound.
        if (item == null) {
            item = new VipItem(3);
        }
        switch (item.getItemType()) {
            case 6:
                AdwallCpaItemBinding binding5 = (AdwallCpaItemBinding) helper.getBinding(R.layout.layout_adwall_cpa_item);
                binding5.setCpaAd(item.getCpaAd());
                binding5.executePendingBindings();
                break;
            // Unlike TaskAdapter, type 7 always shows the same tips and image, whatever the
            // device.
            case 7:
                EmptyStateBinding binding3 = (EmptyStateBinding) helper.getBinding(R.layout.layout_empty);
                binding3.getRoot().setPadding(0, 30, 0, 0);
                binding3.setTips("抱歉，暂无更多应用");
                binding3.imgEmpty.setImageResource(R.mipmap.ic_money_empty);
                break;
        }
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // Each binding is tagged under its layout id so getBinding(layout) can find it; layouts
        // without a binding fall back to a plain view.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (null == binding) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(layoutResId, binding);
        return view;
    }

    public static class TaskViewHolder extends BaseViewHolder {
        public TaskViewHolder(View itemView) {
            super(itemView);
        }

        public ViewDataBinding getBinding(int layout) {
            return (ViewDataBinding) itemView.getTag(layout);
        }
    }
}
