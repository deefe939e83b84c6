/*
 * Fades a view as an AppBarLayout sibling moves. Each time the bar changes, its top is measured
 * against startOffset, scaled by scrollRange, and turned into the alpha of the listener's header
 * view. The three public fields must be set from outside before any fading happens.
 */
package com.yy.huanju.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.yy.huanju.mainpage.MineFragment;

import app.mainpage.HeaderViewHolder;

public class HeaderBehavior extends CoordinatorLayout.Behavior<View> {
    public int scrollRange;
    public int startOffset;
    public ScrollListener listener;

    public interface ScrollListener {

    }

    @SuppressWarnings("unused")
    public HeaderBehavior() {
    }

    @SuppressWarnings("unused")
    public HeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Skipped while no listener is set or scrollRange is 0, so the division below never uses a
        // zero range.
        if (listener != null && scrollRange != 0) {
            int offset = dependency.getTop();
            // Example: startOffset 0, scrollRange 200 and top -50 give progress 0.25 and alpha
            // 0.75; progress is not clamped, so an offset beyond scrollRange gives an alpha below
            // 0.
            float progress = Math.abs(offset - startOffset) * 1.0f / scrollRange;
            // The cast needs listener to be a HeaderViewHolder; any other ScrollListener throws
            // ClassCastException.
            View headerView = ((HeaderViewHolder) listener).view;
            int headerState = MineFragment.headerState;
            headerView.setAlpha(1 - progress);
        }
        return true;
    }
}
