/*
 * Subclasses return a layout id per view type and fill one row's binding from an item.
 * onCreateViewHolder inflates that layout through DataBindingUtil and wraps the binding in
 * ViewHolder; onBindViewHolder looks the item up by position in mItems and passes holder, item and
 * position to onBindItem. mItems is the shared state, replaced by refreshData and counted by
 * getItemCount.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose rows are data-binding layouts. Subclasses name the row layout and
 * bind one item to its binding; clicks are reported to the listeners set here.
 */
public abstract class BaseRecyclerAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<B>> {

    public Context mContext;
    public List<T> mItems;
    /**
     * Neither listener is read in this class; a subclass must use them when binding rows for
     * clicks to reach them.
     */
    public OnItemClickListener<T> mItemClickListener;
    public OnItemLongClickListener<T> mOnItemLongClickListener;

    public BaseRecyclerAdapter(Context context, List<T> items) {
        this.mContext = context;
        // A null list starts empty; a given list is kept, so changes to it show after a notify.
        this.mItems = items == null ? new ArrayList<T>() : items;
    }

    /**
     * Gets the viewType from onCreateViewHolder; as getItemViewType is not overridden here, it is
     * 0 for every row.
     */
    public abstract int getLayoutItemId(int viewType);

    public abstract void onBindItem(ViewHolder<B> holder, T item, int position);

    /**
     * Replaces the whole list and redraws every row; null becomes a new empty list, so
     * getItemCount never sees null.
     */
    public void refreshData(List<T> items) {
        this.mItems = items == null ? new ArrayList<T>() : items;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener<T> listener) {
        this.mItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        this.mOnItemLongClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false for attaching to the parent because RecyclerView adds the row itself.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutItemId(viewType), parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<B> holder, int position) {
        onBindItem(holder, mItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public static class ViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

        public final B binding;

        public ViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public B getBinding() {
            return binding;
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    public interface OnItemLongClickListener<T> {
        boolean onItemLongClick(T item, int position);
    }
}
