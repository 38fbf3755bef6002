/*
 * Shows the recently played games followed, when any exist, by a header row and a set of guessed
 * games, in a single-column list. initView builds the RecyclerView and adapter. loadData asks
 * GamePlayHistory for recent games asynchronously, and its callback fills gameList and hands it to
 * the adapter, so the adapter must already exist when that callback runs. Every row takes the full
 * grid width, and taps are only reported.
 */
package com.cmcm.cmgame.activity;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityStateUtils;
import unnamed.DensityUtils;
import unnamed.DeviceUtils;
import unnamed.GamePlayHistory;
import unnamed.GameMainReport;
import unnamed.GameDataCache;
import unnamed.RecentPlayManager;
import unnamed.SearchResultAdapter;
import unnamed.SpaceItemDecoration;

public class RecentPlayActivity extends BaseActivity {
    public int spanCount = 4;
    public RecentPlayManager playManager;
    /**
     * Holds the recent games first, then the optional header and guesses; it is never cleared, so
     * each callback appends to what is already there.
     */
    public ArrayList<GameInfo> gameList = new ArrayList<>();
    public RecyclerView recyclerView;
    public SearchResultAdapter adapter;
    @Override
    public void loadData() {
        playManager = new RecentPlayManager();
        GamePlayHistory.fetchRecentGameInfos(new GameDataCache.GameInfoCallback() {
            @Override
            public void onGameInfoLoaded(List<GameInfo> gameInfos) {
                // The callback can arrive after the screen has closed; in that case the views are
                // left alone.
                if (ActivityStateUtils.isActivityDead(RecentPlayActivity.this)) {
                    return;
                }
                if (gameInfos != null && gameInfos.size() > 0) {
                    for (GameInfo info : gameInfos) {
                        // Show type 0 marks recent-game rows, unlike the header row below, which
                        // uses type 100.
                        info.setShowType(0);
                    }
                    gameList.addAll(gameInfos);
                    // Guesses come from the first recent game only: with recent games A and B, the
                    // guesses are based on A's id.
                    ArrayList<GameInfo> guessGames = playManager.getGuessGames(gameInfos.get(0).getGameId());
                    if (guessGames != null&&guessGames.size()>0) {
                        // Header row introducing the guessed games
                        GameInfo title = new GameInfo();
                        title.setShowType(100);
                        title.setName(getString(R.string.cmgame_sdk_search_guess));
                        gameList.add(title);
                        gameList.addAll(guessGames);

                    }

                }
                // This runs even when nothing was found, so the adapter then gets the empty list.
                adapter.setData(gameList, "");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.cmgame_sdk_activity_recent_play;
    }

    @Override
    public void setTransparentStatusBar() {
        DeviceUtils.setStatusBar(this, Color.WHITE, true);
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recentPlayRecyclerView);
        adapter = new SearchResultAdapter(false, new SearchResultAdapter.GameClickListener() {
            @Override
            public void onItemClick(GameInfo info) {
                // Every tap is reported with the guess label, whether the row is a recent game or
                // a guess.
                new GameMainReport().reportGameState(info.getName(),getString(R.string.cmgame_sdk_search_guess));
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Each item spans all 4 columns, so the grid shows one item per row.
                return spanCount;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(DensityUtils.dp2px(14), 0, 4);
        recyclerView.addItemDecoration(itemDecoration);
        findViewById(R.id.navigation_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
