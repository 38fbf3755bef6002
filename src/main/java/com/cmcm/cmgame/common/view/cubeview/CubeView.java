/*
 * Turns a scene name into a vertical list of game blocks. setScene asks GameListLoader for the
 * scene's layouts and then, on the main thread, builds one Block per layout whose cached
 * description is a game or rank card with game ids. Each Block fetches its GameInfo list through
 * CubeModel, and BlockHolder draws the block's title and its games in rows of four. An empty or
 * failed layout request hides the view, and the callbacks post their UI work through mainHandler.
 */
package com.cmcm.cmgame.common.view.cubeview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.BaseCardDescInfo;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.GameCardDescInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.gamedata.bean.RankCardDescInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CardDescCache;
import unnamed.CubeLayoutContract;
import unnamed.CubeModel;
import unnamed.GameLauncher;
import unnamed.GameListLoader;
import unnamed.ImageLoader;
import unnamed.TabStubLoader;

/**
 * The game hall of a scene: loads the scene's cube layout from the game service, parses each
 * block's description, and shows the game blocks (game cards and rank lists) top to bottom, each
 * with its title and its games; tapping a game opens it.
 */
public class CubeView extends FrameLayout implements CubeLayoutContract {

    /**
     * Games per row in a block. A short last row spreads its items over the whole width: 2 items
     * take half the width each.
     */
    public static final int GAMES_PER_ROW = 4;

    public final RecyclerView recyclerView;
    public final BlockAdapter adapter = new BlockAdapter();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public String scene;

    public CubeView(Context context) {
        this(context, null);
    }

    public CubeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Each call starts a new request; the callbacks post their UI work to mainHandler so it runs
     * on the main thread whichever thread answers.
     */
    public void setScene(final String scene) {
        this.scene = scene;
        GameListLoader.requestLayout(scene, new GameListLoader.GameListListener() {
            @Override
            public void onSuccess(List<CubeLayoutInfo> layouts, boolean isAdRefresh) {
                if (layouts == null || layouts.isEmpty()) {
                    postHide();
                    return;
                }
                // Given the scene and its layouts before the blocks are built; anything it returns
                // is not used here.
                TabStubLoader.load(0, 0, scene, layouts, null);
                // Copies the list so the Runnable works on its own list even if the one passed in
                // is changed later.
                final List<CubeLayoutInfo> shown = new ArrayList<>(layouts);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        setupLayout(shown);
                    }
                });
            }

            @Override
            public void onFailed(Throwable t) {
                postHide();
            }
        });
    }

    /**
     * hide touches the view, so it is posted to the main thread rather than run in the loader's
     * callback.
     */
    public final void postHide() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                hide();
            }
        });
    }

    @Override
    public void setupLayout(List<CubeLayoutInfo> data) {
        // Clearing first makes setupLayout a full replace; updateLayout alone appends to the
        // blocks already shown.
        adapter.blocks.clear();
        updateLayout(data);
        show();
    }

    @Override
    public void updateLayout(List<CubeLayoutInfo> data) {
        for (CubeLayoutInfo layout : data) {
            // The description must already be in CardDescCache for this scene; a layout with no
            // cached description, or with a description of any other type, gives no block.
            BaseCardDescInfo desc = CardDescCache.getInstance().getCardDesc(scene, layout.getId());
            Block block = null;
            if (desc instanceof GameCardDescInfo) {
                block = new Block(layout.getId(), ((GameCardDescInfo) desc).getTitle(),
                        ((GameCardDescInfo) desc).getData());
            } else if (desc instanceof RankCardDescInfo) {
                block = new Block(layout.getId(), ((RankCardDescInfo) desc).getTitle(),
                        ((RankCardDescInfo) desc).getData());
            }
            // Blocks without game ids are dropped, so every block in the adapter has at least one
            // id to request. For example, three layouts where one has an empty id list add two
            // blocks.
            if (block != null && block.gameIds != null && !block.gameIds.isEmpty()) {
                adapter.blocks.add(block);
                loadGames(block);
            }
        }
        // Redraws once the blocks are added; their games arrive later through loadGames, so each
        // block first shows just its title.
        adapter.notifyDataSetChanged();
    }

    /** The block's games come from the game service and keep the order of its ids. */
    public final void loadGames(final Block block) {
        // The matching below runs through mainHandler. On failure the block keeps its empty games
        // list and shows only its title.
        CubeModel.requestGameInfo(block.gameIds, new CubeModel.GameInfoCallback() {
            @Override
            public void onSuccess(final List<GameInfo> gameInfoList) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Indexing by game id lets the loop below follow block.gameIds. Ids [b, a,
                        // c] with answers for a and b give games [b, a]; an id with no answer is
                        // skipped, and if two answers share an id the later one wins.
                        Map<String, GameInfo> byId = new HashMap<>();
                        for (GameInfo info : gameInfoList) {
                            byId.put(info.getGameId(), info);
                        }
                        // Cleared before refilling, so a repeated answer replaces the games
                        // instead of adding them twice.
                        block.games.clear();
                        for (String id : block.gameIds) {
                            if (byId.containsKey(id)) {
                                block.games.add(byId.get(id));
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onFailure() {
            }
        });
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * One card's title, its game ids in the order the service gave, and the games loaded for them;
     * games stays empty until loadGames fills it.
     */
    public static final class Block {
        public final String id;
        public final String title;
        public final List<String> gameIds;
        public final List<GameInfo> games = new ArrayList<>();

        public Block(String id, String title, List<String> gameIds) {
            this.id = id;
            this.title = title;
            this.gameIds = gameIds;
        }
    }

    public final class BlockAdapter extends RecyclerView.Adapter<BlockHolder> {
        public final List<Block> blocks = new ArrayList<>();

        @NonNull
        @Override
        public BlockHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout column = new LinearLayout(parent.getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new BlockHolder(column);
        }

        @Override
        public void onBindViewHolder(@NonNull BlockHolder holder, int position) {
            holder.bind(blocks.get(position));
        }

        @Override
        public int getItemCount() {
            return blocks.size();
        }
    }

    public static final class BlockHolder extends RecyclerView.ViewHolder {
        public final LinearLayout column;

        public BlockHolder(LinearLayout column) {
            super(column);
            this.column = column;
        }

        /**
         * Holders are reused, so the old views are removed before the title and games are added.
         */
        public void bind(Block block) {
            Context context = column.getContext();
            column.removeAllViews();
            TextView title = new TextView(context);
            title.setText(block.title);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setTextColor(context.getResources().getColor(R.color.cmgame_sdk_cube_title_text_color));
            title.setPadding(24, 24, 24, 8);
            column.addView(title);
            LinearLayout row = null;
            for (int i = 0; i < block.games.size(); i++) {
                // Starts a new row at each multiple of GAMES_PER_ROW. With 6 games, indexes 0 and
                // 4 open rows, giving 4 and then 2 games.
                if (i % GAMES_PER_ROW == 0) {
                    row = new LinearLayout(context);
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    column.addView(row);
                }
                row.addView(gameView(context, block.games.get(i)),
                        new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }

        public static View gameView(Context context, final GameInfo game) {
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            item.setPadding(8, 8, 8, 8);
            ImageView icon = new ImageView(context);
            ImageLoader.loadImage(context, game.getIconUrlSquare(), icon);
            item.addView(icon, new LinearLayout.LayoutParams(120, 120));
            TextView name = new TextView(context);
            name.setText(game.getName());
            name.setTextColor(context.getResources().getColor(R.color.cmgame_sdk_game_black));
            name.setGravity(Gravity.CENTER);
            item.addView(name);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (GameLauncher.isLaunchBlocked()) {
                        return;
                    }
                    GameLauncher.launch(game, null);
                }
            });
            return item;
        }
    }
}
