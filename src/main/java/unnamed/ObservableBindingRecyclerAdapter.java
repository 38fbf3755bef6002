/*
 * Turns an ObservableArrayList into RecyclerView rows. Each row is inflated with DataBindingUtil,
 * and its binding is later fetched back from the row view and handed, with the item and its
 * position, to onBindItem. Subclasses supply the row layout and the binding type. While the list
 * is empty the count is forced to one, and that single position is bound through onBindEmptyItem,
 * which does nothing by default.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.play.R;

/**
 * Recycler adapter over a view model's observable list whose rows are data-bound layouts. An empty
 * list shows one empty row (layout_empty), which subclasses fill in onBindEmptyItem.
 */
public abstract class ObservableBindingRecyclerAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Negative, so it cannot collide with the type 0 used for every real row.
     */
    public static final int TYPE_EMPTY = -1;

    public final Context mContext;
    public final ObservableArrayList<T> mItems;
    public OnItemClickListener<T> mItemClickListener;
    public OnItemLongClickListener<T> mOnItemLongClickListener;

    public ObservableBindingRecyclerAdapter(Context context, ObservableArrayList<T> items) {
        this.mContext = context;
        // A null list becomes an empty one, so the adapter then shows only the empty row.
        this.mItems = items != null ? items : new ObservableArrayList<T>();
    }

    public void setItemClickListener(OnItemClickListener<T> listener) {
        this.mItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        this.mOnItemLongClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mItems.isEmpty() ? 1 : mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every non-empty position reports type 0, so getLayoutItemId always receives 0 from this
        // class.
        return mItems.isEmpty() ? TYPE_EMPTY : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = viewType == TYPE_EMPTY ? R.layout.layout_empty : getLayoutItemId(viewType);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the binding
        // stays reachable through its root view.
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_EMPTY) {
            onBindEmptyItem(holder, position);
        } else {
            // The cast is unchecked: it holds only if getLayoutItemId returns a layout whose
            // binding class is B.
            B binding = (B) DataBindingUtil.getBinding(holder.itemView);
            onBindItem(binding, mItems.get(position), position);
        }
    }

    public abstract void onBindItem(B binding, T item, int position);

    public void onBindEmptyItem(RecyclerView.ViewHolder holder, int position) {
    }

    public abstract int getLayoutItemId(int viewType);

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    public interface OnItemLongClickListener<T> {
        boolean onItemLongClick(T item, int position);
    }
}
