package unnamed;

import android.content.Context;
import android.view.View;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.DrawConfig;

/**
 * The draw cash amounts, one R.layout.layout_drawcash_item each. In draw mode 1 (an amount from
 * the list) the chosen amount is highlighted; a tap chooses it and tells the item click listener.
 */
public class DrawConfigAdapter extends BaseRecyclerAdapter<DrawConfig, LayoutDrawcashItemBinding> {
    /**
     * Starts at 0, so the first amount is highlighted as soon as drawMode becomes 1, until another
     * is chosen.
     */
    public int selectPosition;
    public int drawMode;

    public DrawConfigAdapter(Context context) {
        super(context, null);
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        // Redraws every row so the old highlight is cleared, not just the new one set.
        notifyDataSetChanged();
    }

    public void setDrawMode(int drawMode) {
        this.drawMode = drawMode;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutItemId(int viewType) {
        return R.layout.layout_drawcash_item;
    }

    @Override
    public void onBindItem(ViewHolder<LayoutDrawcashItemBinding> holder, final DrawConfig item, final int position) {
        holder.getBinding().setItem(item);
        // Outside mode 1 no row is highlighted, whatever selectPosition holds.
        holder.getBinding().setSelected(drawMode == 1 && position == selectPosition);
        holder.getBinding().executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, in mode 1 tapping row 2 highlights row 2 and clears the one before.
                // The full redraw then also resets every row's listener.
                setSelectPosition(position);
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(item, position);
                }
            }
        });
    }
}
