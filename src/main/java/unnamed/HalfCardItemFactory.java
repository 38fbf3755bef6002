/*
 * Item factory for layout entries whose view type is "card_half"; each match is inflated from the
 * group item layout and bound through a GroupViewHolder.
 */
package unnamed;

import android.view.View;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

public class HalfCardItemFactory extends BaseItemFactory<GroupViewHolder> {
    public HalfCardItemFactory(CubeItem cubeItem) {
        super(cubeItem);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cmgame_sdk_item_view_group;
    }

    @Override
    public GroupViewHolder createViewHolder(View view) {
        return new GroupViewHolder(view);
    }

    @Override
    public boolean isMatch(CubeLayoutInfo cubeLayoutInfo, int position) {
        // Constant-first equals returns false instead of throwing when the view string is null.
        return "card_half".equals(cubeLayoutInfo.getView());
    }
}
