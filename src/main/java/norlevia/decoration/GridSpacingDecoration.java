/*
 * RecyclerView decoration that spaces an even grid. Adapter position 0 gets no offsets, and later
 * items are cells numbered from zero. A cell's column sets its left and right insets so that the
 * gap between neighbouring columns equals spacing. With includeEdge, the outer edges also get
 * spacing, the first row gets topSpacing above and every row gets it below. Without includeEdge,
 * only rows after the first get topSpacing above.
 */
package norlevia.decoration;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public boolean includeEdge;
    public int spacing;
    public int spanCount;
    public int topSpacing;

    public GridSpacingDecoration(int spanCount, int spacing, int topSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.topSpacing = topSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // The first adapter item gets no offsets; grid positions start after it
        if (childAdapterPosition != 0) {
            int position = childAdapterPosition - 1;
            int spanCount = this.spanCount;
            // spanCount must be positive; a value of 0 makes this modulo throw
            // ArithmeticException.
            int column = position % spanCount;
            if (this.includeEdge) {
                // Example with spanCount 3 and spacing 30: the columns get left/right 30/10, 20/20
                // and 10/30, so every gap and both edges measure 30.
                rect.left = this.spacing - (((column * 1) * this.spacing) / spanCount);
                rect.right = (((column + 1) * 1) * this.spacing) / spanCount;
                if (position < spanCount) {
                    rect.top = this.topSpacing;
                }
                rect.bottom = this.topSpacing;
                return;
            }
            // Same example without edges: 0/20, 10/10 and 20/0, so inner gaps stay 30 and the
            // outer edges get none.
            rect.left = ((column * 1) * this.spacing) / spanCount;
            rect.right = this.spacing - ((((column + 1) * 1) * this.spacing) / spanCount);
            if (position >= spanCount) {
                rect.top = this.topSpacing;
            }
        }
    }
}
