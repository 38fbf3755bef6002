/*
 * Turns the withdrawal record list into rows, giving each row's binding its DrawCashDetail and
 * binding it at once. The list is an ObservableArrayList handed to the base adapter.
 */
package unnamed;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.DrawCashDetail;

/**
 * The withdrawal records, one R.layout.layout_drawcash_detail_item row each.
 */
public class DrawCashRecordAdapter extends BaseRecyclerAdapter<DrawCashDetail, LayoutDrawcashDetailItemBinding> {

    public DrawCashRecordAdapter(Context context, ObservableArrayList<DrawCashDetail> items) {
        super(context, items);
    }

    @Override
    public int getLayoutItemId(int viewType) {
        return R.layout.layout_drawcash_detail_item;
    }

    @Override
    public void onBindItem(ViewHolder<LayoutDrawcashDetailItemBinding> holder, DrawCashDetail item, int position) {
        holder.getBinding().setItem(item);
        // Binding now rather than on the next frame keeps a recycled row from briefly showing the
        // previous record's values.
        holder.getBinding().executePendingBindings();
    }
}
