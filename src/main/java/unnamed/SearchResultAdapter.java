/*
 * Shows search or favourite results as one flat list in which entries with show type 100 are
 * section titles and all others are game rows. setData replaces the list and keyword, and
 * getItemViewType passes the show type to onCreateViewHolder to pick the holder. onBindViewHolder
 * fills each row and works out the report position by scanning back for the nearest title. It also
 * wires a click that notifies the listener, reports the click and launches the game. Each bind of
 * a game row also sends a show report.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.GameReporter;

import java.util.ArrayList;

/**
 * 搜索结果列表
 */
public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public GameClickListener listener;
    /**
     * Starts as an empty string rather than null, so reports use "search_page" until setData is
     * called with a null keyword.
     */
    public String searchKeyword = "";
    public ArrayList<GameInfo> gameList = new ArrayList<>();
    public boolean useAltTitleLayout;

    public SearchResultAdapter(boolean useAltTitleLayout, GameClickListener listener) {
        this.listener = listener;
        this.useAltTitleLayout = useAltTitleLayout;
    }

    public final String findTitleForPosition(int position) {
        // Scans backwards from position itself, so a title row returns its own name. position must
        // be below the list size, and a negative position skips the loop and returns "".
        for (int i = position; i >= 0; i--) {
            if (gameList.get(i).getShowType() == 100) {
                return gameList.get(i).getName();
            }
        }
        return "";
    }

    public void setData(ArrayList<GameInfo> data, String searchKeyword) {
        // Null data is ignored and the previous list and keyword stay in place; an empty list
        // clears the adapter.
        if (data == null) {
            return;
        }
        this.searchKeyword = searchKeyword;

        gameList.clear();
        gameList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return gameList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The show type doubles as the view type, so 100 selects a title holder in
        // onCreateViewHolder and any other value selects a game row.
        return gameList.get(position).getShowType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final GameInfo gameInfo = gameList.get(position);
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).getTitleView().setText(gameInfo.getName());

        } else if (holder instanceof GameViewHolder) {
            GameViewHolder gameViewHolder = (GameViewHolder) holder;

            ImageLoader.loadImage(gameViewHolder.getIconView().getContext(), gameInfo.getIconUrlSquare(), gameViewHolder.getIconView());

            gameViewHolder.getTitleView().setText(gameInfo.getName());

            StringBuilder builder = new StringBuilder();
            // Joins tags with " | ": ["Puzzle", "Casual"] becomes "Puzzle | Casual", and an empty
            // list leaves the tag text empty.
            for (int i = 0; i < gameInfo.getTypeTagList().size(); i++) {
                builder.append(gameInfo.getTypeTagList().get(i));
                if (i < gameInfo.getTypeTagList().size() - 1) {
                    builder.append(" | ");
                }
            }
            int gameIndex = holder.getAdapterPosition();
            String parentType = findTitleForPosition(gameIndex);
            // When no title lies at or above the row, the index is shifted down by one; adapter
            // position 3 with no title above reports 2.
            if (TextUtils.isEmpty(parentType)) {
                gameIndex -= 1;
            }

            // Built once per bind and captured by the click listener, so the click report and the
            // launch use the same section and index as the show report.
            final GameReporter.ReportParams params = new GameReporter.ReportParams(searchKeyword != null ? "search_page" : "favorite_page", parentType, "v2", 0, gameIndex);

            gameViewHolder.getTagView().setText(builder);
            gameViewHolder.getDescView().setText(gameInfo.getSlogan());

            gameViewHolder.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(gameInfo);
                    }

                    //上报数据
                    if (searchKeyword != null) {
                        // Click reports are sent only when a keyword is set; a null keyword still
                        // notifies the listener and launches the game.
                        GameReporter.getInstance().reportClick(gameInfo.getGameId(), searchKeyword, gameInfo.getTypeTagList(), params.pageName, params.tabName, params.version, params.position, params.subPosition);
                    }
                    //跳转游戏
                    GameLauncher.launch(gameInfo, params);
                }
            });

            //上报数据
            GameReporter.getInstance().reportShow(gameInfo.getGameId(), searchKeyword, gameInfo.getTypeTagList(), params.pageName, params.tabName, params.version, params.position, params.subPosition);


        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case 100:
                // Inflated with a null parent, so the root layout parameters from the XML are not
                // applied against the RecyclerView.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                        useAltTitleLayout ? R.layout.cmgame_sdk_search_title_layout : R.layout.cmgame_sdk_search_title_layout2, null);
                return new TitleViewHolder(view);

            case 0:

            // Type 0 and every other type except 100 fall through to a game row.
            default:
                View view1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cmgame_sdk_search_item_layout, null);
                return new GameViewHolder(view1);
        }
    }

    public static class GameViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView titleView;
        public TextView tagView;
        public TextView descView;
        public View itemView;
        public TextView playButton;

        public GameViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            // The child views are looked up once at creation, so binding reuses the references
            // instead of searching the view tree for each row.
            iconView = itemView.findViewById(R.id.game_icon_img);
            titleView = itemView.findViewById(R.id.game_title_tv);
            tagView = itemView.findViewById(R.id.game_tag_tv);
            descView = itemView.findViewById(R.id.game_desc_tv);
            playButton = itemView.findViewById(R.id.play_btn);
        }

        private ImageView getIconView() {
            return iconView;
        }

        private TextView getTagView() {
            return tagView;
        }

        private TextView getTitleView() {
            return titleView;
        }

        private TextView getDescView() {
            return descView;
        }

        private View getItemView() {
            return itemView;
        }
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.cmgame_sdk_tvTitle);
        }

        private TextView getTitleView() {
            return titleView;
        }
    }

    public interface GameClickListener {
        void onItemClick(GameInfo gameInfo);
    }
}
