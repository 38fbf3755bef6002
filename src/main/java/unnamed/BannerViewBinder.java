/*
 * Presents layout entries whose view type is "banner", using the banner item layout and a
 * BannerViewHolder, and passes its CubeItem to the base presenter.
 */
package unnamed;

import android.view.View;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

public class BannerViewBinder extends AbstractCardPresenter<BannerViewHolder> {

    public BannerViewBinder(CubeItem cubeItem) {
        super(cubeItem);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cmgame_sdk_item_view_banner;
    }

    @Override
    public BannerViewHolder createViewHolder(View itemView) {
        return new BannerViewHolder(itemView);
    }

    /**
     * Position is ignored. The literal-first equals just returns false when getView() yields null.
     */
    @Override
    public boolean matches(CubeLayoutInfo content, int position) {
        return "banner".equals(content.getView());
    }
}
