/*
 * Presents layout entries whose view type is "card_game_list", using the group card layout and a
 * CubeLayoutViewHolder, and hands its CubeItem to the base presenter.
 */
package unnamed;

import android.view.View;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

public class GroupCardViewBinder extends AbstractCardPresenter<CubeLayoutViewHolder> {

    public GroupCardViewBinder(CubeItem cubeItem) {
        super(cubeItem);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cmgame_sdk_item_view_group_card;
    }

    @Override
    public CubeLayoutViewHolder createViewHolder(View itemView) {
        return new CubeLayoutViewHolder(itemView);
    }

    /**
     * Matching uses the view string alone. Position plays no part, and a null view string simply
     * fails the match.
     */
    @Override
    public boolean matches(CubeLayoutInfo content, int position) {
       return "card_game_list".equals(content.getView());
    }
}
