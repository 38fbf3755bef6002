/*
 * Matches layout entries whose view type is "flow_ad" to the flow ad item layout, and creates for
 * each a CubeAdViewHolder that is given the AdLoader2 passed in here.
 */
package unnamed;

import android.view.View;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

public class FlowAdItemBinder extends AbstractCardPresenter<CubeAdViewHolder> {

    public AdLoader2 listener;

    public FlowAdItemBinder(CubeItem item, AdLoader2 listener) {
        super(item);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.cmgame_sdk_item_view_flow_ad;
    }

    @Override
    public CubeAdViewHolder createViewHolder(View parent) {
        return new CubeAdViewHolder(parent,listener);
    }

    @Override
    public boolean isMatch(CubeLayoutInfo data, int position) {
        // Calling equals on the constant returns false for a null view string instead of throwing.
        return "flow_ad".equals(data.getView());
    }
}
