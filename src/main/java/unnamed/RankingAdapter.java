/*
 * RecyclerView adapter showing a ranked list of games. setGames copies a new list in and refreshes
 * every row. Each row is bound with the game's name, tags, slogan, rank number and report data,
 * plus a click handler that reports the choice and launches the game. Icons are not loaded at bind
 * time. The holder registers a callback with VisibilityTracker, and the square icon loads the
 * first time the callback finds the row mostly visible. Recycling unregisters that callback and
 * clears the icon so a reused holder starts over.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.cube.rankcard.reportview.RankCardReportLayout;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.RankingViewHolder> {

    /**
     * The adapter's own list; setGames copies into it rather than keeping the caller's list.
     */
    public ArrayList<GameInfo> games = new ArrayList<>();
    public String tabId;
    public String templateId;

    @Override
    public void onViewRecycled(@NonNull RankingViewHolder holder) {
        super.onViewRecycled(holder);
        holder.recycle();
    }

    @Override
    public void onBindViewHolder(@NonNull RankingViewHolder holder, int position) {
        // tabId and templateId are read at bind time, so changing them affects only rows bound
        // afterwards, since neither setter refreshes the list.
        holder.bind(games.get(position), position, tabId, templateId, getItemCount());
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public void setGames(List<GameInfo> gameList) {
        // A null list is ignored and the current rows stay. An empty list clears all rows.
        if (gameList == null) {
            return;
        }
        games.clear();
        games.addAll(gameList);
        notifyDataSetChanged();
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    @NonNull
    @Override
    public RankingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cmgame_sdk_ranking_adapter_item, parent, false);
        return new RankingViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    public static class RankingViewHolder extends RecyclerView.ViewHolder {

        /**
         * True until the icon load has started for the current bind. Both bind and recycle reset
         * it, so each binding loads its icon at most once.
         */
        public boolean iconPending = true;
        public GameInfo gameInfo;
        public RankCardReportLayout reportLayout;
        public TextView rankNumView;
        public ImageView iconView;
        public TextView titleView;
        public TextView tagView;
        public TextView descView;
        public final View divider;

        /**
         * Loads the icon only while a load is still pending and the row is mostly visible.
         * Otherwise the load stays pending for a later callback.
         */
        public VisibilityTracker.VisibilityCallback visibilityCallback = new VisibilityTracker.VisibilityCallback() {
            @Override
            public void onVisible() {
                if (iconView != null && gameInfo != null) {
                    if (iconPending && ViewVisibilityUtil.isMostlyVisible(itemView)) {
                        iconPending = false;
                        ImageLoader.load(iconView.getContext(), gameInfo.getIconUrlSquare(), iconView);
                    }

                }
            }
        };

        public RankingViewHolder(@NonNull View itemView) {
            super(itemView);
            reportLayout = itemView.findViewById(R.id.root_view);
            rankNumView = itemView.findViewById(R.id.cmgame_sdk_rank_adapter_item_ranking_num);
            iconView = itemView.findViewById(R.id.cmgame_sdk_rank_adapter_item_game_icon_img);
            titleView = itemView.findViewById(R.id.cmgame_sdk_rank_adapter_item_game_title_tv);
            tagView = itemView.findViewById(R.id.cmgame_sdk_rank_adapter_item_game_tag_tv);
            descView = itemView.findViewById(R.id.cmgame_sdk_rank_adapter_item_game_desc_tv);
            divider = itemView.findViewById(R.id.cmgame_sdk_rank_adapter_item_divide_line);
        }

        /**
         * Unregistering stops a detached holder from loading an icon, and clearing the bitmap
         * keeps the previous game's icon from showing on reuse.
         */
        public void recycle() {
            unregisterVisibilityListener();
            iconView.setImageBitmap(null);
            iconPending = true;
        }

        public final void registerVisibilityListener() {
            VisibilityTracker.getInstance().register(visibilityCallback);
        }

        public void bind(final GameInfo gameInfo, final int position, final String tabId, final String templateId, final int itemCount) {
            this.gameInfo = gameInfo;
            iconPending = true;
            reportLayout.setGameInfo(gameInfo);
            reportLayout.setTabId(tabId);
            reportLayout.setTemplateId(templateId);

            // A reused view shows the placeholder drawable until the visibility callback loads the
            // real icon.
            iconView.setImageResource(R.drawable.cmgame_sdk_default_loading_game);
            titleView.setText(gameInfo.getName());

            // Tags are joined with " | " and no trailing separator, so ["a","b","c"] becomes "a |
            // b | c" and an empty list gives empty text.
            StringBuilder tagSb = new StringBuilder();
            for (int i = 0; i < gameInfo.getTypeTagList().size(); i++) {
                tagSb.append(gameInfo.getTypeTagList().get(i));
                if (i < gameInfo.getTypeTagList().size() - 1) {
                    tagSb.append(" | ");
                }
            }

            // Numbering starts at 4: position 0 shows "4" and position 2 shows "6".
            rankNumView.setText(String.format(Locale.getDefault(), "%d", position + 4));
            tagView.setText(tagSb);
            descView.setText(gameInfo.getSlogan());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new GameMainReport().reportThemeSelect(gameInfo.getName(), tabId, templateId);
                    GameLauncher.startGame(gameInfo, null);
                }
            });

            // Only the last row hides its divider. With itemCount 5, position 4 is INVISIBLE,
            // which keeps its space in the layout.
            divider.setVisibility(position == itemCount - 1 ? View.INVISIBLE : View.VISIBLE);

            // Registration comes last so that gameInfo and iconPending are already set for the
            // current game when the callback runs.
            registerVisibilityListener();
        }

        public final void unregisterVisibilityListener() {
            VisibilityTracker.getInstance().unregister(visibilityCallback);
        }
    }
}
