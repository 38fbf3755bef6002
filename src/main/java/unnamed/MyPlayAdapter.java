/*
 * Binds each GameBean, together with one shared server time, into a game row, and passes row
 * clicks to the adapter's item click listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.GameBean;

import java.util.List;

/**
 * Games the user played (layout_my_play_item); days left are counted from the server time given
 * by setTimestamp, and a click opens the game.
 */
public class MyPlayAdapter extends BaseRecyclerAdapter<GameBean, BaseGameItemBinding> {
    /**
     * Null until setTimestamp is called; every row receives the same value.
     */
    public Long timestamp;

    public MyPlayAdapter(Context context, List<GameBean> items) {
        super(context, items);
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
        // All rows are rebound because each one reads the timestamp.
        notifyDataSetChanged();
    }

    @Override
    public void onBindItem(ViewHolder<BaseGameItemBinding> holder, final GameBean item, final int position) {
        holder.getBinding().setGame(item);
        holder.getBinding().setCurrentTime(timestamp);
        // Applies the bindings at once, so the row is correct before it is drawn.
        holder.getBinding().executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so one set after binding still
                // fires; position is the one captured at bind time.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(item, position);
                }
            }
        });
    }

    @Override
    public int getLayoutItemId(int viewType) {
        return R.layout.layout_my_play_item;
    }
}
