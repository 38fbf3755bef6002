package com.galrabex.play.common.binding.viewadapter.recyclerview;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding adapters for RecyclerView.
 */
public class ViewAdapter {
    /**
     * A linear layout: horizontal when true, vertical when false (the view models' default).
     */
    @BindingAdapter("linearLayoutManager")
    public static void setLinearLayoutManager(RecyclerView recyclerView, boolean horizontal) {
        // false keeps the items in normal order rather than reversed. The manager is replaced on
        // every rebind.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false));
    }
}
