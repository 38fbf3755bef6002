/*
 * RecyclerView adapter for category tabs: each row binds its GameCategoryBean, only the row at
 * selectedIndex shows the hot state, and row clicks go to the item click listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.galrabex.play.R;
import com.galrabex.play.common.data.model.GameCategoryBean;

public class GameCategoryAdapter extends BaseRecyclerAdapter<GameCategoryBean, CategoryTabItemBinding> {
    /**
     * Index of the highlighted tab; change it through setSelectedIndex so rows rebind.
     */
    public int selectedIndex;

    public GameCategoryAdapter(Context context) {
        super(context, null);

    }

    @Override
    public void onBindItem(final ViewHolder<CategoryTabItemBinding> holder, final GameCategoryBean item, final int position) {
        holder.getBinding().setHot(position == selectedIndex);
        holder.getBinding().setCategory(item);
        holder.getBinding().executePendingBindings();

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // position is the one captured when this row was bound.
                    mItemClickListener.onItemClick(item, position);
                }

            }
        });

    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        // Rebinds every row, since both the old and new selected rows need a new hot state.
        notifyDataSetChanged();
    }
    /**
     * 这个要设置成 item 的布局文件
     */
    @Override
    public int getLayoutItemId(int viewType) {
        return R.layout.layout_cpl_tab_item;
    }
}
