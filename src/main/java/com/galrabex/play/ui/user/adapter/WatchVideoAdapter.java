package com.galrabex.play.ui.user.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.WatchVideosItem;

import java.util.List;

/**
 * Single-layout adapter that stores each row's data binding on its root view and sets the item
 * through a generated variable id.
 */
public class WatchVideoAdapter extends BaseQuickAdapter<WatchVideosItem, WatchVideoAdapter.ViewHolder> {

    public WatchVideoAdapter(int layoutResId, List<WatchVideosItem> data) {
        super(layoutResId, data);
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // Uses the library's shared tag id, so getBinding reads it back without knowing the
        // layout.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    public void convert(@NonNull ViewHolder holder, WatchVideosItem item) {
        ViewDataBinding watchVideoBinding =  holder.getBinding();
        // 50 is a generated binding variable id; it must match the variable in the layout passed
        // to the constructor, or the item is not applied.
        watchVideoBinding.setVariable(50, item);
        watchVideoBinding.executePendingBindings();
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
