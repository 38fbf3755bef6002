/*
 * RecyclerView decoration that reserves a strip below each item and paints a solid line of the
 * chosen color into that strip. The constructors chain down to the last one, which converts the
 * height from dp to pixels and resolves the color once, so the drawing code does no lookups.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.play.common.R;
import com.galrabex.play.common.util.ScreenUtils;
import com.galrabex.play.common.util.Utils;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public int dividerHeight;
    public boolean includeEdge;
    public Paint dividerPaint;

    public DividerItemDecoration(boolean includeEdge) {
        // Uses the division_line color and, through the next constructor, a height of 1 dp.
        this(R.color.division_line, includeEdge);
    }

    public DividerItemDecoration(@ColorRes int color, boolean includeEdge) {
        this(1, color, includeEdge);
    }

    public DividerItemDecoration(float height, boolean includeEdge) {
        // Uses the color_e7e7e7 resource when only a height is given.
        this(height, R.color.color_e7e7e7, includeEdge);
    }

    public DividerItemDecoration(float height, @ColorRes int color, boolean includeEdge) {
        // Converts dp to pixels once, here, so getItemOffsets and onDraw both use the same pixel
        // height.
        dividerHeight = ScreenUtils.dip2px(height);
        this.includeEdge = includeEdge;
        dividerPaint = new Paint();
        dividerPaint.setColor(Utils.getContext().getResources().getColor(color));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        parent.getChildAdapterPosition(view);
        // Every item, the last one included, gets a bottom offset equal to the line height.
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Stops one short of the child count, so the last attached child gets no line even though
        // space was reserved below it.
        for (int i = 0; i < childCount - 1; i++) {
            View childView = parent.getChildAt(i);
            float start = left + childView.getPaddingLeft();
            float end = right - childView.getPaddingRight();

            // The rectangle runs from the child's bottom edge down by dividerHeight, inset by both
            // the list's and the child's side padding.
            c.drawRect(start, childView.getBottom(), end, childView.getBottom() + dividerHeight, dividerPaint);

        }
    }
}
