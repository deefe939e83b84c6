/*
 * A horizontal LinearLayout that draws its own background: a left-to-right gradient in a path
 * whose left corners are rounded to half the height. While started, it also draws a band with its
 * own gradient, shifted by shimmerOffset and clipped to that path, which a repeating animator
 * sweeps across. onLayout rebuilds the path and gradient when the width changes and then restarts
 * the animation. setStartStatus and setExpandStatus also restart it, choosing the band width, the
 * distance swept and the duration by expandStatus. Each animation frame goes to an update listener
 * built with this view.
 */
package com.yy.huanju.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.core.DensityUtils;

import app.ui.gift.SvgaContainer;

public class ComponentButtonBgView extends LinearLayout {
    public static final int animStartColor = AppUtils2.getColor2(R.color.k7);
    public static final int animEndColor = AppUtils2.getColor2(R.color.k8);

    /**
     * Band width while collapsed (15dp) and expanded (30dp), converted once when the class loads.
     */
    public static final int collapsedWidth = DensityUtils.dp2px(15f);
    public static final int expandedWidth = DensityUtils.dp2px(30f);
    public Paint backgroundPaint;
    public Paint shimmerPaint;
    public Path clipPath;
    public ValueAnimator shimmerAnimator;
    /**
     * Horizontal shift of the band in pixels; onDraw reads it while the animator runs.
     */
    public int shimmerOffset;

    public int gradientStartColor, gradientEndColor;
    public boolean expandStatus;
    public boolean startStatus;
    public int lastWidth;
    public int currentWidth;
    /**
     * Fraction of the view width the band travels when collapsed; it stays 0 unless set, which
     * ends the sweep at x 0.
     */
    public float collapseWidthRate;

    public ComponentButtonBgView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComponentButtonBgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint = new Paint();
        shimmerPaint = new Paint();

        expandStatus = true;
        startStatus = false;

        // A LinearLayout normally skips onDraw, so this is needed for the background and band to
        // be drawn at all.
        setWillNotDraw(false);
        clipPath = new Path();
        shimmerOffset = 0;
        // -1 never equals a real width, so the first layout always builds the background and
        // animation.
        lastWidth = -1;
    }

    /**
     * Cancels any running animator and, if started, builds a new one, so it is called again
     * whenever width, start or expand status changes. Before the first layout, getWidth is 0, so
     * the range uses width 0 until onLayout calls this again.
     */
    public final void refreshAnimation() {
        currentWidth = expandStatus ? expandedWidth : collapsedWidth;
        if (startStatus) {
            LinearGradient linearGradient = new LinearGradient(0, 0, currentWidth, 0, animStartColor, animEndColor, Shader.TileMode.CLAMP);
            shimmerPaint.setShader(linearGradient);
        }

        if (shimmerAnimator != null && shimmerAnimator.isRunning()) {
            shimmerAnimator.cancel();
            invalidate();
        }

        if (startStatus) {
            // The sweep starts with the band just off the left edge. For example, with width 300
            // expanded, it runs from minus 30dp in pixels to 300 over 2000 ms; collapsed with rate
            // 0.5, it runs from minus 15dp to 150 over 1000 ms. It repeats without end and
            // restarts from the left each time.
            shimmerAnimator = ValueAnimator.ofInt(-currentWidth, expandStatus ? getWidth() : (int) (getWidth() * collapseWidthRate)).setDuration(expandStatus ? 2000 : 1000);
            shimmerAnimator.setRepeatMode(ValueAnimator.RESTART);
            shimmerAnimator.setRepeatCount(ValueAnimator.INFINITE);
            shimmerAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

            shimmerAnimator.addUpdateListener(new SvgaContainer(this));
            shimmerAnimator.start();
        }
    }

    /**
     * Rebuilds the gradient and the path for the current size. The radii array is ordered
     * top-left, top-right, bottom-right, bottom-left, so only the left corners are rounded; with
     * height 40, the radius is 20.
     */
    public final void buildBackground() {
        LinearGradient linearGradient = new LinearGradient(0, 0, getWidth(), 0, gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP);
        backgroundPaint.setShader(linearGradient);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);

        int corner = getHeight() / 2;
        clipPath = new Path();
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(rect, new float[]{corner, corner, 0, 0, 0, 0, corner, corner}, Path.Direction.CCW);
    }

    public void setStartStatus(boolean startStatus) {
        this.startStatus = startStatus;
        refreshAnimation();
    }

    public void setExpandStatus(boolean expandStatus) {
        this.expandStatus = expandStatus;
        refreshAnimation();
    }

    /**
     * Stored only; it takes effect at the next refreshAnimation.
     */
    public void setCollapseWidthRate(float collapseWidthRate) {
        this.collapseWidthRate = collapseWidthRate;
    }

    /**
     * Cancels the infinite animator on detach so that it does not keep running for a view that is
     * off screen.
     */
    @Override
    public void onDetachedFromWindow() {
        if (shimmerAnimator != null && shimmerAnimator.isRunning()) {
            shimmerAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * The background fills the path. The band is drawn only while the animator runs, clipped to
     * the same shape and offset by shimmerOffset, and the translation is undone after it.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(clipPath, backgroundPaint);
        if (shimmerAnimator != null && shimmerAnimator.isRunning()) {
            canvas.clipPath(clipPath);
            canvas.save();
            canvas.translate(shimmerOffset, 0);
            canvas.drawRect(0, 0, currentWidth, getHeight(), shimmerPaint);
            canvas.restore();
        }
    }

    /**
     * Work is done only when the width changes, so later layouts at the same width keep the
     * running animator.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (lastWidth != getWidth()) {
            buildBackground();
            refreshAnimation();
        }
        lastWidth = getWidth();
    }
}
