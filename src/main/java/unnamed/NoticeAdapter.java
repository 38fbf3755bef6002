package unnamed;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.SystemNotice;
import com.galrabex.play.common.util.NetUtil;

/**
 * System notice rows (layout_system_message_item); a click opens the notice, a long press asks to
 * delete it, and an empty list shows the empty row.
 */
public class NoticeAdapter extends BaseRecyclerAdapter2<SystemNotice, BaseSystemNoticeItemBinding> {

    public NoticeAdapter(Context context, ObservableArrayList<SystemNotice> items) {
        super(context, items);
    }

    @Override
    public void onBindItem(BaseSystemNoticeItemBinding binding, final SystemNotice item, final int position) {
        binding.setNotice(item);
        binding.executePendingBindings();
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
                return mOnItemLongClickListener != null && mOnItemLongClickListener.onItemLongClick(item, position);
            }
        });
    }

    @Override
    public void onBindEmptyItem(RecyclerView.ViewHolder holder, int position) {
        final EmptyStateBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding == null) return;
        if (NetUtil.checkNet()) {
            binding.setTips("暂无系统通知");
        } else {
            binding.imgEmpty.setImageResource(R.mipmap.ic_no_network);
            binding.setTips("网络不给力哦");
        }
        binding.executePendingBindings();
    }

    @Override
    public int getLayoutItemId(int viewType) {
        return R.layout.layout_system_message_item;
    }
}
