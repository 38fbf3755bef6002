package unnamed;

import android.view.View;

/**
 * The generated click listener under the name the VIP, CPL-game and clock bindings use: hands a
 * click with its source id back to the binding. The work is ClickCallbackFactory's.
 */
public final class BindingClickListener implements View.OnClickListener {

    public final ClickCallbackFactory mFactory;

    /**
     * One factory per listener; sourceId travels with each click, so a single callback can serve
     * several views.
     */
    public BindingClickListener(BindingClickCallback callback, int sourceId) {
        mFactory = new ClickCallbackFactory(callback, sourceId);
    }

    @Override
    public void onClick(View src) {
        mFactory.onClick(src);
    }

    public interface BindingClickCallback extends ClickCallbackFactory.ClickListener {
    }
}
