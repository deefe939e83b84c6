/*
 * Changes how an AppBarLayout reacts to nested scrolling inside a CoordinatorLayout so that
 * fling-driven scrolling stops at the bar's edges. Both nested-scroll callbacks pass the scroll
 * amount, the bar, the scrolling target and the scroll type to stopNestedScrollAtEdge. That method
 * compares the bar's current offset with its limits. When a non-touch scroll pushes past a limit,
 * it tells the target to stop its non-touch nested scroll.
 */
package com.yy.huanju.contactinfo.display;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.concurrent.atomic.AtomicInteger;

import androidx.core.view.NestedScrollingChild2;
import androidx.core.view.ViewCompat;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {
    public FixAppBarLayoutBehavior() {
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * The base behavior moves the bar first. The edge check then sees the offset after this scroll
     * step has been applied.
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        stopNestedScrollAtEdge(dy, child, target, type);
    }

    // For non-touch (type 1) scrolls, stops the target's nested scroll once the bar has reached its top or bottom edge
    public final void stopNestedScrollAtEdge(int dy, AppBarLayout appBarLayout, View target, int type) {
        if (type == 1) {
            // The offset is 0 when the bar is fully expanded and minus the total scroll range when
            // it is fully collapsed. With a range of 300, an offset of -300 and a dy of 5 count as
            // hitting the collapsed edge. An offset of 0 with a dy of -5 counts as hitting the
            // expanded edge.
            int totalScrollRange = getTopAndBottomOffset();
            if ((dy < 0 && totalScrollRange == 0) || (dy > 0 && totalScrollRange == (-appBarLayout.getTotalScrollRange()))) {
                AtomicInteger atomicInteger = new AtomicInteger();
                // Only targets that implement NestedScrollingChild2 can be told to stop a scroll
                // of a specific type. Other targets are left scrolling.
                if (target instanceof NestedScrollingChild2) {
                    ((NestedScrollingChild2) target).stopNestedScroll(1);
                }
            }
        }
    }

    /**
     * The base onNestedScroll is not called here, so unconsumed scroll reaches only the edge
     * check. The check uses dyUnconsumed, the part the target could not scroll itself.
     */
    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        stopNestedScrollAtEdge(dyUnconsumed, child, target, type);
    }
}
