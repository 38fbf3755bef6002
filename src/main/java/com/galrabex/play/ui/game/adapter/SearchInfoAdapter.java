package com.galrabex.play.ui.game.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrabex.play.R;
import com.galrabex.play.common.data.model.GameItem;

import java.util.List;

import unnamed.SearchInfoItemLayoutBinding;

/**
 * Search results adapter that only sets the item on the row binding.
 */
public class SearchInfoAdapter extends BaseQuickAdapter<GameItem,SearchInfoAdapter.GameViewHolder> {

    public SearchInfoAdapter(int layoutResId, List<GameItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull GameViewHolder holder, GameItem item) {
        SearchInfoItemLayoutBinding binding = holder.getBinding();
        binding.setItem(item);
        binding.executePendingBindings();
    }

    /**
     * The binding is tagged on the root view so GameViewHolder.getBinding can return it; if
     * inflation yields no binding, the base adapter's view is used and getBinding returns null.
     */
    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent,false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support,binding);
        return view;
    }

    public static class GameViewHolder extends BaseViewHolder {
        public GameViewHolder(View view){
            super(view);
        }

        public SearchInfoItemLayoutBinding getBinding() {
            return (SearchInfoItemLayoutBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
