package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps around the cells of the recent-play grid: verticalSpace below every row and
 * horizontalSpace shared out between the spanCount columns. A cell spanning the whole row gets
 * no side gaps.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int verticalSpace;
    public int horizontalSpace;
    public int spanCount;

    public SpaceItemDecoration(int verticalSpace, int horizontalSpace, int spanCount) {
        this.verticalSpace = verticalSpace;
        this.horizontalSpace = horizontalSpace;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = verticalSpace;
        // A single column, or a view that is not in a grid, gets only the bottom gap.
        if (spanCount <= 1 || !(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams)) {
            return;
        }
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (params.getSpanSize() >= spanCount) {
            return;
        }
        int column = params.getSpanIndex();
        // Each cell gives up horizontalSpace*(spanCount-1)/spanCount, and neighbours meet with
        // exactly horizontalSpace between them. For example, space 30 with 3 columns gives (left,
        // right) = (0,20), (10,10), (20,0).
        outRect.left = column * horizontalSpace / spanCount;
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
    }
}
