package com.galrabex.play.common.util;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.VipLevelListCallback;

/**
 * Callbacks that keep a list's adapter (or a screen) in step with a view model's ObservableList.
 */
public class ObservableListUtil {

    /**
     * Tells the adapter exactly which items changed, moved, came or went.
     */
    public static ObservableList.OnListChangedCallback getListChangedCallback(final RecyclerView.Adapter adapter) {
        return new ObservableList.OnListChangedCallback() {
            @Override
            public void onChanged(ObservableList sender) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                adapter.notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                adapter.notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
                for (int i = 0; i < itemCount; i++) {
                    adapter.notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                adapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        };
    }

    /**
     * Redraws the whole adapter on any change, for adapters whose positions do not match the
     * list's (headers, empty views).
     */
    public static ObservableList.OnListChangedCallback getListChangedCallbacks(final RecyclerView.Adapter adapter) {
        return getListChangedCallback(new VipLevelListCallback() {
            @Override
            public void onChange(ObservableList sender) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Calls the callback with the whole list after any change.
     */
    public static ObservableList.OnListChangedCallback getListChangedCallback(final VipLevelListCallback callback) {
        return new ObservableList.OnListChangedCallback() {
            @Override
            public void onChanged(ObservableList sender) {
                callback.onChange(sender);
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                callback.onChange(sender);
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                callback.onChange(sender);
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
                callback.onChange(sender);
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                callback.onChange(sender);
            }
        };
    }
}
