/*
 * Presenter for cube layout items whose view type is "card_search": it supplies the search item
 * layout and wraps the inflated view in a CardSearchViewHolder.
 */
package unnamed;

import android.view.View;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

public class CardSearchDelegate extends AbstractCardPresenter<CardSearchViewHolder> {

    public CardSearchDelegate(CubeItem cubeItem) {
        super(cubeItem);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cmgame_sdk_item_view_search;
    }

    @Override
    public CardSearchViewHolder createViewHolder(View view) {
        return new CardSearchViewHolder(view);
    }

    @Override
    public boolean matches(CubeLayoutInfo item, int position) {
        // The constant comes first, so a null view string simply fails to match; the position
        // argument plays no part.
        return "card_search".equals(item.getView());
    }
}
