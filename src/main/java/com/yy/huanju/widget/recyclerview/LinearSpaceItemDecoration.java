package com.yy.huanju.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps along a linear list: space between items, firstSpace before the first item and lastSpace
 * after the last one, along the given orientation.
 */
public class LinearSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int space;
    private final int firstSpace;
    private final int lastSpace;

    public LinearSpaceItemDecoration(int orientation, int space, int firstSpace, int lastSpace) {
        this.orientation = orientation;
        this.space = space;
        this.firstSpace = firstSpace;
        this.lastSpace = lastSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int count = state.getItemCount();
        int before = position == 0 ? firstSpace : space;
        int after = position == count - 1 ? lastSpace : 0;
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.left = before;
            outRect.right = after;
        } else {
            outRect.top = before;
            outRect.bottom = after;
        }
    }
}
