/*
 * Sets horizontal offsets for items in a GridLayoutManager grid. Each item's column comes from its
 * adapter position modulo the span count. Layouts with one span, or that are not grids, get no
 * offsets.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public GridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int span = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager)
            span = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        if (span <= 1)
            return;
        int gaps = spacing * span;
        int availableWidth = parent.getWidth() - gaps;
        // item宽度
        int item = availableWidth / span;
        // Example: spacing 10, span 3, width 330 gives gaps 30, available 300, item 100 and
        // surplus 150 - 100 = 50. Columns 0, 1 and 2 then get left offsets 0, 50 and 100 and right
        // offsets 0, -50 and -100.
        int surplus = availableWidth / (span - 1) - item;

        outRect.left = surplus * (position % span);// 左边距呈梯度增大
        outRect.right = -outRect.left;// 右边距呈梯度减少，越往右边越小，负数是为了抵消item前面多出来的宽度
    }
}
