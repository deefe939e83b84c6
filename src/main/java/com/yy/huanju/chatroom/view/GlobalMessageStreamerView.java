package com.yy.huanju.chatroom.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.chatroom.effect.StreamerAnimUpdateListener;

/**
 * The light streamer of a global room message: a background image with a light image sweeping
 * across it once from the left edge to the right one.
 */
public class GlobalMessageStreamerView extends View {
    private static final long SWEEP_MS = 1500L;
    private Bitmap animBitmap;
    private Bitmap bgBitmap;
    private ValueAnimator animator;
    private final Rect dst = new Rect();
    public int animatedOffset;

    public GlobalMessageStreamerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimView(Bitmap bitmap) {
        this.animBitmap = bitmap;
        invalidate();
    }

    public void setBgView(Bitmap bitmap) {
        this.bgBitmap = bitmap;
        invalidate();
    }

    public void play() {
        if (animator != null) {
            animator.cancel();
        }
        int animWidth = animBitmap != null ? animBitmap.getWidth() : 0;
        animator = ValueAnimator.ofInt(-animWidth, getWidth());
        animator.setDuration(SWEEP_MS);
        animator.addUpdateListener(new StreamerAnimUpdateListener(this));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bgBitmap != null) {
            dst.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(bgBitmap, null, dst, null);
        }
        if (animBitmap != null && animator != null && animator.isRunning()) {
            dst.set(animatedOffset, 0, animatedOffset + animBitmap.getWidth(), getHeight());
            canvas.drawBitmap(animBitmap, null, dst, null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
