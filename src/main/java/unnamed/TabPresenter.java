/*
 * Builds a cube view's tabs from the tabs description cached under this item's card id and the
 * layout's id. Each "sub_tab" child whose own stub description is cached adds an id, a title and a
 * list of cube layouts; the three lists stay parallel index for index and go to the view together.
 */
package unnamed;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.TabStubDescInfo;
import com.cmcm.cmgame.gamedata.bean.TabsDescInfo;

import java.util.ArrayList;
import java.util.List;

public class TabPresenter extends BaseCubeBinder<CubeView> {

    public TabsDescInfo tabsDescInfo;

    /**
     * Rebuilt on each loadTabs that finds a description; when none is cached, the previous lists
     * stay and the view is not rebound.
     */
    public List<String> tabIds;
    public List<String> tabTitles;
    public List<List<CubeLayoutInfo>> tabCubeLayouts;

    public TabPresenter(CubeView view) {
        super(view);
    }

    @Override
    public void onBindItem(CubeLayoutInfo cubeLayoutInfo, int extra) {
        loadTabs(cubeLayoutInfo);
    }

    public final void loadTabs(CubeLayoutInfo cubeLayoutInfo) {
        String childId = cubeLayoutInfo.getId();
        String cardId = getCubeItem().getCardId();
        tabsDescInfo = (TabsDescInfo) CardDescCache.getInstance().getCardDesc(cardId, childId);
        if (tabsDescInfo == null) {
            return;
        }
        buildTabLists();

        getView().bindCubeData(tabIds, tabTitles, tabCubeLayouts);
    }

    public final void buildTabLists() {
        List<CubeLayoutInfo> subTabList = tabsDescInfo.getData();
        tabCubeLayouts = new ArrayList<>(subTabList.size());
        tabTitles = new ArrayList<>(subTabList.size());
        tabIds = new ArrayList<>(subTabList.size());
        for (CubeLayoutInfo tab : subTabList) {
            // Calling equals on the literal also treats a null view as not a tab. Example: entries
            // [sub_tab A cached, banner B, sub_tab C not cached] yield only A.
            if (!"sub_tab".equals(tab.getView())) {
                continue;
            }

            String stubId = tab.getId();
            String cardId = getCardId();
            TabStubDescInfo stubDescInfo = (TabStubDescInfo) CardDescCache.getInstance().getCardDesc(cardId, stubId);
            // An id, title and layout are added only when the tab's stub description is cached.
            if (stubDescInfo != null) {
                tabIds.add(tab.getId());
                tabCubeLayouts.add(stubDescInfo.getData());
                tabTitles.add(stubDescInfo.getTitle());
            }
        }
    }
}
