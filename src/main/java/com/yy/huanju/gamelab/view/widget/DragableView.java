/*
 * Makes a layout the user can drag around the screen and that still gets clicks when it is only
 * tapped. Down events record the start point and compute the screen bounds. A move past the paging
 * touch slop turns on dragging, which makes onInterceptTouchEvent take events from children.
 * onTouchEvent then moves the view by each raw delta, clamped to the bounds. On up, it counts as a
 * click only when no drag happened, and all drag fields are reset.
 */
package com.yy.huanju.gamelab.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.yy.huanju.R;

public class DragableView extends RelativeLayout {
    public boolean dragging;
    public float downRawX;
    public float downRawY;
    /**
     * Read from the first DragableView attribute. When true, the view may not go above the visible
     * frame's top (the status bar). When false, it may reach y 0 and its lower limit is raised by
     * that top instead.
     */
    public boolean statusBarAware;
    public final int touchSlop = ViewConfiguration.get(getContext()).getScaledPagingTouchSlop();
    public float lastRawX = 0.0f;
    public float lastRawY = 0.0f;
    public float maxRawX = 0.0f;
    public float maxRawY = 0.0f;
    public float maxX = 0.0f;
    public float minY = 0.0f;
    public float maxY = 0.0f;

    public DragableView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.DragableView);
        this.statusBarAware = obtainStyledAttributes.getBoolean(0, false);
        obtainStyledAttributes.recycle();
    }

    /**
     * Compares squared distances to avoid a square root. For example, with slop 16, dx 10 and dy
     * 13 gives 100 + 169 = 269, which is more than 256, so the touch is beyond the slop.
     */
    public final boolean isBeyondSlop(MotionEvent motionEvent) {
        float rawX = motionEvent.getRawX();
        float downX = this.downRawX;
        float dx = rawX - downX;
        float rawY = motionEvent.getRawY();
        float downY = this.downRawY;
        float dy = rawY - downY;
        int slop = this.touchSlop;
        return (dx * dx) + (dy * dy) > ((float) (slop * slop));
    }

    /**
     * maxX goes back to 0 so the next down recomputes the bounds, which follows size or screen
     * changes. minY and maxY are kept until then.
     */
    public final void resetDragState() {
        this.dragging = false;
        this.lastRawX = 0.0f;
        this.lastRawY = 0.0f;
        this.maxRawX = 0.0f;
        this.maxRawY = 0.0f;
        this.downRawX = 0.0f;
        this.downRawY = 0.0f;
        this.maxX = 0.0f;
    }

    // Computes the drag bounds once, while maxX is still unset
    public void updateBounds() {
        int i;
        int height;
        // With the bounds shown, a 1920-pixel screen, a 200-pixel view and a frame top of 60 give
        // maxY 1720 and minY 60 when status-bar aware, or maxY 1660 and minY 0 when not. If the
        // view is as wide as the screen, maxX stays 0 and this runs on every down.
        if (this.maxX == 0.0f) {
            WindowManager windowManager = (WindowManager) getContext().getSystemService("window");
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            Rect rect = new Rect();
            getWindowVisibleDisplayFrame(rect);
            this.maxX = (float) (displayMetrics.widthPixels - getWidth());
            if (this.statusBarAware) {
                i = displayMetrics.heightPixels;
                height = getHeight();
            } else {
                i = displayMetrics.heightPixels - getHeight();
                height = rect.top;
            }
            this.maxY = (float) (i - height);
            this.minY = this.statusBarAware ? (float) rect.top : 0.0f;
        }
    }

    public final void recordTouch(MotionEvent motionEvent) {
        this.lastRawX = motionEvent.getRawX();
        this.lastRawY = motionEvent.getRawY();
        this.maxRawX = Math.max(this.maxRawX, motionEvent.getRawX());
        this.maxRawY = Math.max(this.maxRawY, motionEvent.getRawY());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // The action codes are 0 down, 1 up, 2 move and 3 cancel. Once a move passes the slop,
        // returning true steals the rest of the gesture from children.
        if (action != 0) {
            if (action == 1) {
                resetDragState();
            } else if (action != 2) {
                if (action == 3) {
                    resetDragState();
                }
            } else {
                this.dragging = isBeyondSlop(motionEvent);
                recordTouch(motionEvent);
            }
        } else {
            updateBounds();
            this.downRawY = motionEvent.getRawY();
            this.lastRawY = this.downRawY;
            this.downRawX = motionEvent.getRawX();
            this.lastRawX = this.downRawX;
        }
        return this.dragging || super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == 0) {
            updateBounds();
            this.downRawY = motionEvent.getRawY();
            this.lastRawY = this.downRawY;
            this.downRawX = motionEvent.getRawX();
            this.lastRawX = this.downRawX;
            return true;
        } else if (action != 1) {
            if (action == 2) {
                if (this.dragging) {
                    // The new position is the current position plus the raw movement since the
                    // last event. For example, x 100, last raw 300 and raw 320 give 120, clamped
                    // to [0, maxX]; y is clamped to [minY, maxY].
                    float max = Math.max(Math.min(this.maxX, (motionEvent.getRawX() + getX()) - this.lastRawX), 0.0f);
                    float max2 = Math.max(Math.min(this.maxY, (motionEvent.getRawY() + getY()) - this.lastRawY), this.minY);
                    setX(max);
                    setY(max2);
                } else {
                    this.dragging = isBeyondSlop(motionEvent);
                }
                recordTouch(motionEvent);
                return true;
            } else {
                if (action == 3) {
                    resetDragState();
                }
                return true;
            }
        }
        // A drag, or a furthest point more than the slop past the down point, stops the click.
        // Ending exactly where the touch began counts as a click anyway.
        boolean isClick = true;
        if (this.dragging || Math.abs(this.maxRawX - this.downRawX) > ((float) this.touchSlop) || Math.abs(this.maxRawY - this.downRawY) > ((float) this.touchSlop)) {
            isClick = false;
        }
        if (this.lastRawX == this.downRawX && this.lastRawY == this.downRawY) {
            isClick = true;
        }
        if (isClick) {
            performClick();
        }
        resetDragState();
        return true;
    }
}
