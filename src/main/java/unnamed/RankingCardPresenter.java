/*
 * Presents a cube item as a ranking card, inflating the rank layout and wrapping its root view in
 * a RankCardViewHolder.
 */
package unnamed;

import android.view.View;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

public class RankingCardPresenter extends AbstractCardPresenter<RankCardViewHolder> {

    public RankingCardPresenter(CubeItem item) {
        super(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cmgame_sdk_item_view_rank;
    }

    @Override
    public RankCardViewHolder createViewHolder(View viewRoot) {
        return new RankCardViewHolder(viewRoot);
    }

    @Override
    public boolean isMatch(CubeLayoutInfo parentItem, int position) {
        String viewNameOfCard = parentItem.getView();
        // Putting the constant first makes a null view name simply fail to match instead of
        // throwing.
        return "ranking".equals(viewNameOfCard);
    }
}
