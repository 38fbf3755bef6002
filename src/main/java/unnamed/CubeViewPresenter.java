/*
 * Binds a cube layout entry to a CubeView2. It looks up the card description for the current scene
 * and layout id, shows or hides the header and its action, then turns the card's game ids into
 * GameInfo objects and hands them to the view. onBind runs bindLayout and registers
 * refreshListener, and onDestroy must unregister it. A matching "refresh_card" URI calls
 * requestCardData, which fetches a fresh layout, offsets its position from the first game's point
 * and rebinds it on the main thread. The fields cubeLayout and cardDesc hold the last bound state
 * that the refresh path reads.
 */
package unnamed;

import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.GameCardDescInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

public class CubeViewPresenter extends BaseCubeBinder<CubeView2> {
    /**
     * Set only when a description is found, so after a failed lookup it still holds the previous
     * layout's description.
     */
    public GameCardDescInfo cardDesc;
    public CubeLayoutInfo cubeLayout;
    /**
     * Both showGames and handleLoadedPage post through this main-looper handler, so the view is
     * touched on the main thread whatever thread the CubeModel callbacks arrive on.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public CubeViewPresenter(CubeView2 oneThreeCardView) {
        super(oneThreeCardView);
    }

    @Override
    public void onBind(CubeLayoutInfo cubeLayoutInfo, int i) {
        bindLayout(cubeLayoutInfo);
        registerRefreshListener();
    }

    public final void bindLayout(final CubeLayoutInfo cubeLayoutInfo) {
        // Stored before the lookup, so a refresh can still match this layout id even when no
        // description was found.
        this.cubeLayout = cubeLayoutInfo;
        String viewId = cubeLayoutInfo.getId();
        GameCardDescInfo cardDescInfo = (GameCardDescInfo) DataManager.getInstance().getCardDesc(getScene(), viewId);
        if (cardDescInfo == null) {
            return;
        }
        this.cardDesc = cardDescInfo;

        bindCardContent(cardDescInfo);

        // With no game ids the view's current game list is left as it is.
        if (ListUtils.isNotEmpty(cardDescInfo.getData())) {
            loadGames(cardDescInfo);
        }

    }

    /**
     * Cache hits are shown at once. Otherwise the missing ids are fetched, and the cached and
     * fetched entries are shown together; for ids [a,b,c] with a and c cached, only [b] is
     * requested.
     */
    public final void loadGames(GameCardDescInfo cardDescInfo) {

        List<String> gameId = cardDescInfo.getData();
        List<GameInfo> gameInfos = loadGameInfos(cardDescInfo, gameId);
        List<String> unfounGameIds = filterMissingIds(gameId, gameInfos);

        if (unfounGameIds.size() == 0) {
            getCubeView().setGameList(gameInfos);
            return;
        }
        loadGameInfosAsync(gameInfos, unfounGameIds);
    }

    /**
     * Returns the ids that have no matching entry in {@code gameInfos}.
     */
    public final List<String> filterMissingIds(List<String> gameId, List<GameInfo> gameInfos) {
        // Each id is compared with every info. For ids [a,b] and an info for a only, the result is
        // [b], and a missing id listed twice appears twice.
        List<String> gameIds = new ArrayList<>();
        for (final String id : gameId) {
            boolean found = false;
            for (GameInfo gameInfo : gameInfos) {
                if (TextUtils.equals(id, gameInfo.getGameId())) {
                    found = true;
                }
            }
            if (!found) {
                gameIds.add(id);
            }
        }
        return gameIds;
    }

    public final List<GameInfo> loadGameInfos(GameCardDescInfo cardDescInfo, List<String> gameId) {
        List<GameInfo> gameInfos = new ArrayList<>();
        for (String id : gameId) {
            // Ids missing from the cache are skipped here and picked up by filterMissingIds. A
            // found GameInfo gets the card's point for its id before it is listed.
            GameInfo gameInfo = GameDataCache.findGameInfo(id);
            Point point = cardDescInfo.getGamePoint(id);
            if (gameInfo != null) {
                gameInfo.setPoint(point);
                gameInfos.add(gameInfo);
            }
        }
        return gameInfos;
    }

    /**
     * Fetched entries are appended to the caller's gameInfos list. On failure only the cached
     * entries are shown, so the view always receives a list.
     */
    public final void loadGameInfosAsync(final List<GameInfo> gameInfos, List<String> unfounGameIds) {
        CubeModel.requestGameInfo(unfounGameIds, new CubeModel.GameInfoCallback() {
            @Override
            public void onSuccess(List<GameInfo> list) {
                if (ListUtils.isNotEmpty(list)) {
                    gameInfos.addAll(list);
                }
                showGames(gameInfos);
            }

            @Override
            public void onFailure() {
                showGames(gameInfos);
                SdkLogger.d("OneThreeCardPresenter", "requestGameInfo onFailed");
            }

        });
    }

    /**
     * The header stays visible if the title is non-empty, or if the action is "text" with text or
     * "icon" with an icon; every other case hides it. For example, an empty title with an "icon"
     * action that has no icon hides the header.
     */
    public final void bindCardContent(GameCardDescInfo cardDescInfo) {
        if (cardDescInfo == null) {
            getCubeView().hideHeader();
            return;
        }
        if (TextUtils.isEmpty(cardDescInfo.getTitle())) {
            GameCardDescInfo.ActionInfo actionInfo = cardDescInfo.getAction();
            if (actionInfo == null) {
                getCubeView().hideHeader();
                return;
            }

            String type = actionInfo.getType();
            if (!"text".equals(type) && !"icon".equals(type)) {
                getCubeView().hideHeader();
                return;
            }
            if (TextUtils.equals(type, "text")) {
                String text = actionInfo.getText();
                if (TextUtils.isEmpty(text)) {
                    getCubeView().hideHeader();
                    return;
                }
            }
            if (TextUtils.equals(type, "icon")) {
                String src = actionInfo.getIcon();
                if (TextUtils.isEmpty(src)) {
                    getCubeView().hideHeader();
                    return;
                }

            }
        }

        // With a non-empty title this runs even when the action is missing or of another type;
        // handleAction then shows nothing for it.
        showTitle(cardDescInfo);

        handleAction(cardDescInfo);
    }

    public final void showTitle(GameCardDescInfo cardDescInfo) {

        String title = cardDescInfo.getTitle();
        if (!TextUtils.isEmpty(title)) {
            getCubeView().setTitle(title);
        }
    }


    public final void handleAction(GameCardDescInfo cardDescInfo) {

        final GameCardDescInfo.ActionInfo actionInfo = cardDescInfo.getAction();
        if (actionInfo == null) {
            return;
        }

        String target = actionInfo.getTarget();
        // An action whose target the router cannot handle is not shown at all, even if it has text
        // or an icon.
        if (!UrlRouter.canRoute(target)) {
            return;
        }

        final Uri uri = Uri.parse(target);

        if (TextUtils.equals(actionInfo.getType(), "text")) {
            final String text = actionInfo.getText();
            if (!TextUtils.isEmpty(text)) {
                getCubeView().showTextAction(text, uri);
            }
        } else if (TextUtils.equals(actionInfo.getType(), "icon")) {
            final String iconSrc = actionInfo.getIcon();
            if (!TextUtils.isEmpty(iconSrc)) {
                getCubeView().showIconAction(iconSrc, uri);
            }
        }
    }

    @Override
    public void onDestroy() {
        unregisterRefreshListener();
    }

    /**
     * Claims the URI only when its scene and view_id match this card and the view is visible;
     * otherwise it returns false and does nothing.
     */
    public UriActionHandler refreshListener = new UriActionHandler() {
        @Override
        public boolean handle(Uri uri) {
            if (!TextUtils.equals(uri.getQueryParameter("scene"), getScene())) {
                return false;
            }

            if (!TextUtils.equals(uri.getQueryParameter("view_id"), cubeLayout.getId())) {
                return false;
            }

            if (!getCubeView().isVisible()) {
                return false;
            }

            requestCardData();
            return true;
        }
    };

    public final void requestCardData() {
        // Does nothing before the first bind. Failures are ignored, so the card keeps its current
        // content.
        if (cubeLayout == null) {
            return;
        }

        final String pageId = getScene();
        CubeModel.requestPartLayout(pageId, cubeLayout.getView(), cubeLayout.getId(), cardDesc, new CubeModel.PartLayoutCallback() {
            @Override
            public void onSuccess(List<CubeLayoutInfo> list) {
                handleLoadedPage(pageId, list);
            }

            @Override
            public void onFailed(Throwable throwable) {
            }
        });
    }

    public final void handleLoadedPage(String viewId, List<CubeLayoutInfo> list) {
        if (ListUtils.isEmpty(list)) {
            return;
        }


        // cardDesc stays null when no earlier bind found a desc; then no game ids are used.
        List<String> gameIds = cardDesc == null ? null : cardDesc.getData();


        int x = 0, y = 0;
        if (ListUtils.isNotEmpty(gameIds)) {
            String id = gameIds.get(0);
            Point point = cardDesc.getGamePoint(id);
            if (point != null) {
                x = point.x;
                y = point.y;
            }
        }

        // Both coordinates are decremented first, so a point (3,5) is applied as (2,4), and with
        // no ids or no point the values are (-1,-1).
        TabStubLoader.applyPosition(--x, --y, viewId, list, null);

        // Only the first returned layout is rebound, and bindLayout runs on the main thread.
        final CubeLayoutInfo cubeLayout = list.get(0);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                bindLayout(cubeLayout);
            }
        });
    }

    public final void showGames(final List<GameInfo> gameInfos) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                getCubeView().setGameList(gameInfos);
            }
        });
    }

    public final void registerRefreshListener() {
        // Called on every bind and registered under "cfaction" and "refresh_card"; onDestroy
        // removes it through unregisterRefreshListener.
        UriActionDispatcher.register("cfaction", "refresh_card", refreshListener);
    }

    public final void unregisterRefreshListener() {
        UriActionDispatcher.unregister(refreshListener);
    }

}
