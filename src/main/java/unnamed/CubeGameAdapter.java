/*
 * Shows GameInfo rows in a RecyclerView, each with an icon, name, joined tags and slogan, and
 * sends report calls on bind, on click and on visibility. setGames replaces the whole list. A
 * row's showType doubles as its view type, and rows with showType 100 act as section headers whose
 * name goes into the reports of the rows below them. onBindViewHolder registers each holder with
 * VisibilityTracker through bindGame, and onViewRecycled unregisters it, so those two calls must
 * stay paired.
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
import com.cmcm.cmgame.report.cmfor;

import java.util.ArrayList;
import java.util.List;

public class CubeGameAdapter extends RecyclerView.Adapter<CubeGameAdapter.GameViewHolder> {
    /**
     * This is the adapter's own copy; setGames clears and refills it rather than keeping the
     * caller's list.
     */
    private ArrayList<GameInfo> games = new ArrayList<>();
    /**
     * Starts as an empty string, which is non-null, so rows bind as search_page until it is set to
     * null.
     */
    private String keyword = "";
    private CubeItem clickListener;
    private String pageSource;

    /**
     * Walks backwards from position to the nearest row whose showType is 100 and returns its name,
     * or "" when there is none. Example: for rows [header "Hot", game, game], position 2 returns
     * "Hot"; position -1 skips the loop and returns "".
     */
    private String findHeaderName(int position) {
        //找到性质是100的name
        for (int i = position; i >= 0; i--) {
            if (games.get(i).getShowType() == 100) {
                return games.get(i).getName();
            }
        }
        return "";
    }
    public void setClickListener(CubeItem listener) {
        this.clickListener = listener;
    }


    @Override
    public void onViewRecycled(@NonNull GameViewHolder holder) {
        super.onViewRecycled(holder);
        holder.unregisterVisibility();
    }

    @Override
    public void onBindViewHolder(@NonNull GameViewHolder holder, int position) {
        final GameInfo gameInfo = games.get(position);
        // Listener and page source are copied into each holder at bind time because the visibility
        // callback reads them from the holder, not from the adapter.
        holder.listener = clickListener;
        holder.pageSource = this.pageSource;
        ImageLoader.loadImage(holder.iconView.getContext(), gameInfo.getIconUrlSquare(), holder.iconView);
        holder.titleView.setText(gameInfo.getName());
        // Hides the divider only under the last row.
        holder.dividerView.setVisibility(position == games.size() - 1 ? View.GONE : View.VISIBLE);
        StringBuilder tagText = new StringBuilder();
        // Joins tags with " | ", so ["RPG", "Puzzle"] becomes "RPG | Puzzle"; an empty tag list
        // leaves the tag text empty.
        for (int i = 0; i < gameInfo.getTypeTagList().size(); i++) {
            tagText.append(gameInfo.getTypeTagList().get(i));
            if (i < gameInfo.getTypeTagList().size() - 1) {
                tagText.append(" | ");
            }
        }
        // getAdapterPosition can be -1 while adapter updates are pending. When no header row
        // precedes the row, the reported index drops by one, so index 0 with no header reports -1.
        int truePos = holder.getAdapterPosition();
        String header = findHeaderName(truePos);
        if (TextUtils.isEmpty(header)) {
            truePos--;
        }
        // A null keyword marks the favorites page, and any other value, empty included, marks the
        // search page. The same args object feeds the bind report, the click report and
        // GameLauncher.
        final cmfor.cmdo args = new
                cmfor.cmdo(
                keyword == null ? "favorite_page"  : "search_page",
                header, "v2", 0, truePos);
        holder.tagView.setText(tagText);
        holder.descView.setText(gameInfo.getSlogan());
        holder.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only searched games report the detailed click and main report. GameLauncher
                // below starts the game on both pages.
                if (keyword != null) {
                    cmfor.a().f(gameInfo.getGameId(),
                            keyword, gameInfo.getTypeTagList(),
                            args.b,
                            args.c,
                            args.d,
                            args.e,
                            args.f
                    );
                    //搜索出来的游戏需要上报点击
                    GameMainReport report = new GameMainReport();
                    report.setAction(2);
                    report.setGameName(gameInfo.getName());
                    report.setTemplateId(clickListener.getTemplateId());
                    report.setSource(pageSource);
                    report.report();
                }
                GameLauncher.startGame(gameInfo, args);
            }
        });
        // Runs on every bind, including rebinding the same row after scrolling, so it can fire
        // many times for one game, unlike the once-per-game visibility report.
        cmfor.a().k(gameInfo.getGameId(),
                keyword,
                gameInfo.getTypeTagList(),
                args.b,
                args.c,
                args.d,
                args.e,
                args.f
        );
        holder.bindGame(gameInfo);
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    public void setGames(List<GameInfo> games) {
        if (games == null) {
            return;
        }
        this.games.clear();
        this.games.addAll(games);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns showType as the view type, yet onCreateViewHolder inflates one layout for every
        // type, so the type only keeps holders in separate recycling pools.
        return games.get(position).getShowType();
    }

    @NonNull
    @Override
    public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cmgame_sdk_search_item_layout, null);
        return new GameViewHolder(view);
    }

    public static class GameViewHolder extends RecyclerView.ViewHolder {
        private GameInfo gameInfo;
        private ImageView iconView;
        private TextView titleView;
        private TextView tagView;
        private TextView descView;
        private TextView playButton;
        private View dividerView;
        private CubeItem listener;
        private String pageSource;

        /**
         * Reports a visibility event once per GameInfo. It needs a bound game with its
         * needReportVisible flag set and an itemView that is mostly visible, then clears the flag
         * so later checks skip it, even after the same game is rebound.
         */
        private VisibilityTracker.VisibilityListener visibilityReporter = new VisibilityTracker.VisibilityListener() {
            @Override
            public void onCheckVisible() {
                if (gameInfo == null) {
                    return;
                }
                if (!gameInfo.isNeedReportVisible()) {
                    return;
                }
                if (ViewVisibilityUtil.isMostlyVisible(itemView)) {
                    GameMainReport report = new GameMainReport();
                    report.setAction(6);
                    report.setGameName(gameInfo.getName());
                    report.setTemplateId(listener.getTemplateId());
                    report.setSource(pageSource);
                    report.report();
                    gameInfo.setNeedReportVisible(false);
                }
            }
        };
        private View itemRoot;
        public void unregisterVisibility() {
            VisibilityTracker.getInstance().unregister(visibilityReporter);
        }
        /**
         * Sets the game that the listener reports on, then registers the listener with the shared
         * tracker.
         */
        public void bindGame(GameInfo gameInfo) {
            this.gameInfo = gameInfo;
            VisibilityTracker.getInstance().register(visibilityReporter);
        }
        public GameViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemRoot = itemView;
            iconView = itemView.findViewById(R.id.game_icon_img);
            titleView = itemView.findViewById(R.id.game_title_tv);
            tagView = itemView.findViewById(R.id.game_tag_tv);
            descView = itemView.findViewById(R.id.game_desc_tv);
            playButton = itemView.findViewById(R.id.play_btn);
            dividerView = itemView.findViewById(R.id.divider_view);

        }
    }
}
