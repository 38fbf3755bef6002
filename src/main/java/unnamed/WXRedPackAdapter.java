/*
 * Feeds DrawCashDetail items from an observable list into BaseRecyclerAdapter. getLayoutItemId
 * returns the one row layout for every view type, and onBindItem hands each item to its row's
 * binding.
 */
package unnamed;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.DrawCashDetail;

/**
 * WeChat red-pack records, drawn with the draw-cash record row (layout_drawcash_detail_item).
 */
public class WXRedPackAdapter extends BaseRecyclerAdapter<DrawCashDetail, LayoutDrawcashDetailItemBinding> {

    public WXRedPackAdapter(Context context, ObservableArrayList<DrawCashDetail> items) {
        super(context, items);
    }

    @Override
    public void onBindItem(ViewHolder<LayoutDrawcashDetailItemBinding> holder, DrawCashDetail item, int position) {
        holder.getBinding().setItem(item);
        // Applying the pending bindings now fills the row before it is drawn, instead of a frame
        // later, so a reused row does not briefly show its previous item.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getLayoutItemId(int viewType) {
        return R.layout.layout_drawcash_detail_item;
    }
}
