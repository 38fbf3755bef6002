/*
 * Plain RecyclerView adapter for exchange history rows. It reads the shared observable list at
 * bind time, so each row shows whatever the list holds when the view asks for it. It registers no
 * list listener of its own. Each holder looks up its three text views once, and binding only fills
 * them from one record.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.ExchangeDetail;

/**
 * The exchange history list: one R.layout.layout_exchange_detail_item row per record of the view
 * model's observable list (the screen forwards the list's changes to it): what was exchanged, when,
 * and the active value it cost.
 */
public class ExchangeHistoryAdapter extends RecyclerView.Adapter<ExchangeHistoryAdapter.DetailHolder> {

    public final Context mContext;
    /**
     * Kept by reference, not copied, so the adapter shows the live contents of the caller's list.
     */
    public final ObservableList<ExchangeDetail> mItems;

    public ExchangeHistoryAdapter(Context context, ObservableList<ExchangeDetail> items) {
        this.mContext = context;
        this.mItems = items;
    }

    @NonNull
    @Override
    public DetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DetailHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_exchange_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DetailHolder holder, int position) {
        ExchangeDetail detail = mItems.get(position);
        holder.tvTitle.setText(detail.getExchange_title());
        holder.tvTime.setText(detail.getCreate_time());
        // The used count is passed as the format argument of the welfare_history_used string
        // resource.
        holder.tvUsed.setText(mContext.getString(R.string.welfare_history_used, detail.getUsed_num()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing, so onBindViewHolder is never reached
        // with it.
        return mItems == null ? 0 : mItems.size();
    }

    public static class DetailHolder extends RecyclerView.ViewHolder {
        public final TextView tvTitle;
        public final TextView tvTime;
        public final TextView tvUsed;

        /**
         * The three views are found once per holder here, so binding a recycled row does no
         * further lookups.
         */
        public DetailHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvUsed = itemView.findViewById(R.id.tvUsed);
        }
    }
}
