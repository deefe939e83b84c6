package com.yy.huanju.commonView.swipeitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row whose first child is the content and whose further children are a menu laid out
 * after its right edge; a horizontal drag (see OnSwipeItemTouchListener) slides the content left
 * to show the menu. A swipe released past half the menu stays open, otherwise it closes.
 */
public class SwipeItemLayout extends FrameLayout {

    private boolean mIsAbleSwipe = true;
    private int mOffset;

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsAbleSwipe(boolean isAbleSwipe) {
        mIsAbleSwipe = isAbleSwipe;
        if (!isAbleSwipe) {
            close();
        }
    }

    public boolean isAbleSwipe() {
        return mIsAbleSwipe;
    }

    public boolean isOpen() {
        return mOffset > 0;
    }

    public void open() {
        setOffset(getMenuWidth());
    }

    public void close() {
        setOffset(0);
    }

    /** Slides the content by dx pixels to the left (negative: to the right), within the menu width. */
    public void slideBy(int dx) {
        setOffset(mOffset + dx);
    }

    /** Opens or closes, whichever of the two the current slide is nearer to. */
    public void settle() {
        if (mOffset * 2 > getMenuWidth()) {
            open();
        } else {
            close();
        }
    }

    private int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    private void setOffset(int offset) {
        mOffset = Math.max(0, Math.min(offset, getMenuWidth()));
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(-mOffset);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The menu children sit one after another to the right of the content.
        int x = right - left;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            menu.layout(x, menu.getTop(), x + menu.getMeasuredWidth(), menu.getBottom());
            x += menu.getMeasuredWidth();
        }
        setOffset(mOffset);
    }

    /**
     * Passes horizontal drags on a row to the row's SwipeItemLayout; touching another row closes
     * the one left open.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int mTouchSlop;
        private SwipeItemLayout mCaptured;
        private SwipeItemLayout mOpened;
        private float mDownX;
        private float mDownY;
        private float mLastX;
        private boolean mDragging;

        public OnSwipeItemTouchListener(Context context) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        private static SwipeItemLayout findSwipeItem(View view) {
            if (view instanceof SwipeItemLayout) {
                return (SwipeItemLayout) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    SwipeItemLayout found = findSwipeItem(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    mCaptured = child != null ? findSwipeItem(child) : null;
                    if (mOpened != null && mOpened != mCaptured) {
                        mOpened.close();
                        mOpened = null;
                    }
                    mDownX = e.getX();
                    mDownY = e.getY();
                    mLastX = mDownX;
                    mDragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - mDownX;
                    float dy = e.getY() - mDownY;
                    if (!mDragging && mCaptured != null && mCaptured.isAbleSwipe()
                            && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                        mDragging = true;
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                default:
                    break;
            }
            return mDragging;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (mCaptured == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    mCaptured.slideBy((int) (mLastX - e.getX()));
                    mLastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mCaptured.settle();
                    mOpened = mCaptured.isOpen() ? mCaptured : null;
                    mDragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
