/*
 * A layout the user drags upward to dismiss. During a drag the content scrolls up by the drag
 * distance. On release it either animates a full screen height away or springs back to zero.
 * Callers must supply the Scroller, screen height and onScrollUp callback through setters.
 * computeScroll steps the animation each frame, and once the Scroller has finished with closeFlag
 * set, it hides the view and invokes onScrollUp. The fields cy, ldy and dy hold the current touch
 * y, the touch-down y and their difference.
 */
package com.yy.huanju.chatroom.lockscreen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;

import app.logging.Logger;

public final class PullerDoorView extends ConstraintLayout {
    public int cy;
    public int dy;
    /**
     * Set only when a release passes the dismiss threshold; computeScroll reads it after the
     * animation ends.
     */
    public boolean closeFlag;

    public int screenWidth;
    /**
     * Must be set by the caller; at 0 the threshold is 0, so any upward release closes the view.
     */
    public int screenHeight;
    public int ldy;
    public Scroller scroller;
    public kotlin.jvm.functions.Function0<Unit> onScrollUp;
    public Context context;

    public PullerDoorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void computeScroll() {
        Scroller scroller = this.scroller;
        // Handles a Scroller that is missing or has finished its animation; only then is a pending
        // close carried out.
        if (!(scroller != null && scroller.computeScrollOffset())) {
            if (closeFlag) {
                setVisibility(View.GONE);
                Logger.e("PullerDoorView", "closeFlag lock-screen.");
                kotlin.jvm.functions.Function0<Unit> onScrollUp = this.onScrollUp;
                if (onScrollUp != null) {
                    onScrollUp.invoke();
                }
            }
        } else if (scroller != null) {
            // Applies the Scroller's current offset and schedules another frame, so the animation
            // continues until computeScrollOffset returns false.
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The raw action codes are the MotionEvent constants: 0 is ACTION_DOWN, 1 is ACTION_UP and
        // 2 is ACTION_MOVE.
        Integer action = event != null ? Integer.valueOf(event.getAction()) : null;
        if (action == null || action.intValue() != 0) {
            if (action != null && action.intValue() == 2) {
                this.cy = (int) event.getY();
                int delta = (int) (this.cy - this.ldy);
                this.dy = delta;
                // Only an upward drag scrolls. For example, a down at 800 and a move to 650 give a
                // delta of -150, so the content scrolls to y 150. A downward drag leaves the view
                // in place.
                if (delta < 0) {
                    scrollTo(0, -delta);
                }
            } else if (action != null && action.intValue() == 1) {
                this.cy = (int) event.getY();
                int delta = (int) (this.cy - this.ldy);
                this.dy = delta;
                // A downward release needs no action, because downward moves never scrolled the
                // view.
                if (delta < 0) {
                    // Pulled up past a fifth of the screen: slide away and close, otherwise spring back
                    if (Math.abs(delta) > this.screenHeight / 5) {
                        // For example, with screenHeight 1920 the threshold is 384, so a delta of
                        // -500 animates from the current scrollY by a further 1920 over 450 ms,
                        // off the screen.
                        int scrollY = getScrollY();
                        int distance = this.screenHeight;
                        Scroller scroller = this.scroller;
                        if (scroller != null) {
                            scroller.startScroll(0, scrollY, 0, distance, 450);
                        }
                        invalidate();
                        this.closeFlag = true;
                    } else {
                        int scrollY = getScrollY();
                        // Scrolling by minus the current offset returns scrollY to 0, over 1000
                        // ms.
                        int backDistance = -getScrollY();
                        Scroller scroller = this.scroller;
                        if (scroller != null) {
                            scroller.startScroll(0, scrollY, 0, backDistance, 1000);
                        }
                        invalidate();
                    }
                }
            }
            // MOVE and UP events fall through to the ConstraintLayout handling after the scroll
            // work above.
            return super.onTouchEvent(event);
        }
        // Records the drag origin; returning true on DOWN keeps the later MOVE and UP events
        // coming to this view.
        this.ldy = (int) event.getY();
        return true;
    }

    public final boolean getCloseFlag() {
        return this.closeFlag;
    }

    public final int getCy() {
        return this.cy;
    }

    public final int getDy() {
        return this.dy;
    }

    public final int getLdy() {
        return this.ldy;
    }

    public final kotlin.jvm.functions.Function0<Unit> getOnScrollUp() {
        return this.onScrollUp;
    }

    public final int getScreenHeight() {
        return this.screenHeight;
    }

    public final int getScreenWidth() {
        return this.screenWidth;
    }

    public final Scroller getScroller() {
        return this.scroller;
    }

    public final void setCloseFlag(boolean closeFlag) {
        this.closeFlag = closeFlag;
    }

    public final void setCy(int cy) {
        this.cy = cy;
    }

    public final void setDy(int dy) {
        this.dy = dy;
    }

    public final void setLdy(int ldy) {
        this.ldy = ldy;
    }

    public final void setOnScrollUp(kotlin.jvm.functions.Function0<Unit> onScrollUp) {
        this.onScrollUp = onScrollUp;
    }

    public final void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public final void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public final void setScroller(Scroller scroller) {
        this.scroller = scroller;
    }
}
