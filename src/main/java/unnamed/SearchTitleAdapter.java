/*
 * Renders section-title rows in a game search list. The delegate claims any GameInfo whose show
 * type is 100, inflates the title layout and writes the item's name into the holder. The holder
 * looks up its TextView once at construction, so binding only sets text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

public class SearchTitleAdapter extends ItemViewDelegate<GameInfo,SearchTitleAdapter.TitleViewHolder> {
    @Override
    public int getLayoutId() {
        return R.layout.cmgame_sdk_search_title_layout2;
    }

    @Override
    public SearchTitleAdapter.TitleViewHolder createViewHolder(View itemView) {
        return new TitleViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(SearchTitleAdapter.TitleViewHolder holder, GameInfo itemData, int position) {
        holder.setTitle(itemData.getName());
    }

    @Override
    public boolean isItemOfType(GameInfo item, int position) {
        // Show type 100 marks a title entry, and any other value returns false, so this delegate
        // never binds it.
        return item.getShowType() == 100;
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.cmgame_sdk_tvTitle);
        }

        public void setTitle(String name){
            titleView.setText(name);
        }
    }
}
