package unnamed;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

/**
 * Binds one cube card's layout entry to the card's view, within the cube the card is shown in.
 */
public abstract class BaseCubeBinder<V extends CubeViewHolder> {

    /**
     * Fixed at construction, while the cube item can be replaced.
     */
    public final V view;

    public CubeItem cubeItem;

    public BaseCubeBinder(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public void setCubeItem(CubeItem cubeItem) {
        this.cubeItem = cubeItem;
    }

    public CubeItem getCubeItem() {
        return cubeItem;
    }

    public String getCardId() {
        // Throws NullPointerException until setCubeItem has been called.
        return cubeItem.getCardId();
    }

    public abstract void onBindItem(CubeLayoutInfo cubeLayoutInfo, int position);
}
