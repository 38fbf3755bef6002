/*
 * Shows AccountDetail.ListResultBean items from an observable list. getLayoutItemId gives the
 * single wallet row layout for every view type, and onBindItem passes each item to its row's
 * binding.
 */
package unnamed;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.AccountDetail;

/**
 * The wallet's coin records, one R.layout.layout_wallet_detail_item row each.
 */
public class WalletAdapter extends BaseRecyclerAdapter<AccountDetail.ListResultBean, LayoutWalletDetailItemBinding> {

    public WalletAdapter(Context context, ObservableArrayList<AccountDetail.ListResultBean> items) {
        super(context, items);
    }

    @Override
    public int getLayoutItemId(int viewType) {
        return R.layout.layout_wallet_detail_item;
    }

    @Override
    public void onBindItem(ViewHolder<LayoutWalletDetailItemBinding> holder, AccountDetail.ListResultBean item, int position) {
        holder.getBinding().setItem(item);
        // Forces the binding to apply at once, so a reused row shows the new record's values when
        // it is laid out rather than a frame later.
        holder.getBinding().executePendingBindings();
    }
}
