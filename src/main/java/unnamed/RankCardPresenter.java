/*
 * Fills a rank card view from its cached card description: sets the title, then turns the listed
 * game ids into GameInfo objects. Ids found in GameDataCache are used directly; if all are cached
 * the list reaches the view at once on the calling thread, otherwise the missing ids are requested
 * through CubeModel and the combined list is posted to the main thread. Cached games keep the id
 * order and fetched ones are appended after them.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.gamedata.bean.RankCardDescInfo;

import java.util.ArrayList;
import java.util.List;

public class RankCardPresenter extends BaseCubeBinder<RankCardView> {

    /**
     * Bound to the main looper, so postGames updates the view on the UI thread whichever thread
     * calls it.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public RankCardPresenter(RankCardView rankCardView) {
        super(rankCardView);
    }

    @Override
    public void onBindItem(CubeLayoutInfo cubeLayoutInfo, int extra) {
        RankCardDescInfo cardDescInfo = (RankCardDescInfo) CardDescCache.getInstance()
                .getCardDesc(getCardId(), cubeLayoutInfo.getId());
        // A card with no description or no game ids leaves the view untouched, title included.
        if (cardDescInfo == null || CollectionUtils.isEmpty(cardDescInfo.getData())) {
            return;
        }

        getView().setTitle(cardDescInfo.getTitle());

        List<String> needLoadGameIds = cardDescInfo.getData();
        if (CollectionUtils.isNotEmpty(needLoadGameIds)) {
            loadGames(needLoadGameIds);
        }
    }

    /**
     * Returns the ids with no matching game in input order; a missing id listed twice appears
     * twice. Example: ids [a, b, c] with cached games a and c gives [b].
     */
    public final List<String> filterMissingIds(List<String> needLoadGameIds, List<GameInfo> preLoadGames) {
        List<String> missingIds = new ArrayList<>();
        for (String id : needLoadGameIds) {
            boolean found = false;
            for (GameInfo g : preLoadGames) {
                if (TextUtils.equals(id, g.getGameId())) {
                    found = true;
                }
            }
            if (!found) {
                missingIds.add(id);
            }
        }
        return missingIds;
    }

    public final void postGames(final List<GameInfo> games) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                getView().setGames(games);
            }
        });
    }

    public final void loadGames(List<String> needLoadGameIds) {
        List<GameInfo> preLoadGames = toGameInfos(needLoadGameIds);
        List<String> missingIds = filterMissingIds(needLoadGameIds, preLoadGames);

        if (missingIds.size() == 0) {
            // all games inside of the cache
            getView().setGames(preLoadGames);
        } else {
            fetchRemainingGames(preLoadGames, missingIds);
        }
    }

    public final List<GameInfo> toGameInfos(List<String> needLoadGameIds) {
        List<GameInfo> preLoadGames = new ArrayList<>();
        for (String id : needLoadGameIds) {
            GameInfo gameInfo = GameDataCache.findGameInfo(id);
            if (gameInfo != null) {
                preLoadGames.add(gameInfo);
            }
        }
        return preLoadGames;
    }

    public final void fetchRemainingGames(List<GameInfo> preLoadGames, List<String> missingIds) {
        // games is the same list object as preLoadGames, so fetched games follow the cached ones:
        // ids [a, b, c] with only b missing end as [a, c, b].
        final List<GameInfo> games = preLoadGames;
        CubeModel.requestGameInfo(missingIds, new CubeModel.GameInfoCallback() {
            @Override
            public void onSuccess(List<GameInfo> gameInfos) {
                if (CollectionUtils.isNotEmpty(gameInfos)) {
                    games.addAll(gameInfos);
                }

                dispatchGames(RankCardPresenter.this, games);
            }

            @Override
            public void onFailure() {
                // On failure the view still gets whatever was cached, possibly an empty list.
                dispatchGames(RankCardPresenter.this, games);
            }
        });
    }

    public static void dispatchGames(RankCardPresenter presenter, List<GameInfo> games) {
        presenter.postGames(games);
    }
}
