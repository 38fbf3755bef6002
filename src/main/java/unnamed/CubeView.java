package unnamed;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

import java.util.List;

/**
 * A cube card that shows tabs: their ids, titles and each tab's cube layouts.
 */
public interface CubeView extends CubeViewHolder {

    /**
     * tabCubeLayouts holds one list of cube layouts for each tab.
     */
    void bindCubeData(List<String> tabIds, List<String> tabTitles, List<List<CubeLayoutInfo>> tabCubeLayouts);
}
