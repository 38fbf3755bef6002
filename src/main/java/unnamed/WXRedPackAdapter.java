package unnamed;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.DrawCashDetail;

import java.util.List;

/**
 * WeChat red-pack records, drawn with the draw-cash record row (layout_drawcash_detail_item) whose
 * "detail" variable takes the record.
 */
public class WXRedPackAdapter extends BaseRecyclerAdapter<DrawCashDetail, ViewDataBinding> {

    public WXRedPackAdapter(Context context, List<DrawCashDetail> items) {
        super(context, items);
    }

    @Override
    public void onBindItem(ViewHolder<ViewDataBinding> holder, DrawCashDetail item, int position) {
        holder.getBinding().setVariable(BR.detail, item);
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getLayoutItemId(int viewType) {
        return R.layout.layout_drawcash_detail_item;
    }
}
