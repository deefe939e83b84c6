package com.facebook.samples.zoomable;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyInflater;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.DraweeView;

/**
 * Stand-in for Fresco's samples ZoomableDraweeView (published to no registry): a drawee drawn
 * through its zoomable controller's transform; touches go to the tap listener (taps, double taps,
 * long press) and then to the controller (pinch and pan).
 */
public class ZoomableDraweeView extends DraweeView<GenericDraweeHierarchy> {
    private final AbstractAnimatedZoomableController zoomableController = new AnimatedZoomableController();
    private GestureDetector tapGestureDetector;
    private boolean longpressEnabled = true;
    private boolean allowTouchInterceptionWhileZoomed = true;

    public ZoomableDraweeView(Context context) {
        this(context, null);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHierarchy(GenericDraweeHierarchyInflater.inflateHierarchy(context, attrs));
        zoomableController.transformListener = this::invalidate;
        setTapListener(new GestureDetector.SimpleOnGestureListener());
    }

    public AbstractAnimatedZoomableController getZoomableController() {
        return zoomableController;
    }

    /** With false, a zoomed image keeps the parent (a pager) from taking over the touches. */
    public void setAllowTouchInterceptionWhileZoomed(boolean allow) {
        allowTouchInterceptionWhileZoomed = allow;
    }

    public void setIsLongpressEnabled(boolean enabled) {
        longpressEnabled = enabled;
        tapGestureDetector.setIsLongpressEnabled(enabled);
    }

    public void setTapListener(GestureDetector.SimpleOnGestureListener listener) {
        tapGestureDetector = new GestureDetector(getContext(), listener);
        tapGestureDetector.setIsLongpressEnabled(longpressEnabled);
    }

    /** A new image starts unzoomed. */
    @Override
    public void setController(DraweeController controller) {
        zoomableController.reset();
        super.setController(controller);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        zoomableController.viewBounds.set(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        getHierarchy().getActualImageBounds(zoomableController.imageBounds);
        int saveCount = canvas.save();
        canvas.concat(zoomableController.activeTransform);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        getHierarchy().getActualImageBounds(zoomableController.imageBounds);
        if (tapGestureDetector.onTouchEvent(event)) {
            return true;
        }
        if (zoomableController.onTouchEvent(event)) {
            if (!allowTouchInterceptionWhileZoomed && zoomableController.getCurrentScale() > 1.0F) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
