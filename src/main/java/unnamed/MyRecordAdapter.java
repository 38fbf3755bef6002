/*
 * Shows an observable list of UserRecord as rows, inflating layout_my_record_item through data
 * binding and setting each row's record on its binding. The adapter keeps a reference to the list
 * passed in, so that list's current contents decide what each position shows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.UserRecord;

/**
 * The early clock records list: one layout_my_record_item row per record of the view model's
 * observable list (the screen forwards the list's changes to it).
 */
public class MyRecordAdapter extends RecyclerView.Adapter<MyRecordAdapter.RecordHolder> {

    public final Context mContext;
    /**
     * May be null, in which case getItemCount reports no rows.
     */
    public final ObservableList<UserRecord> mItems;

    public MyRecordAdapter(Context context, ObservableList<UserRecord> items) {
        this.mContext = context;
        this.mItems = items;
    }

    @NonNull
    @Override
    public RecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        UserRecordItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.layout_my_record_item, parent, false);
        return new RecordHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordHolder holder, int position) {
        holder.binding.setUserRecord(mItems.get(position));
        // Applies the record immediately, so a recycled row does not show stale data when drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public static class RecordHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that onBindViewHolder can set data without finding the views again.
         */
        public final UserRecordItemBindingBase binding;

        public RecordHolder(UserRecordItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
