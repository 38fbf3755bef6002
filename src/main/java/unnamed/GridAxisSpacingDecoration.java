/*
 * Gives RecyclerView grid items half the vertical space above and below, and horizontal gaps that
 * depend on each item's column. For each item it reads the span count from a GridLayoutManager,
 * then takes the adapter position modulo that count to tell first, last and middle columns apart.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 为Grid类型的布局设置格子间距
 */
public class GridAxisSpacingDecoration extends RecyclerView.ItemDecoration {
  /** 竖向间距 */
  public int verticalSpace;
  /** 横向间距 */
  public int horizontalSpace;
  /** span个数 */
  public int spanCount;

  /** 竖向间距与横向间距 */
  public GridAxisSpacingDecoration(int verticalSpace, int horizontalSpace) {
    this.horizontalSpace = horizontalSpace;
    this.verticalSpace = verticalSpace;
  }

  /** 这一行的最后一个 */
  public final boolean isLastInRow(int itemPosition) {
    return isFirstInRow(itemPosition + 1);
  }

  /** 这一行的第一个 */
  public final boolean isFirstInRow(int itemPosition) {
    // With no known span count every position counts as first in row; otherwise spanCount 3 makes
    // positions 0, 3 and 6 first, and (through isLastInRow) 2, 5 and 8 last.
    return spanCount <= 0 || itemPosition % spanCount == 0;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
      RecyclerView.State state) {
    int itemPosition = parent.getChildAdapterPosition(view);

    /** 确定了对方是 Grid */
    if (parent.getLayoutManager() instanceof GridLayoutManager) {
      // The value stays in the field, so other layout managers reuse the last count read, which is
      // 0 until a grid has been seen.
      spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
    }

    /** 所有的格子上下间隔相等 */
    outRect.top = verticalSpace / 2;
    outRect.bottom = verticalSpace / 2;

    /**  没有横向间距时不处理 */
    if (horizontalSpace/2 <= 0) { return; }

    // With horizontalSpace 20 and spanCount 3, position 0 gets right 10, position 1 gets left 5
    // and right 5, and position 2 gets left 10; horizontalSpace 1 returns early above because 1 /
    // 2 is 0.
    if (isFirstInRow(itemPosition)) {
      /** 每行第一个，右边留一半间隙 */
      outRect.right = horizontalSpace / 2;
    } else if (isLastInRow(itemPosition)) {
      /**  每行最后一个，左边留一半间隙 */
      outRect.left = horizontalSpace / 2;
    } else {
      /** 中间的格子左右间隙相同 */
      outRect.left = (int) horizontalSpace / 4;
      outRect.right = (int) horizontalSpace / 4;
    }
  }
}
