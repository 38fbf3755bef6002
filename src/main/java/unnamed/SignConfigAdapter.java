package unnamed;

import android.content.Context;
import android.view.View;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.SignList;

/**
 * The days of the sign-in dialog's grid. A tap reports the day to the click listener; the
 * countdown text is shown on the day that waits for its next sign-in.
 */
public class SignConfigAdapter extends BaseRecyclerAdapter<SignList, LayoutSignInfoItemBinding> {

    public String downTime;

    public SignConfigAdapter(Context context) {
        super(context, null);
    }

    /**
     * Redraws every row, since the countdown is bound into each day.
     */
    public void setDownTime(String downTime) {
        this.downTime = downTime;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutItemId(int viewType) {
        return R.layout.layout_sign_info_item;
    }

    @Override
    public void onBindItem(final ViewHolder<LayoutSignInfoItemBinding> holder, final SignList item, final int position) {
        holder.getBinding().setSignList(item);
        holder.getBinding().setDownTime(downTime);
        // Bindings are applied now, so a recycled row does not briefly show the previous day.
        holder.getBinding().executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(item, position);
                }
            }
        });
    }
}
