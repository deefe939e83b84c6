package com.yy.huanju.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.core.DensityUtils;

/**
 * Countdown drawn as a line tracing the view's rounded border clockwise from the top centre: the
 * traced part is the elapsed share of the total time, and it runs on until the border is closed.
 */
public class SquareTraceProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path border = new Path();
    private final Path traced = new Path();
    private final PathMeasure measure = new PathMeasure();
    private final RectF bounds = new RectF();
    private ValueAnimator animator;
    private float progress;

    public SquareTraceProgressBar(Context context) {
        this(context, null);
    }

    public SquareTraceProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(DensityUtils.dpToPx(3));
        paint.setColor(Color.WHITE);
    }

    /**
     * Shows passed of total ms as already traced and traces the rest over left ms; a total of 0
     * or less shows the border closed at once.
     */
    public void startProgress(long passed, long total, long left) {
        cancelAnimator();
        if (total <= 0) {
            setProgress(1f);
            return;
        }
        float start = Math.max(0f, Math.min(1f, passed / (float) total));
        setProgress(start);
        if (left <= 0 || start >= 1f) {
            setProgress(1f);
            return;
        }
        animator = ValueAnimator.ofFloat(start, 1f);
        animator.setDuration(left);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> setProgress((Float) animation.getAnimatedValue()));
        animator.start();
    }

    /** Stops the trace and clears it. */
    public void resetProgress() {
        cancelAnimator();
        setProgress(0f);
    }

    private void setProgress(float value) {
        progress = value;
        invalidate();
    }

    private void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimator();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress <= 0f) {
            return;
        }
        float inset = paint.getStrokeWidth() / 2f;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        float radius = Math.min(bounds.width(), bounds.height()) / 4f;
        border.reset();
        // Starts at the top centre and goes clockwise round the rounded rectangle.
        border.moveTo(bounds.centerX(), bounds.top);
        border.lineTo(bounds.right - radius, bounds.top);
        border.quadTo(bounds.right, bounds.top, bounds.right, bounds.top + radius);
        border.lineTo(bounds.right, bounds.bottom - radius);
        border.quadTo(bounds.right, bounds.bottom, bounds.right - radius, bounds.bottom);
        border.lineTo(bounds.left + radius, bounds.bottom);
        border.quadTo(bounds.left, bounds.bottom, bounds.left, bounds.bottom - radius);
        border.lineTo(bounds.left, bounds.top + radius);
        border.quadTo(bounds.left, bounds.top, bounds.left + radius, bounds.top);
        border.close();
        measure.setPath(border, false);
        traced.reset();
        measure.getSegment(0f, measure.getLength() * progress, traced, true);
        canvas.drawPath(traced, paint);
    }
}
