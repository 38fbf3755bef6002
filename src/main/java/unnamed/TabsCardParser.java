package unnamed;

import com.cmcm.cmgame.gamedata.bean.BaseCardDescInfo;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.TabsDescInfo;
import com.google.gson.Gson;

/**
 * Parses the desc of a "tabs" block into a {@link TabsDescInfo} and parses its sub-tabs in turn,
 * numbered from this block's position; the numbering after the block goes on from its last tab.
 */
public class TabsCardParser extends CardDescLoader {
    public int current;
    public int total;

    @Override
    public int getDescType() {
        return current;
    }

    @Override
    public int getDescVersion() {
        return total;
    }

    @Override
    public BaseCardDescInfo buildDescInfo(String key, CubeLayoutInfo info) {
        // Starts from this block's own position, so a block with no sub-tabs leaves the next block
        // right after it.
        current = getCardType();
        total = getColumnIndex();
        try {
            TabsDescInfo tabs = new Gson().fromJson(info.getDesc(), TabsDescInfo.class);
            if (tabs == null || CollectionUtils.isEmpty(tabs.getData())) {
                return null;
            }
            // Sub-tabs are numbered from this block's row and column. The callback records where
            // they ended, and TabStubLoader reads that back through getDescType and
            // getDescVersion.
            TabStubLoader.load(getCardType(), getColumnIndex(), key, tabs.getData(),
                    new TabStubLoader.TabStubCallback() {
                        @Override
                        public void onTotalChanged(int index) {
                            TabsCardParser.this.total = index;
                        }

                        @Override
                        public void onCurrentChanged(int selected) {
                            TabsCardParser.this.current = selected;
                        }
                    });
            return tabs;
        } catch (Exception e) {
            return null;
        }
    }
}
