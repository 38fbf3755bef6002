/*
 * Holds and binds one game tile in a RecyclerView list. bind stores the game and shows its name
 * with a stored, randomly growing online count. It then wires the click handler, pushes position
 * and theme data into the GameItemView, starts its animation, and registers for visibility changes
 * so the icon loads lazily. The icon loads at most once per bind, gated by needsIconLoad, which
 * both bind and recycle reset. A click launches the game either directly or after a first-packet
 * download, with progress shown on the loading mask.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.common.view.GameItemView;
import com.cmcm.cmgame.common.view.MaskLoadingView;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.ReportHelper;
import com.cmcm.cmgame.utils.FirstPacketManager;

public class GameViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set by bind and may be null, in which case the visibility callback skips loading.
     */
    public GameInfo gameInfo;

    public ImageView iconImage;
    public TextView nameText;
    public TextView onlineNumText;
    public MaskLoadingView loadingView;
    public GameItemView gameItemView;
    /**
     * Must be set before binding a non-null game, because bindGameItemView and clickItem read its
     * tab id.
     */
    public CubeItem clickListener;

    /**
     * Indices passed to the item view and to click reports; they keep their previous values when a
     * game has no point.
     */
    public int recycleIndexX = 0;
    public int recycleIndexY = 0;

    public String themeName = "";

    /**
     * Ensures one bind triggers at most one image load; it is cleared only when a load actually
     * starts.
     */
    public boolean needsIconLoad = true;

    /**
     * Lets bind defer its first icon check to a later turn of the main loop instead of running it
     * inline.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Invoked by VisibilityTracker while registered; it retries loadIcon, which does nothing once
     * the icon has started loading.
     */
    public VisibilityTracker.Callback visibilityCallback = new VisibilityTracker.Callback() {
        @Override
        public void onVisibilityChanged() {
            if (iconImage != null && gameInfo != null) {
                loadIcon();
            }
        }
    };

    public GameViewHolder(@NonNull View itemView) {
        super(itemView);

        iconImage = itemView.findViewById(R.id.cmgame_sdk_gameIconIv);
        nameText = itemView.findViewById(R.id.cmgame_sdk_gameNameTv);
        onlineNumText = itemView.findViewById(R.id.cmgame_sdk_onlineNumTv);
        loadingView = itemView.findViewById(R.id.mask_view);

        // The item view must itself be a GameItemView, or this cast throws ClassCastException.
        gameItemView = (GameItemView) itemView;
    }

    public void setClickListener(CubeItem clickListener) {
        this.clickListener = clickListener;
    }

    public void bind(GameInfo gameInfo) {
        // Reset before the null check so that a re-bound holder can load its icon again.
        needsIconLoad = true;

        this.gameInfo = gameInfo;
        if (gameInfo == null) {
            return;
        }

        nameText.setText(gameInfo.getName());
        // The count is read from stored config, seeded with a random value in the 10000 to 20000
        // range the first time. It is then raised by randomBelow(50) and saved, so it grows on
        // every bind; for example, a stored 15000 plus 23 is shown and stored as 15023.
        int happyNum = ConfigUtils.getInt(gameInfo.getGameId(), RandomUtil.randomInRange(10000, 20000));
        happyNum += RandomUtil.randomBelow(50);
        ConfigUtils.putInt(gameInfo.getGameId(), happyNum);
        onlineNumText.setText(String.format(onlineNumText.getResources().getString(R.string.cmgame_sdk_format_online_num), happyNum));

        onlineNumText.setVisibility(View.VISIBLE);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A game with an empty name is not launched, but its click is still reported; a
                // blocked launcher suppresses both the launch and the report.
                if (!TextUtils.isEmpty(gameInfo.getName())) {
                    if (GameLauncher.isLaunchBlocked()) {
                        return;
                    }
                    launchGame(v.getContext());
                }
                clickItem();
            }
        });

        bindGameItemView();
        runLoadingAnimation();

        // Icon loading is triggered by later visibility changes and also by one posted attempt
        // right after binding.
        registerCallback();
        postLoadIcon();
    }

    public final void bindGameItemView() {
        gameItemView.setGameInfo(gameInfo);
        gameItemView.setThemeName(themeName);
        gameItemView.setStyleVer("v4");
        gameItemView.setTabId(clickListener.getTabId());

        Point hitPosition = gameInfo.getPoint();
        if (hitPosition != null) {
            // The point's x becomes the Y index and its y becomes the X index.
            recycleIndexY = hitPosition.x;
            recycleIndexX = hitPosition.y;
        }
        gameItemView.setRecycleViewIndexX(recycleIndexX);
        gameItemView.setRecycleViewIndexY(recycleIndexY);
    }

    public final void runLoadingAnimation() {
        // The animation runs on the UI thread, after the view is attached if it is not attached
        // yet.
        itemView.post(new Runnable() {
            @Override
            public void run() {
                gameItemView.playAnimation();
            }
        });
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    /**
     * Stops visibility callbacks for this holder, clears the shown icon and re-arms loading for
     * the next bind.
     */
    public void recycle() {
        unregisterCallback();
        iconImage.setImageBitmap(null);

        needsIconLoad = true;
    }

    // Loads the icon once, as soon as at least a tenth of the item is visible.
    public final void loadIcon() {
        Context context = iconImage.getContext();
        // Nothing is loaded for an Activity that ActivityStateUtils reports as dead.
        if (context instanceof Activity && ActivityStateUtils.isActivityDead((Activity) context)) {
            return;
        }

        if (!needsIconLoad) {
            return;
        }

        // Below the visibility ratio the flag stays set, so a later visibility callback can retry.
        if (ViewVisibilityUtil.isVisibleByRatio(itemView, 0.1f)) {
            needsIconLoad = false;
            ImageLoader.loadImage(context, gameInfo.getIconUrl(), iconImage, R.drawable.cmgame_sdk_default_loading_game);
        }
    }

    public final void postLoadIcon() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loadIcon();
            }
        });
    }

    public final void registerCallback() {
        VisibilityTracker.getInstance().addCallback(visibilityCallback);
    }

    public final void unregisterCallback() {
        VisibilityTracker.getInstance().removeCallback(visibilityCallback);
    }

    public final void clickItem() {
        GameMainReport mainReport = new GameMainReport();
        // Reports the click twice: through GameMainReport with action 3, and through ReportHelper
        // with the "hp_list" source and the "v4" style.
        mainReport.reportFullEvent(3, gameInfo.getName(), recycleIndexX, recycleIndexY,
                GameMainReport.join(gameInfo.getTypeTagList()), themeName, 0, 1, clickListener.getTabId());

        ReportHelper.getInstance().reportGameClick(gameInfo.getGameId(), "", gameInfo.getTypeTagList(), "hp_list", themeName, "v4", recycleIndexX, recycleIndexY);
    }

    public void launchGame(Context context) {
        // The click time and section report are recorded before the loading check, so they are
        // sent even while a download is running.
        StatsReporter.getInstance().setClickTime(System.currentTimeMillis());
        new SectionReport().report("section_home_game_loading", "a");

        // A visible mask that is still loading means a download is in progress, so a repeated
        // click is ignored.
        if (loadingView.isShown() && loadingView.isLoading()) {
            return;
        }
        FirstPacketManager firstPacketManager = new FirstPacketManager(context);
        firstPacketManager.prepare(gameInfo.getH5Game().getH5_game_url());
        // Downloads the first packet only when the manager is enabled and needs it. Otherwise the
        // game launches at once and records that no first packet was used.
        if (firstPacketManager.isEnabled() && firstPacketManager.needsDownload()) {
            firstPacketManager.download(gameInfo.getH5Game().getH5_game_url(), new FirstPacketManager.OnLoadFinishCallback() {
                @Override
                public void finish(boolean isSuccess) {
                    // The mask stops, the first-packet flag is set and the game launches, whatever
                    // the value of isSuccess.
                    loadingView.finishLoading();
                    StatsReporter.getInstance().setUseFirstPacket(true);

                    ReportHelper.SourceInfo hostParams = new ReportHelper.SourceInfo("hp_list", themeName,
                            "v4", recycleIndexX, recycleIndexY);
                    GameLauncher.launch(gameInfo, hostParams);
                }

                @Override
                public void onProgress(int progress) {
                    Log.d("GameHolder", "onProgress: " + progress);
                    // The progress update is posted to the mask view, so it runs on the UI thread
                    // whichever thread reports it.
                    loadingView.post(new Runnable() {
                        @Override
                        public void run() {
                            loadingView.setProgress(progress);
                        }
                    });
                }
            });
        } else {
            StatsReporter.getInstance().setUseFirstPacket(false);

            ReportHelper.SourceInfo hostParams = new ReportHelper.SourceInfo("hp_list", themeName,
                    "v4", recycleIndexX, recycleIndexY);
            GameLauncher.launch(gameInfo, hostParams);
        }
    }
}
