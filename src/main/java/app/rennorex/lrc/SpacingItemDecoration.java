/*
 * Adds spacing on top of the base class's item offsets in a RecyclerView. Each view's tag decides
 * its top offset, and its position from the layout manager decides its bottom offset.
 */
package app.rennorex.lrc;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.core.DensityUtils;

/**
 * Items tagged 2 get a top offset; the last item gets a bottom offset as tall as the list.
 */
@Metadata
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        boolean isLastItem = false;
        // The tag must equal the boxed Integer 2. A tag such as the String "2" or a Long 2 gets no
        // top offset.
        if (Intrinsics.areEqual(view.getTag(), 2)) {
            // 9 dp is converted to pixels for the device density.
            rect.top = DensityUtils.dp2px(9.0f);
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With no layout manager set, the position is never read and no bottom offset is added.
        if (layoutManager != null) {
            int position = layoutManager.getPosition(view);
            RecyclerView.LayoutManager layoutManager2 = recyclerView.getLayoutManager();
            if (position == (layoutManager2 != null ? layoutManager2.getItemCount() : 0) - 1) {
                isLastItem = true;
            }
        }
        if (isLastItem) {
            // Extra space the full height of the list below the last item lets scrolling bring
            // that item up to the top. The height is 0 if the list has not been laid out yet.
            rect.bottom = recyclerView.getHeight();
        }
    }
}
