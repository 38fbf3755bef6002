/*
 * Binds each SystemNotice to its row's data binding and forwards taps and long presses on the
 * whole row to the listeners held by BaseRecyclerAdapter, passing the item and the position it was
 * bound at.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.SystemNotice;

import java.util.List;

/**
 * System notice rows (layout_system_message_item); a click opens the notice and a long press asks
 * to delete it.
 */
public class NoticeAdapter extends BaseRecyclerAdapter<SystemNotice, BaseSystemNoticeItemBinding> {

    public NoticeAdapter(Context context, List<SystemNotice> items) {
        super(context, items);
    }

    @Override
    public void onBindItem(ViewHolder<BaseSystemNoticeItemBinding> holder, final SystemNotice item, final int position) {
        holder.getBinding().setNotice(item);
        // Applies the new notice at once rather than on the next frame, so a recycled row never
        // draws the previous notice.
        holder.getBinding().executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(item, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // With no listener this returns false and the long press is left unconsumed;
                // otherwise the listener's answer decides.
                return mOnItemLongClickListener != null && mOnItemLongClickListener.onItemLongClick(item, position);
            }
        });
    }

    @Override
    public int getLayoutItemId(int viewType) {
        return R.layout.layout_system_message_item;
    }
}
