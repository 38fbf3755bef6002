/*
 * Shows a ranking card: the top three games in fixed podium slots and the rest in a non-scrolling
 * `RecyclerView`. The constructor finds every view and creates the adapter. `bindItem` records the
 * tab and template ids and attaches the adapter. The presenter then pushes data through `setTitle`
 * and `setGames`. `setGames` copies the list and calls `refreshViews`, which splits games between
 * slots and adapter. `destroyPresenter` detaches the adapter again.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.cube.rankcard.reportview.RankCardReportLayout;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

public class RankCardViewHolder extends BaseViewHolder2<RankCardPresenter>
        implements RankCardView {

    public ImageView secondIconView;
    public ImageView firstIconView;
    public ImageView thirdIconCircleBg;
    public TextView secondNameView;
    public TextView firstNameView;
    public TextView thirdNameView;
    public TextView secondOnlineView;
    public TextView firstOnlineView;
    public TextView thirdOnlineView;
    public TextView titleView;

    public RecyclerView rankingRecyclerView;
    public RankingAdapter adapter;

    /**
     * Owned by the holder: `setGames` copies element references into it, so later changes to the
     * caller's list do not reach the card.
     */
    public List<GameInfo> games = new ArrayList<>();

    public String tabId;
    public String templateId;
    public RankCardReportLayout secondItemLayout;
    public RankCardReportLayout firstItemLayout;
    public RankCardReportLayout thirdItemLayout;

    public RankCardViewHolder(@NonNull View itemView) {
        // `initViews` runs here so every view field and the adapter exist before any bind or data
        // call.
        super(itemView);
        initViews();
    }

    public final void reportClick(String gameName) {
        new GameMainReport().reportThemeSelect(gameName, tabId, templateId);
    }

    public final void initAdapter() {
        adapter = new RankingAdapter();
    }

    @Override
    public void setTitle(String title) {
        // A null or empty title leaves the title view as it was, hidden or showing earlier text.
        if (TextUtils.isEmpty(title)) {
            return;
        }

        if (titleView.getVisibility() != View.VISIBLE) {
            titleView.setVisibility(View.VISIBLE);
        }

        titleView.setText(title);
    }

    @Override
    public void setGames(List<GameInfo> games) {
        // An empty or null list returns before clearing, so the games already shown stay on
        // screen.
        if (ListUtils.isEmpty(games)) {
            return;
        }

        this.games.clear();
        this.games.addAll(games);
        refreshViews();
    }

    @Override
    public void bindItem(CubeLayoutInfo cubeLayoutInfo, CubeItem cubeItem,
            int absolutePosition) {
        // Both ids are stored before binding because `refreshViews` copies them into each slot
        // layout and the adapter, and `reportClick` sends them.
        tabId = cubeItem.getTabId();
        templateId = cubeLayoutInfo.getId();
        rankingRecyclerView.setAdapter(adapter);
        super.bindItem(cubeLayoutInfo, cubeItem, absolutePosition);
    }

    @Override
    public RankCardPresenter createPresenter() {
        return new RankCardPresenter(this);
    }

    @Override
    public void destroyPresenter() {
        super.destroyPresenter();
        // Detached after the parent teardown; `bindItem` attaches the same adapter again on the
        // next bind.
        rankingRecyclerView.setAdapter(null);
    }

    public final void initRecyclerView() {
        rankingRecyclerView = itemView.findViewById(R.id.rankingRecyclerView);
        rankingRecyclerView
                .setLayoutManager(new LinearLayoutManager(itemView.getContext()) {
                    @Override
                    public boolean canScrollVertically() {
                        //禁止RecyclerView滑动
                        return false;
                    }
                });
        // The adapter is only created here; `bindItem` is what attaches it to the list.
        initAdapter();
    }

    public final void initViews() {
        secondItemLayout = itemView.findViewById(R.id.cmgame_sdk_rank_rl_second_item);
        firstItemLayout = itemView.findViewById(R.id.cmgame_sdk_rank_rl_first_item);
        thirdItemLayout = itemView.findViewById(R.id.cmgame_sdk_rank_rl_third_item);

        secondIconView = itemView.findViewById(R.id.cmgame_sdk_rank_game_icon_second);
        firstIconView = itemView.findViewById(R.id.cmgame_sdk_rank_game_icon_first);
        thirdIconCircleBg = itemView
                .findViewById(R.id.cmgame_sdk_rank_game_icon_circle_bg_third);

        secondNameView = itemView.findViewById(R.id.cmgame_sdk_rank_game_name_second);
        firstNameView = itemView.findViewById(R.id.cmgame_sdk_rank_game_name_first);
        thirdNameView = itemView.findViewById(R.id.cmgame_sdk_rank_game_name_third);

        secondOnlineView = itemView
                .findViewById(R.id.cmgame_sdk_rank_game_online_num_second);
        firstOnlineView = itemView
                .findViewById(R.id.cmgame_sdk_rank_game_online_num_first);
        thirdOnlineView = itemView
                .findViewById(R.id.cmgame_sdk_rank_game_online_num_third);

        titleView = itemView.findViewById(R.id.cmgame_sdk_rank_title_tv);
        initRecyclerView();
    }

    public final void refreshViews() {
        if (games == null || games.size() == 0) {
            itemView.setVisibility(View.GONE);
            return;
        }

        itemView.setVisibility(View.VISIBLE);

        List<GameInfo> remainList = new ArrayList<>();
        // These four arrays are parallel: index 0 is the first place, 1 the second, 2 the third,
        // and the third place's icon is drawn into its circle-background view.
        RankCardReportLayout[] rankCardLayouts = new RankCardReportLayout[]{
                firstItemLayout, secondItemLayout, thirdItemLayout};
        ImageView[] iconViews = new ImageView[]{firstIconView, secondIconView,
                thirdIconCircleBg};
        TextView[] nameViews = new TextView[]{firstNameView, secondNameView, thirdNameView};
        TextView[] onlineViews = new TextView[]{firstOnlineView, secondOnlineView,
                thirdOnlineView};
        // Example: with 5 games, indices 0–2 fill the podium and indices 3–4 go to `remainList`.
        // With 2 games, the loop never touches the third slot and the adapter gets an empty list.
        for (int i = 0; i < games.size(); i++) {
            GameInfo game = games.get(i);
            if (i >= 3) {
                remainList.add(game);
            } else {
                ImageView iconView = iconViews[i];
                TextView textView = nameViews[i];
                TextView onlineView = onlineViews[i];
                RankCardReportLayout rankCardLayout = rankCardLayouts[i];
                ImageLoader.loadImage(iconView.getContext(), game.getIconUrlSquare(), iconView,
                        R.drawable.cmgame_sdk_default_loading_game);
                textView.setText(game.getName());
                setOnlineNum(game, onlineView);
                rankCardLayout.setGameInfo(game);
                rankCardLayout.setTabId(tabId);
                rankCardLayout.setTemplateId(templateId);
                rankCardLayout.setVisibility(View.VISIBLE);

                setItemClick(rankCardLayout, game);
            }
        }

        // The ids are set on the adapter before its games, matching the order used for the slot
        // layouts.
        adapter.setTabId(tabId);
        adapter.setTemplateId(templateId);
        adapter.setGames(remainList);
    }

    public final void setItemClick(RelativeLayout rankCardLayouts, final GameInfo gameInfo) {

        rankCardLayouts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click does nothing for a game without a name or while `GameLauncher` reports
                // clicks blocked. Otherwise it starts the game with no report params and then
                // reports the name with the current tab and template ids.
                final String name = gameInfo.getName();
                if (TextUtils.isEmpty(name)) {
                    return;
                }
                if (GameLauncher.isClickBlocked()) {
                    return;
                }

                GameLauncher.startGame(gameInfo, null);
                reportClick(name);
            }
        });
    }

    public final void setOnlineNum(GameInfo game, TextView textView) {
        // Uses the value `ConfigUtils` holds for the game id, falling back to
        // `randomInRange(10000, 20000)`, then adds `randomBelow(50)`. For example, 15000 + 37
        // shows 15037 through the format string.
        int onlineNum = ConfigUtils
                .getInt(game.getGameId(), RandomUtil.randomInRange(10000, 20000));
        onlineNum += RandomUtil.randomBelow(50);
        textView.setText(String.format(textView.getResources().getString(
                R.string.cmgame_sdk_format_online_num), onlineNum));
    }
}
