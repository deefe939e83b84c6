package com.facebook.samples.zoomable;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Double-tap listener for a {@link ZoomableDraweeView}: a plain double tap zooms to the maximum
 * scale or back to 1, and dragging after the second tap changes the scale continuously.
 */
public class DoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final PointF downPoint = new PointF();
    public final PointF downPointNormalized = new PointF();
    public float startScale = 1.0F;
    public boolean hasMoved = false;
    public final ZoomableDraweeView zoomableView;

    public DoubleTapGestureListener(final ZoomableDraweeView zoomableView) {
        this.zoomableView = zoomableView;
    }

    public final float getScaleFactor(final PointF point) {
        final float dy = point.y - this.downPoint.y;
        final float dsf = Math.abs(dy) * 0.001F + 1.0F;
        return dy < 0.0F ? (this.startScale / dsf) : (this.startScale * dsf);
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {

        AbstractAnimatedZoomableController controller = (AbstractAnimatedZoomableController) this.zoomableView.getZoomableController();
        PointF point = new PointF(motionEvent.getX(), motionEvent.getY());

        // map the view point into image coordinates relative to the image bounds
        float[] pts = controller.tempPoints;
        pts[0] = point.x;
        pts[1] = point.y;
        controller.activeTransform.invert(controller.activeTransformInverse);
        controller.activeTransformInverse.mapPoints(pts, 0, pts, 0, 1);
        for (int i = 0; i < 1; i += 1) {
            pts[i * 2 + 0] = (pts[i * 2 + 0] - controller.imageBounds.left) / controller.imageBounds.width();
            pts[i * 2 + 1] = (pts[i * 2 + 1] - controller.imageBounds.top) / controller.imageBounds.height();
        }
        PointF downPointNormalized = new PointF(pts[0], pts[1]);

        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                this.downPoint.set(point);
                this.downPointNormalized.set(downPointNormalized);
                this.startScale = controller.getCurrentScale();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final boolean moved = this.hasMoved ||
                        Math.hypot(point.x - this.downPoint.x, point.y - this.downPoint.y) > (float) 20;
                this.hasMoved = moved;
                if (moved) {
                    controller.zoomToPoint(this.getScaleFactor(point), this.downPointNormalized, this.downPoint);
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                final boolean hasMoved = this.hasMoved;
                if (hasMoved) {
                    controller.zoomToPoint(this.getScaleFactor(point), DoubleTapGestureListener.this.downPointNormalized, this.downPoint);
                } else {
                    final float scale = controller.getCurrentScale();
                    final float maxScale = controller.maxScaleFactor;
                    if(scale < (maxScale + 1) / 2) {
                        controller.zoomToPointAnimated(maxScale, downPointNormalized, point, 7, 300L, null);
                    } else {
                        controller.zoomToPointAnimated(1.0F, downPointNormalized, point, 7, 300L, null);
                    }
                }
                this.hasMoved = false;
                break;
            }
        }

        return true;
    }
}
