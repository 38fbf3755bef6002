/*
 * Adapter that fills each message-notice row through data binding and shows an empty-state view
 * whose image and tip depend on network status. Taps and long presses on a row go to the click
 * listeners held by the base adapter, when they are set.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.MessageNotice;
import com.galrabex.play.common.util.NetUtil;

public class MessageNoticeAdapter extends ObservableBindingRecyclerAdapter<MessageNotice, MessageItemBindingBase> {

    public MessageNoticeAdapter(Context context, ObservableArrayList<MessageNotice> items) {
        super(context, items);
    }

    @Override
    public void onBindItem(MessageItemBindingBase binding, MessageNotice item, int position) {
        binding.setMessageNotice(item);
        // Binds immediately, so a recycled row does not show the previous item's data for a frame.
        binding.executePendingBindings();

        // Item and position are captured at bind time, so a row that moves without being rebound
        // reports its old position.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(item, position);
                }
            }
        });

        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemLongClickListener != null) {
                    mOnItemLongClickListener.onItemLongClick(item, position);
                }
                // Always consumes the long press, even with no listener, so no normal click
                // follows it.
                return true;
            }
        });
    }

    @Override
    public void onBindEmptyItem(RecyclerView.ViewHolder holder, int position) {
        // Returns with no change if the empty view has no binding.
        final EmptyStateBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding == null) return;

        // Online, it shows the no-messages tip; offline, it swaps in the no-network image and tip.
        if (NetUtil.checkNet()) {
            binding.setTips("您还没有任何消息哦");
            binding.executePendingBindings();
        } else {
            binding.imgEmpty.setImageResource(R.mipmap.ic_no_network);
            binding.setTips("网络不给力哦");
        }
    }

    @Override
    public int getLayoutItemId(int viewType) {
        // Every view type uses the same row layout.
        return R.layout.layout_message_item;
    }
}
