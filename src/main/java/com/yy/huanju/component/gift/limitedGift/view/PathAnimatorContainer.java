/*
 * Moves a child view along an android.graphics.Path by driving a ValueAnimator whose evaluator
 * samples points on the path. startPathAnimation checks that the target is a direct child, then
 * starts the animator with this container as both update and lifecycle listener. Each update lays
 * the child out with its top-left at the sampled point, in this container's coordinates. When the
 * animation ends, the whole container is hidden and the optional AnimationEndListener is told.
 */
package com.yy.huanju.component.gift.limitedGift.view;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

public class PathAnimatorContainer extends FrameLayout implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    public AnimationEndListener listener;

    public PathAnimatorContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PathAnimatorContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns false and starts nothing if target is null or is not a direct child. The start and
     * end ViewPosition values are empty because PathEvaluator ignores them and computes every
     * frame from the fraction alone.
     */
    public boolean startPathAnimation(View target, Path path, int duration, Interpolator interpolator) {
        ViewPosition startViewPosition = new ViewPosition(null, null);
        ViewPosition endViewPosition = new ViewPosition(null, null);
        PathEvaluator evaluator;

        if (target == null) {
            return false;
        } else if (indexOfChild(target) == -1) {
            return false;
        }

        evaluator = new PathEvaluator(target, path);
        ValueAnimator animator = ValueAnimator.ofObject(evaluator, startViewPosition, endViewPosition);

        animator.setDuration(duration);
        // With a null interpolator, ValueAnimator keeps its default one.
        if(interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(this);
        animator.addListener(this);
        animator.start();

        return true;
    }

    /**
     * Path.quadTo takes the control point first, so the curve runs from "from" to p1 and bends
     * toward "to".
     */
    public boolean startQuadAnimation(View target, PointF from, PointF to, PointF p1, int duration, Interpolator interpolator) {

        Path path = new Path();
        path.moveTo(from.x, from.y);
        path.quadTo(to.x, to.y, p1.x, p1.y);
        return startPathAnimation(target, path, duration, interpolator);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ViewPosition position = (ViewPosition) animation.getAnimatedValue();
        View view = position.view;
        PointF point = position.point;
        // Casting to int truncates; for example, a point at (12.7, 40.2) places the child at left
        // 12, top 40, keeping its current width and height.
        int l = (int) point.x;
        int t = (int) point.y;

        int r = (int) point.x + view.getWidth();
        int b = (int) position.point.y + view.getHeight();

        view.layout(l, t, r, b);
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Hides this container itself, not just the moved child. ValueAnimator also calls this
        // after a cancel, so a cancelled run hides the container as well.
        setVisibility(View.GONE);
        if (listener != null) {
            listener.onPathAnimationEnd();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    /**
     * Pairs the moving view with a point; PathEvaluator builds a new one for every frame.
     */
    public static final class ViewPosition {
        public View view;
        public PointF point;

        public ViewPosition(View view, PointF pointF) {
            this.view = view;
            this.point = pointF;
        }
    }

    public static class PathEvaluator implements TypeEvaluator {
        public PathMeasure pathMeasure;
        public View view;

        public PathEvaluator(View view, Path path) {
            this.view = view;
            // forceClosed false measures the path as drawn, without joining its end back to its
            // start.
            pathMeasure = new PathMeasure(path, false);
        }

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            ViewPosition startPosition = (ViewPosition) startValue;
            ViewPosition position = (ViewPosition) endValue;
            float[] point = new float[2];

            // Maps the fraction to a distance along the path; for example, 0.25 of a 400 px path
            // samples the point 100 px from the start. The tangent is not needed, so null is
            // passed for it.
            pathMeasure.getPosTan(fraction * pathMeasure.getLength(), point, null);
            return new ViewPosition(view, new PointF(point[0], point[1]));
        }
    }

    public interface AnimationEndListener {
        void onPathAnimationEnd();
    }
}
