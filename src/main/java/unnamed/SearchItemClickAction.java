/*
 * On a search-page item click, looks up the cached CubeApp for this cube and the clicked layout.
 * If found, it hands the app to the listener and records it as recently played. It then requests
 * related games for search_page either way.
 */
package unnamed;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

public class SearchItemClickAction extends BaseCubeBinder<AdActionListener>{

    public SearchItemClickAction(AdActionListener adActionListener) {
        super(adActionListener);
    }

    @Override
    public void onItemClick(CubeLayoutInfo cubeLayoutInfo, int cubePos) {
        CubeApp cubeApp = (CubeApp) CardDescCache.getInstance().getCardDesc(getCubeId(),
                cubeLayoutInfo.getId());
        if (cubeApp != null) {
            getListener().handleEvent(cubeApp);
            RecentPlayManager.addRecentGame(cubeApp.getGameId());
        }

        ServiceRequest.loadRelatedGames(
                "search_page", null);
    }


}
