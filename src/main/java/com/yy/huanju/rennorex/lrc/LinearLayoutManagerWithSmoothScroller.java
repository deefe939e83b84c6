/*
 * A vertical linear layout manager whose smooth scrolls use a slower scroller that aligns the
 * target item with the top of the list.
 */
package com.yy.huanju.rennorex.lrc;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        PositionSmoothScroller positionSmoothScroller = new PositionSmoothScroller(recyclerView.getContext());
        positionSmoothScroller.setTargetPosition(i);
        startSmoothScroll(positionSmoothScroller);
    }

    public LinearLayoutManagerWithSmoothScroller(Context context) {
        // Orientation 1 is vertical, and false keeps the layout unreversed.
        super(context, 1, false);
    }

    public class PositionSmoothScroller extends LinearSmoothScroller {
        public PositionSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel: at 450 dpi this gives 2 ms per pixel, so a 300 px scroll
            // takes about 600 ms.
            return 900.0f / displayMetrics.densityDpi;
        }

        @Override
        public PointF computeScrollVectorForPosition(int i) {
            return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(i);
        }

        @Override
        public int getVerticalSnapPreference() {
            // -1 snaps to start, so the target item's top lines up with the list's top edge.
            return -1;
        }
    }
}
