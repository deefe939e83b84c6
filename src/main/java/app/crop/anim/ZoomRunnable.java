/*
 * Animates a zoom by reposting itself on the view's handler once per frame, so each run computes
 * the scale for the time elapsed since startTimeMs and applies it around a fixed centre until
 * durationMs has passed.
 */
package app.crop.anim;

import com.yy.huanju.commonView.cropimage.ImageViewTouchBase;

/**
 * 缩放动画任务，逐帧更新缩放比例
 */
public class ZoomRunnable implements Runnable{
    public final float centerX;
    public final float centerY;
    public final long startTimeMs;
    public final float startScale;
    public final float scaleSpeed;
    public final float durationMs;

    public final ImageViewTouchBase view;

    public ZoomRunnable(final ImageViewTouchBase view, float durationMs, long startTimeMs, float startScale, float scaleSpeed, float centerX, float centerY) {
        this.view = view;
        this.durationMs = durationMs;
        this.startTimeMs = startTimeMs;
        this.startScale = startScale;
        this.scaleSpeed = scaleSpeed;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    public void run() {
        long now = System.currentTimeMillis();

        // Clamps elapsed time to the duration, so a late final frame still lands exactly on the
        // end scale.
        float currentMs = Math.min(durationMs, now - startTimeMs);

        // Scale grows linearly: startScale 1, scaleSpeed 0.004 per ms and duration 250 end at 1 +
        // 0.004 * 250 = 2.0.
        float newScale = startScale + (scaleSpeed * currentMs);

        view.zoomTo(newScale, centerX, centerY);
        // Stops reposting once the clamped time reaches the duration.
        if (currentMs < durationMs) {
            view.handler.post(this);
        }
    }
}
