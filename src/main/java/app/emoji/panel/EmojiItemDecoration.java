/*
 * Computes per-item padding for a RecyclerView emoji grid so that spanCount fixed-width items
 * spread across totalWidth, with a bottom margin under each row. The constructor derives the equal
 * cell width and the gap between items once, and getItemOffsets picks offsets from the item's
 * column.
 */
package app.emoji.panel;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class EmojiItemDecoration extends RecyclerView.ItemDecoration {
    public final int bottomMargin;
    public final int cellWidth;
    public final int gap;
    public final int itemWidth;
    public final int spanCount;
    public final int totalWidth;

    public EmojiItemDecoration(int spanCount, int itemWidth, int totalWidth, int bottomMargin) {
        this.spanCount = spanCount;
        this.itemWidth = itemWidth;
        this.totalWidth = totalWidth;
        this.bottomMargin = bottomMargin;
        // Integer division. For example, spanCount 4, itemWidth 50 and totalWidth 240 give a
        // cellWidth of 60 and a gap of (240 - 200) / 3 = 13. spanCount must be at least 2, because
        // the gap divides by spanCount - 1.
        this.cellWidth = totalWidth / spanCount;
        this.gap = (totalWidth - (itemWidth * spanCount)) / (spanCount - 1);
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int spanCount = this.spanCount;
        int column = childAdapterPosition % spanCount;
        boolean isFirstColumn = column == 0;
        boolean isLastColumn = column + 1 == spanCount;
        rect.top = 0;
        rect.bottom = this.bottomMargin;
        // The first column sits flush left and the last flush right, and each is padded by
        // cellWidth - itemWidth (10 above) on its inner side.
        if (isFirstColumn) {
            rect.left = 0;
            rect.right = this.cellWidth - this.itemWidth;
        } else if (isLastColumn) {
            rect.left = this.cellWidth - this.itemWidth;
            rect.right = 0;
        } else {
            // Middle columns get only a left offset. With the numbers above, column 1 gets 63 - 60
            // = 3 and column 2 gets 126 - 120 = 6.
            rect.left = ((this.itemWidth + this.gap) * column) - (this.cellWidth * column);
            rect.right = 0;
        }
    }
}
