package unnamed;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

/**
 * Binder for a cube item whose bind step does nothing, whatever layout or position it gets.
 */
public class CubeItemBinder extends BaseCubeBinder<CubeViewHolder> {
    public CubeItemBinder(CubeViewHolder holder) {
        super(holder);
    }

    @Override
    public void onBindItem(CubeLayoutInfo cubeLayoutInfo, int position) {
        // Nothing to bind for this cube item.
    }
}
