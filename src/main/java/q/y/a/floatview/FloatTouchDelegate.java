/*
 * Turns raw touches on a float view into tap, minimize/restore and drag actions. Every event first
 * goes to a gesture detector whose long press switches to drag mode and pulses the view's scale.
 * onTouchEvent then branches on the action, using touchMode to carry the gesture phase between
 * events, displayState to remember minimized, normal or dragged, and downX/downY as the press
 * point that moves and ups measure against. Views that are not float views fall through to the
 * base TouchDelegate.
 */
package q.y.a.floatview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.view.GestureDetectorCompat;

import app.util.CommonUtils;

public class FloatTouchDelegate extends TouchDelegate {
    public final GestureDetector.SimpleOnGestureListener gestureListener;
    public GestureDetectorCompat gestureDetector;
    /**
     * 2 after a successful minimize, 1 after a successful restore, 4 once dragged while not
     * minimized; starts at 0.
     */
    public int displayState;
    public int downX;
    public int downY;

    /**
     * 0 idle, 1 after a down, 2 after a long press; up and cancel set it back to 0.
     */
    public int touchMode;
    /**
     * An up within this many pixels of the down point on both axes still counts as a tap for the
     * minimize toggle.
     */
    public int touchSlop;
    /**
     * Stays null unless the constructor view is a FloatView, and then onTouchEvent falls back to
     * the base delegate.
     */
    public View floatView;

    public FloatTouchDelegate(Rect rect, View view) {
        super(rect, view);
        if (view instanceof FloatView) {
            this.floatView = view;
        }
        this.gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent motionEvent) {
                super.onLongPress(motionEvent);
                // Move events drag the view only once this is 2, so pressing and sliding without a
                // long press moves nothing.
                FloatTouchDelegate.this.touchMode = 2;
                View target = FloatTouchDelegate.this.floatView;
                AnimatorSet set = new AnimatorSet();
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", new float[]{1.0F, 1.2F, 1.0F});
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", new float[]{1.0F, 1.2F, 1.0F});
                set.setDuration(300L);
                set.setInterpolator(new AccelerateDecelerateInterpolator());
                set.playTogether(scaleX, scaleY);
                set.start();
                CommonUtils.logBuilderIntI(new StringBuilder().append("onLongPress... touchMode is "),
                        FloatTouchDelegate.this.touchMode, "FloatTouchEventDelegate");
            }
        };
        this.gestureDetector = new GestureDetectorCompat(view.getContext(), this.gestureListener);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        boolean handled = false;
        if (!FloatViewMaker.isFloatView(this.floatView)) {
            return super.onTouchEvent(motionEvent);
        }
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        boolean draggable = this.floatView instanceof DraggableView ? ((DraggableView) this.floatView).isDraggable() : false;
        boolean minimizable = this.floatView instanceof MinimizableView ? ((MinimizableView) this.floatView).isMinimizable() : false;
        // The detector gets every event before the action switch; when the view is neither
        // draggable nor minimizable the method then returns false.
        this.gestureDetector.onTouchEvent(motionEvent);
        if (draggable || minimizable) {
            int action = motionEvent.getAction();
            // Action values follow MotionEvent: 0 down, 1 up, 2 move, 3 cancel; any other action
            // changes nothing and returns false.
            if (action != 0) {
                if (action != 1) {
                    if (action != 2) {
                        if (action == 3) {
                            this.touchMode = 0;
                        }
                    } else if (draggable && this.touchMode == 2) {
                        DraggableView draggableView = (DraggableView) this.floatView;
                        // Dragging marks the view as moved unless it is minimized, so a later tap
                        // minimizes it instead of restoring it.
                        if (this.displayState != 2) {
                            this.displayState = 4;
                        }
                        // The offset is measured from the down point, not from the previous move.
                        float dx = x - this.downX;
                        float dy = y - this.downY;
                        if (dx != 0.0F || dy != 0.0F) {
                            int stepX = (int) dx;
                            int stepY = (int) dy;
                            Rect area = draggableView.availableArea();
                            View target = this.floatView;
                            int width = target.getRight() - target.getLeft();
                            int height = target.getBottom() - target.getTop();
                            float viewX = target.getX();
                            float offsetX = stepX;
                            int newLeft = (int) (viewX + offsetX);
                            float viewY = target.getY();
                            float offsetY = stepY;
                            int newTop = (int) (viewY + offsetY);
                            // Only the leading corner is tested: the right or bottom edge when
                            // moving in the positive direction, the left or top edge otherwise.
                            if (!area.contains(stepX > 0 ? newLeft + width : newLeft, stepY > 0 ? newTop + height : newTop)) {
                                // Clamp the step so the view stays inside the available area
                                View clampTarget = this.floatView;
                                Rect bounds = draggableView.availableArea();
                                int left = (int) (clampTarget.getX() + offsetX);
                                int top = (int) (clampTarget.getY() + offsetY);
                                int clampWidth = clampTarget.getRight() - clampTarget.getLeft();
                                int clampHeight = clampTarget.getBottom() - clampTarget.getTop();
                                int boundsLeft = bounds.left;
                                // Example: bounds.left 0, x 10, step -30 gives left -20 and step
                                // min(0, 0+20-30) = -10, so the view stops at 0; a result above 0
                                // is cut to 0.
                                if (left <= boundsLeft) {
                                    stepX = Math.min(0, boundsLeft - left + stepX);
                                } else {
                                    int right = left + clampWidth;
                                    int boundsRight = bounds.right;
                                    if (right >= boundsRight) {
                                        // Example: bounds.right 100, x 60, width 30, step 20 gives
                                        // right 110 and step max(0, 100-110+20) = 10, ending flush
                                        // at 100.
                                        stepX = Math.max(0, boundsRight - right + stepX);
                                    }
                                }
                                int boundsTop = bounds.top;
                                if (top <= boundsTop) {
                                    stepY = Math.min(0, boundsTop - top + stepY);
                                } else {
                                    int bottom = top + clampHeight;
                                    int boundsBottom = bounds.bottom;
                                    if (bottom >= boundsBottom) {
                                        stepY = Math.max(0, boundsBottom - bottom + stepY);
                                    }
                                }
                                int[] steps = {stepX, stepY};
                                dx = steps[0];
                                dy = steps[1];
                            }
                            // handleDrag gets the possibly clamped step; a move with zero offset
                            // on both axes never reaches it.
                            handled = draggableView.handleDrag(dx, dy, motionEvent);
                        }
                    }
                } else {
                    // An up within touchSlop of the down point and without a long press toggles
                    // between minimized and normal; displayState changes only if the view reports
                    // success.
                    if (minimizable && this.touchMode == 1) {
                        MinimizableView minimizableView = (MinimizableView) this.floatView;
                        float distanceX = Math.abs(this.downX - x);
                        float distanceY = Math.abs(this.downY - y);
                        int slop = this.touchSlop;
                        if (distanceX <= slop && distanceY <= slop) {
                            if (this.displayState == 2) {
                                handled = minimizableView.handleNormalization();
                                if (handled) {
                                    this.displayState = 1;
                                }
                            } else {
                                handled = minimizableView.handleMinimization();
                                if (handled) {
                                    this.displayState = 2;
                                }
                            }
                        } else {
                            handled = false;
                        }
                    } else if (draggable && this.touchMode == 2) {
                        // An up after a long press sends a zero-offset handleDrag with the up
                        // event.
                        handled = ((DraggableView) this.floatView).handleDrag(0.0f, 0.0f, motionEvent);
                    } else if (this.touchMode == 1) {
                        // Reached by a short press when the view is not minimizable; it is treated
                        // as a click.
                        handled = ((DraggableView) this.floatView).onClick();
                    } else {
                        handled = false;
                    }
                    this.touchMode = 0;
                }
            } else {
                // A down starts a press, records its point and returns the result of a zero-offset
                // handleDrag.
                this.touchMode = 1;
                this.downX = x;
                this.downY = y;
                handled = ((DraggableView) this.floatView).handleDrag(0.0f, 0.0f, motionEvent);
            }
        }
        return handled;
    }
}
