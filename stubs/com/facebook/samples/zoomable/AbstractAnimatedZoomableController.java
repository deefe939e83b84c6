package com.facebook.samples.zoomable;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

/**
 * Stand-in for the zoomable controller of Fresco's samples (samples/zoomable, published to no
 * registry), with the members this app uses: pinch and pan through {@link TransformGestureDetector},
 * zoom to a point now or animated by the subclass. activeTransform maps the fitted image (at
 * imageBounds) into the view; identity is scale 1.
 */
public abstract class AbstractAnimatedZoomableController {

    /** Two-pointer tracker: centroid and span of the pointers down, measured from the gesture start. */
    public static class TransformGestureDetector {
        AbstractAnimatedZoomableController listener;
        float startX, startY, startSpan, curX, curY, curSpan;

        /** Starts the gesture over from the pointers down now and the controller's current transform. */
        public void restartGesture() {
            startX = curX;
            startY = curY;
            startSpan = curSpan;
            if (listener != null) {
                listener.onGestureBegin();
            }
        }

        boolean onTouchEvent(MotionEvent event) {
            int action = event.getActionMasked();
            // A pointer going up no longer counts.
            int skip = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
            float[] xs = new float[2];
            float[] ys = new float[2];
            int n = 0;
            for (int i = 0; i < event.getPointerCount() && n < 2; i++) {
                if (i != skip) {
                    xs[n] = event.getX(i);
                    ys[n] = event.getY(i);
                    n++;
                }
            }
            if (n > 0) {
                curX = n == 2 ? (xs[0] + xs[1]) / 2 : xs[0];
                curY = n == 2 ? (ys[0] + ys[1]) / 2 : ys[0];
                curSpan = n == 2 ? (float) Math.hypot(xs[1] - xs[0], ys[1] - ys[0]) : 0;
            }
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                case MotionEvent.ACTION_POINTER_UP:
                    restartGesture();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (listener != null) {
                        listener.onGestureUpdate(this);
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    public final TransformGestureDetector detector;
    public final Matrix activeTransform = new Matrix();
    public final Matrix activeTransformInverse = new Matrix();
    public final Matrix workingTransform = new Matrix();
    private final Matrix gestureStartTransform = new Matrix();
    private final Matrix newTransform = new Matrix();
    public final RectF imageBounds = new RectF();
    public final RectF viewBounds = new RectF();
    private final RectF mappedBounds = new RectF();
    public final float[] tempPoints = new float[2];
    private final float[] startValues = new float[9];
    private final float[] stopValues = new float[9];
    private final float[] currentValues = new float[9];
    public float minScaleFactor = 1.0F;
    public float maxScaleFactor = 2.0F;
    public boolean isAnimating;
    /** Run after each change of activeTransform (the view redraws). */
    public Runnable transformListener;

    public AbstractAnimatedZoomableController(TransformGestureDetector detector) {
        this.detector = detector;
        if (detector != null) {
            detector.listener = this;
        }
    }

    public abstract Class<?> getLogClass();

    public abstract void setTransformAnimated(Matrix targetTransform, long durationMs, Runnable endCallback);

    public abstract void stopAnimation();

    public boolean onTouchEvent(MotionEvent event) {
        return detector != null && detector.onTouchEvent(event);
    }

    public float getCurrentScale() {
        activeTransform.getValues(currentValues);
        return currentValues[Matrix.MSCALE_X];
    }

    public void setTransform(Matrix transform) {
        activeTransform.set(transform);
        if (transformListener != null) {
            transformListener.run();
        }
    }

    public void reset() {
        stopAnimation();
        newTransform.reset();
        setTransform(newTransform);
    }

    /** Sets outMatrix between the animation's start (0) and target (1) transforms. */
    public void calculateInterpolation(Matrix outMatrix, float fraction) {
        for (int i = 0; i < 9; i++) {
            currentValues[i] = (1 - fraction) * startValues[i] + fraction * stopValues[i];
        }
        outMatrix.setValues(currentValues);
    }

    /** Zooms to scale keeping imagePoint (relative to the image bounds, 0..1) at viewPoint. */
    public void zoomToPoint(float scale, PointF imagePoint, PointF viewPoint) {
        zoomToPointAnimated(scale, imagePoint, viewPoint, 7, 0L, null);
    }

    /** limitFlags bit 1 keeps the image covering the view, bit 2 keeps the scale in bounds. */
    public void zoomToPointAnimated(float scale, PointF imagePoint, PointF viewPoint, int limitFlags,
                                    long durationMs, Runnable onAnimationComplete) {
        if ((limitFlags & 2) != 0) {
            scale = Math.max(minScaleFactor, Math.min(maxScaleFactor, scale));
        }
        tempPoints[0] = imageBounds.left + imagePoint.x * imageBounds.width();
        tempPoints[1] = imageBounds.top + imagePoint.y * imageBounds.height();
        newTransform.setScale(scale, scale);
        newTransform.mapPoints(tempPoints);
        newTransform.postTranslate(viewPoint.x - tempPoints[0], viewPoint.y - tempPoints[1]);
        if ((limitFlags & 1) != 0) {
            limitTranslation(newTransform);
        }
        if (durationMs > 0) {
            activeTransform.getValues(startValues);
            newTransform.getValues(stopValues);
            setTransformAnimated(newTransform, durationMs, onAnimationComplete);
        } else {
            stopAnimation();
            setTransform(newTransform);
        }
    }

    void onGestureBegin() {
        stopAnimation();
        gestureStartTransform.set(activeTransform);
    }

    void onGestureUpdate(TransformGestureDetector d) {
        newTransform.set(gestureStartTransform);
        if (d.startSpan > 0 && d.curSpan > 0) {
            float scale = d.curSpan / d.startSpan;
            newTransform.getValues(currentValues);
            float target = Math.max(minScaleFactor, Math.min(maxScaleFactor, currentValues[Matrix.MSCALE_X] * scale));
            scale = target / currentValues[Matrix.MSCALE_X];
            newTransform.postScale(scale, scale, d.startX, d.startY);
        }
        newTransform.postTranslate(d.curX - d.startX, d.curY - d.startY);
        limitTranslation(newTransform);
        setTransform(newTransform);
    }

    /** Centers the image on an axis where it is smaller than the view, else keeps the view covered. */
    private void limitTranslation(Matrix transform) {
        transform.mapRect(mappedBounds, imageBounds);
        float dx = limit(mappedBounds.left, mappedBounds.right, viewBounds.left, viewBounds.right);
        float dy = limit(mappedBounds.top, mappedBounds.bottom, viewBounds.top, viewBounds.bottom);
        transform.postTranslate(dx, dy);
    }

    private static float limit(float start, float end, float viewStart, float viewEnd) {
        if (end - start <= viewEnd - viewStart) {
            return (viewStart + viewEnd) / 2 - (start + end) / 2;
        }
        if (start > viewStart) {
            return viewStart - start;
        }
        if (end < viewEnd) {
            return viewEnd - end;
        }
        return 0;
    }
}
