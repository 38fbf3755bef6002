package unnamed;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

/**
 * Binds one cube card's layout entry to the card's view.
 */
public abstract class BaseCubeBinder<V extends CubeViewHolder> {

    public final V view;

    public BaseCubeBinder(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public abstract void bind(CubeLayoutInfo cubeLayoutInfo, int position);
}
