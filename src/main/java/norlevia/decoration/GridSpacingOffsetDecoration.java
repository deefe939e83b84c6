/*
 * RecyclerView grid spacing in which the number of leading undecorated items can be set. Adapter
 * positions below startOffset get no offsets, and the rest become cells numbered from zero. Column
 * math and top/bottom rules match an even grid. includeEdge adds spacing at the outer edges,
 * topSpacing above the first row and below every row; without it only later rows get topSpacing
 * above.
 */
package norlevia.decoration;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingOffsetDecoration extends RecyclerView.ItemDecoration {
    public boolean includeEdge;
    public int spacing;
    public int spanCount;
    public int startOffset;
    public int topSpacing;

    public GridSpacingOffsetDecoration(int spanCount, int spacing, int topSpacing, boolean includeEdge, int startOffset) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.topSpacing = topSpacing;
        this.includeEdge = includeEdge;
        this.startOffset = startOffset;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int startOffset = this.startOffset;
        // Items before startOffset get no offsets; grid positions start after them
        if (childAdapterPosition >= startOffset) {
            int position = childAdapterPosition - startOffset;
            int spanCount = this.spanCount;
            // Integer division in the insets below truncates, so a spacing not divisible by
            // spanCount leaves gaps that differ by a pixel. spanCount 0 throws here.
            int column = position % spanCount;
            if (this.includeEdge) {
                // Example with spanCount 4 and spacing 40, column 1: left 30, right 20; column 2
                // then starts with left 20, making the gap 40.
                rect.left = this.spacing - (((column * 1) * this.spacing) / spanCount);
                rect.right = (((column + 1) * 1) * this.spacing) / spanCount;
                if (position < spanCount) {
                    rect.top = this.topSpacing;
                }
                rect.bottom = this.topSpacing;
                return;
            }
            // Same example without edges: column 1 gets left 10 and right 20, and column 2 gets
            // left 20, so the gap is still 40.
            rect.left = ((column * 1) * this.spacing) / spanCount;
            rect.right = this.spacing - ((((column + 1) * 1) * this.spacing) / spanCount);
            if (position >= spanCount) {
                rect.top = this.topSpacing;
            }
        }
    }
}
