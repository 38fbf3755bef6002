/*
 * Delegate for the placeholder row used for items whose showType is -1; it inflates a fixed layout
 * and binds nothing, because that row shows no item data.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

public class EmptyItemDelegate extends ItemViewDelegate<GameInfo, EmptyItemDelegate.EmptyViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.cmgame_sdk_search_empty_layout;
    }

    @Override
    public EmptyViewHolder createViewHolder(View rootView) {
        return new EmptyViewHolder(rootView);
    }

    @Override
    public boolean isItemOfType(GameInfo item, int position) {
        // Only a showType of -1 selects this delegate.
        return item.getShowType() == -1;
    }

    @Override
    public void bindViewHolder(EmptyViewHolder holder, GameInfo item, int pos) {

    }
    /**
     * A plain holder, since the layout needs no view lookups.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
