/*
 * Shows exchange items with one position highlighted at a time. A tap moves the highlight to that
 * row and rebinds every row. It then reports the item and position to the click listener inherited
 * from BaseRecyclerAdapter, if one is set.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.ExchangeItem;

/**
 * The exchange choices, one R.layout.layout_exchange_item each; a tap selects the choice and
 * tells the item click listener.
 */
public class ExchangeAdapter extends BaseRecyclerAdapter<ExchangeItem, ExchangeItemBindingBase> {
    /**
     * Starts at 0 by Java default, so the first item shows as selected before any tap.
     */
    public int selectPosition;

    public ExchangeAdapter(Context context) {
        super(context, null);
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        // Rebinds every row, not only the two that changed, so the old highlight is cleared along
        // with the new one drawn.
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutItemId(int viewType) {
        return R.layout.layout_exchange_item;
    }

    @Override
    public void onBindItem(ViewHolder<ExchangeItemBindingBase> holder, final ExchangeItem item, final int position) {
        holder.getBinding().setItem(item);
        holder.getBinding().setSelected(position == selectPosition);
        holder.getBinding().executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectPosition(position);
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(item, position);
                }
            }
        });
    }
}
