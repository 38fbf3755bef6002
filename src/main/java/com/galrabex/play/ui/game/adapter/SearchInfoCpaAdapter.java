/*
 * Binds search result game items into rows that also show a subtitle taken from the item's tag
 * string. convert sets the item, clears the subtitle, then, when tags are present, splits them on
 * the full-width comma (U+FF0C) and uses the last piece. Rows are inflated and tagged with their
 * binding as in SearchInfoAdapter.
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
import com.galrabex.play.common.data.model.GameItem;
import com.galrabex.play.common.util.StringUtils;

import java.util.List;

import unnamed.ItemBindingBase;

public class SearchInfoCpaAdapter extends BaseQuickAdapter<GameItem,SearchInfoCpaAdapter.GameViewHolder> {

    public SearchInfoCpaAdapter(int layoutResId, List<GameItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull GameViewHolder holder, GameItem item) {
        ItemBindingBase binding = holder.getBinding();
        binding.setItem(item);
        String gameTags = item.getTag();
        // Empty or missing tags leave the subtitle cleared, so a recycled row does not keep its
        // previous tag.
        binding.setSubtitle(null);
        if (!StringUtils.isEmpty(gameTags)) {
            // For "A，B，C" the subtitle becomes "C". String.split drops trailing empty pieces, so a
            // value made only of separators yields an empty array, which the length check leaves
            // with a null subtitle.
            String[] strings = gameTags.split("\uff0c");
            if (strings.length > 0) {
                binding.setSubtitle(strings[strings.length-1]);
            }
        }
        binding.executePendingBindings();
    }

    @Override
    public SearchInfoCpaAdapter.GameViewHolder createBaseViewHolder(ViewGroup parent, int layoutResId) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent,false);
        if (binding == null) {
            return super.createBaseViewHolder(parent, layoutResId);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support,binding);
        return createBaseViewHolder(view);
    }

    public static class GameViewHolder extends BaseViewHolder {
        public GameViewHolder(View view){
            super(view);
        }

        /**
         * The layout passed to this adapter must produce an ItemBindingBase binding for this cast
         * to hold.
         */
        public ItemBindingBase getBinding() {
            return (ItemBindingBase) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
