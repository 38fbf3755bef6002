/*
 * Shows a quit confirmation dialog that can also offer up to 12 recommended games in a grid.
 * initViews wires the close, cancel and quit buttons to onClick, fills the tip text from an HTML
 * string resource, and then builds the grid and decides whether the recommendation area shows.
 * Game ids come from g() and are trimmed by getRecommendGames. They are handed to a ListAdapter
 * whose GameQuitAdapter binder renders each id and reports taps back to this dialog through
 * onGameStart.
 */
package unnamed;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

public class GameQuitDialog extends BaseDialog implements View.OnClickListener, GameQuitListener {

    public TextView recommendTip;

    public RecyclerView gameList;
    /**
     * Created in setupRecyclerView, so it stays null until initViews reaches that step.
     */
    public ListAdapter<String> gameAdapter;

    public GameQuitDialog(@NonNull DialogContext context, @NonNull DialogParams params) {
        super(context, params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cmgame_sdk_dialog_game_quit_none_ad;
    }

    public int getDialogWidth() {
        return h().getDimensionPixelOffset(R.dimen.cmgame_sdk_dialog_game_quit_none_ad_width);
    }

    /**
     * The width comes from a pixel dimension resource, while the height wraps its content, so
     * hiding the grid leaves no empty space.
     */
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void initViews() {
        c(R.id.cmgame_sdk_iv_close_btn).setOnClickListener(this);
        c(R.id.cmgame_sdk_tv_cancel_btn).setOnClickListener(this);
        c(R.id.cmgame_sdk_tv_quit_btn).setOnClickListener(this);
        recommendTip = (TextView) c(R.id.cmgame_sdk_tv_tv_recommend_tip);
        recommendTip.setText(Html.fromHtml(f().getResources().getString(R.string.cmgame_sdk_label_game_recommend_2)));
        gameList = (RecyclerView) c(R.id.rec_game_listview);
        // Order matters: the grid and its adapter must exist before updateRecommendVisibility,
        // which writes data into gameAdapter.
        setupRecyclerView();
        updateRecommendVisibility();
    }

    @NonNull
    public final List<String> getRecommendGames() {
        // A null or empty source yields a fresh empty list, so callers never get null. Otherwise
        // the first min(12, size) ids are copied: 20 ids give the first 12, and 5 ids give all 5.
        // Copying out of subList detaches the result from the source list.
        List<String> recommends = g();
        if (recommends == null || recommends.isEmpty()) {
            return new ArrayList<>();
        }
        // show at most 12 recommended games
        return new ArrayList<>(recommends.subList(0, Math.min(12, recommends.size())));
    }

    public final void updateRecommendVisibility() {
        List<String> recommends = getRecommendGames();
        // With no ids, both the tip and the grid are set to GONE and the adapter gets no data.
        if (recommends.size() > 0) {
            recommendTip.setVisibility(View.VISIBLE);
            gameList.setVisibility(View.VISIBLE);
            gameAdapter.setData(recommends);
        } else {
            recommendTip.setVisibility(View.GONE);
            gameList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        final int viewId = view.getId();
        // Close and cancel lead to the same call, i(); only the quit button calls a().
        if (viewId == R.id.cmgame_sdk_iv_close_btn) {
            i();
        } else if (viewId == R.id.cmgame_sdk_tv_cancel_btn) {
            i();
        } else if (viewId == R.id.cmgame_sdk_tv_quit_btn) {
            a();
        }
    }

    @Override
    public void onGameStart(String gameId) {
        // Calls i() first, then passes the id tapped in the grid to d().
        i();
        d(gameId);
    }

    public final void setupRecyclerView() {
        gameAdapter = new ListAdapter<>();
        gameAdapter.addViewBinder(new GameQuitAdapter(this));
        gameList.setLayoutManager(new GridLayoutManager(f(),
                h().getInteger(R.integer.cmgamesdk_quit_game_rec_game_row)));
        gameList.setAdapter(gameAdapter);
        // The spacing decoration is posted to the list's message queue, so it is added on a later
        // pass of the UI thread rather than during setup.
        gameList.post(new Runnable() {
            @Override
            public void run() {
                int columnSpace = h().getDimensionPixelOffset(R.dimen.cmgame_sdk_dialog_game_quit_none_ad_rec_game_width);
                gameList.addItemDecoration(new GridSpacingItemDecoration(columnSpace));
            }
        });
    }

    public static class GameQuitAdapter extends ItemViewDelegate<String, GameQuitAdapter.GameViewHolder> {

        public GameQuitListener listener;

        public GameQuitAdapter(GameQuitListener listener) {
            this.listener = listener;
        }

        @Override
        public int getLayoutId() {
            return R.layout.cmgame_sdk_dialog_game_quit_none_ad_gamid_layout;
        }

        @Override
        public GameViewHolder createViewHolder(View itemView) {
            return new GameViewHolder(itemView);
        }

        @Override
        public void bindViewHolder(GameViewHolder gameViewHolder, String gameId, int position) {
            // Each id is looked up in the runtime cache at bind time, and the icon and name come
            // from that GameInfo.
            GameInfo game = GameCenterRuntimeCache.getGameInfo(gameId);
            ImageLoader.load(gameViewHolder.icon.getContext(),game.getIconUrlSquare(), gameViewHolder.icon);
            gameViewHolder.name.setText(game.getName());
            // A new listener is set on every bind, replacing the one from the row's previous id,
            // so a recycled row always reports its current id.
            gameViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onGameStart(gameId);
                    }
                }
            });
        }

        @Override
        public boolean accept(String gameId, int position) {
            return true;
        }

        public static class GameViewHolder extends RecyclerView.ViewHolder {

            public final ImageView icon;
            public final TextView name;

            public GameViewHolder(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.game_icon);
                name = itemView.findViewById(R.id.game_name);
            }
        }
    }
}
