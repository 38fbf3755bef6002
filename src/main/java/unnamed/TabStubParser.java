/*
 * Parses a cube card's JSON description into a TabStubDescInfo and, when it lists tab data, hands
 * that data to TabStubLoader together with a callback. The callback stores the selected index in
 * current and the reported total in total, which getDescType and getDescVersion return. Until the
 * callbacks run, both report 0.
 */
package unnamed;

import com.cmcm.cmgame.gamedata.bean.BaseCardDescInfo;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.TabStubDescInfo;
import com.google.gson.Gson;

public class TabStubParser extends CardDescLoader {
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
    public BaseCardDescInfo buildDescInfo(final String key, CubeLayoutInfo info) {
        BaseCardDescInfo result = null;
        try {
            TabStubDescInfo stub = new Gson().fromJson(info.getDesc(), TabStubDescInfo.class);
            // An empty or missing data list leaves result null, as does any exception thrown while
            // parsing or loading.
            if (!CollectionUtils.isEmpty(stub.getData())) {
                result = stub;

                TabStubLoader.load(getCardType(), getColumnIndex(), key,
                        stub.getData(), new TabStubLoader.TabStubCallback() {
                            @Override
                            public void onTotalChanged(int index) {
                                TabStubParser.this.total = index;
                            }

                            @Override
                            public void onCurrentChanged(int selected) {
                                TabStubParser.this.current = selected;
                            }
                        });
            }
        } catch (Exception e) {
            return null;
        }
        return result;
    }
}
