/*
 * Defines one RecyclerView item type: its layout, holder creation and binding, a test of which
 * items it handles, and an optional recycle hook.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewDelegate<T, V extends RecyclerView.ViewHolder> {

    public abstract int getLayoutId();

    public abstract V createViewHolder(View view);

    public abstract void bindViewHolder(V holder, T item, int position);

    public abstract boolean isItemOfType(T item, int position);

    public void onViewRecycled(V holder) {

    }
}
