/*
 * A NestedScrollView that tracks a child tagged "hoverlayout" and a RecyclerView inside it. Before
 * each touch is dispatched, it records whether the list shows its first item, and nested flings
 * use that flag to decide whether the outer view may fling. After a layout change it finds the
 * tagged child. On every draw it compares the scroll position with that child's top minus the
 * shared toolbar height and reports stuck or free to the listener. Without setChildRView or a
 * tagged child, those steps only log a warning.
 */
package com.yy.huanju.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.logging.Logger;

public class HoverScrollView extends NestedScrollView {
    public View mHoverView;
    public FixHeadListener mFixHeadListener;
    /**
     * Static, so one value is shared by every instance; until it is set, the hover threshold is
     * the child's top itself.
     */
    public static int toolbarHeight;
    public RecyclerView mChildRView;
    public boolean atTop;

    public interface FixHeadListener {
        public void onHoverStuck();

        public void onHoverFree();
    }

    public static void setToolbarHeight(int height) {
        toolbarHeight = height;
    }

    public HoverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HoverScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (mChildRView == null) {
            Logger.w("HoverScrollView", "judgeRecyclerViewPosAtTop mChildRView is null, return");
        } else {
            RecyclerView.LayoutManager lp = mChildRView.getLayoutManager();
            if (lp == null) {
                Logger.w("HoverScrollView", "judgeRecyclerViewPosAtTop lp is null, return");
            } else {
                // The layout manager must be a GridLayoutManager or this cast fails; the flag
                // keeps its previous value when the list or manager is missing.
                atTop = ((GridLayoutManager)lp).findFirstVisibleItemPosition() == 0;
            }
        }
        return super.dispatchTouchEvent(ev);

    }

    /**
     * The child's own consumed flag is ignored; passing false lets the scroll view fling itself,
     * so flings toward the top are left to the list until its first item is visible.
     */
    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {

        // 列表不在顶部且 velocityY < 0 时 consumed 为 true
        return super.onNestedFling(target, velocityX, velocityY, !atTop && velocityY < 0);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            LinearLayout root = (LinearLayout) getChildAt(0);
            if (null != root) {
                for (int i = 0; i < root.getChildCount(); i++) {
                    // Only the first matching child is kept; with no match, mHoverView keeps any
                    // earlier value.
                    if (root.getChildAt(i).getTag() != null && "hoverlayout".equals(root.getChildAt(i).getTag())) {
                        mHoverView = root.getChildAt(i);
                        break;
                    }
                }

            }
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHoverView == null) {
            Logger.w("HoverScrollView", "dispatchDraw view is null, return");
            return;
        }
        int total = mHoverView.getTop();

        // Example: hover top 600 and toolbarHeight 120 report stuck from scrollY 480 on. The
        // listener is called on every draw, not only when the state changes.
        if (getScrollY() >= total - toolbarHeight) {
            if (mFixHeadListener != null)
                mFixHeadListener.onHoverStuck();
        } else {
            if (mFixHeadListener != null)
                mFixHeadListener.onHoverFree();
        }
    }

    public void setFixHeadListener(FixHeadListener onFixLister) {
        mFixHeadListener = onFixLister;
    }

    public void setChildRView(RecyclerView mChildRView) {
        this.mChildRView = mChildRView;
    }
}
