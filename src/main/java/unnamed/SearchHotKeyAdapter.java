/*
 * Recycler item delegate that claims GameInfo items whose showType is 101 and shows each one as a
 * hot-key button in the cmgame_sdk_search_hotkey_layout row. The button text is the game's name,
 * and clicking the button passes that name to the search activity's V method.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.search.CmSearchActivity;

public class SearchHotKeyAdapter extends ItemViewDelegate<GameInfo, SearchHotKeyAdapter.HotKeyViewHolder> {

    public CmSearchActivity searchActivity;

    public SearchHotKeyAdapter(CmSearchActivity activity) {
        this.searchActivity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.cmgame_sdk_search_hotkey_layout;
    }

    @Override
    public boolean isItemOfType(GameInfo gameInfo, int position) {
        return gameInfo.getShowType() == 101;
    }

    @Override
    public HotKeyViewHolder createViewHolder(View view) {
        return new HotKeyViewHolder(view);
    }

    @Override
    public void bindViewHolder(HotKeyViewHolder holder, GameInfo gameInfo, int position) {
        holder.keyButton.setText(gameInfo.getName());
        holder.keyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click does nothing when the adapter was built with a null activity.
                if (searchActivity != null) {
                    searchActivity.V(gameInfo.getName());
                }
            }
        });
    }

    public static class HotKeyViewHolder extends RecyclerView.ViewHolder {

        public TextView keyButton;

        public HotKeyViewHolder(@NonNull View itemView) {
            super(itemView);
            // keyBtn must exist in the row layout. The holder looks it up once here, so binding
            // only sets the text and the listener.
            keyButton = itemView.findViewById(R.id.keyBtn);
        }
    }
}
