/*
 * Draws a translucent black circle as pull feedback, with its alpha and vertical stretch animated
 * from start values to target values over a duration. onPull adds up distance and enters state 1,
 * and onRelease starts a 600 ms fade to zero in state 3. Each draw call eases the values by
 * AnimationUtils time and advances the state when a phase ends. setSize must run before drawing so
 * that radius, scaleFactor and bounds are set, and draw returns whether another frame is needed.
 */
package app.ui.pull;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import app.util.CommonUtils;

public class PullIndicator {
    public static final float sin30 = (float) Math.sin(Math.PI / 6);

    public static final float cos30 = (float) Math.cos(Math.PI / 6);

    // 0 idle, 1 pulling, 2 absorbing, 3 receding, 4 pull decay
    public int state = 0;

    public final Rect bounds = new Rect();
    public final Paint paint = new Paint();
    public final Interpolator interpolator;

    public long startTime;
    public float duration;
    public float startAlpha;
    public float targetAlpha;
    public float alpha;
    public float startStretch;
    public float targetStretch;
    public float stretch;
    /**
     * draw moves position halfway toward targetPosition each frame: 0.9 toward 0.5 gives 0.7, then
     * 0.6.
     */
    public float position = 0.5f;
    public float targetPosition = 0.5f;
    public float radius;
    public float scaleFactor;
    /**
     * Sum of pull distances since the last release.
     */
    public float pullDistance;

    public PullIndicator() {
        paint.setAntiAlias(true);
        paint.setColor(0x33000000);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        interpolator = new DecelerateInterpolator();
    }

    public boolean draw(Canvas c) {
        long timeNow = AnimationUtils.currentAnimationTimeMillis();
        // Fraction of the current phase elapsed, capped at 1, then eased by the decelerate
        // interpolator.
        float t = Math.min((timeNow - startTime) / duration, 1.0f);
        float t1 = interpolator.getInterpolation(t);
        alpha = CommonUtils.lerpFloat(targetAlpha, startAlpha, t1, startAlpha);
        stretch = CommonUtils.lerpFloat(targetStretch, startStretch, t1, startStretch);
        position = (position + targetPosition) * 0.5f;
        // At a phase end, decay (4) moves to receding and receding moves to idle, while states 2
        // and 1 start fades of alpha and stretch to zero lasting 600 ms and 2000 ms.
        if (t >= 0.999f) {
            switch (state) {
                // The start time is kept here, so the next frame still sees t near 1 and goes on
                // to idle.
                case 4:
                    state = 3;
                    break;
                case 3:
                    state = 0;
                    break;
                case 2:
                    state = 3;
                    startTime = AnimationUtils.currentAnimationTimeMillis();
                    duration = 600f;
                    startAlpha = alpha;
                    startStretch = stretch;
                    targetAlpha = 0.0f;
                    targetStretch = 0.0f;
                    break;
                case 1:
                    state = 4;
                    startTime = AnimationUtils.currentAnimationTimeMillis();
                    duration = 2000f;
                    startAlpha = alpha;
                    startStretch = stretch;
                    targetAlpha = 0.0f;
                    targetStretch = 0.0f;
                    break;
            }
        }
        int count = c.save();
        float middle = bounds.centerX();
        float bottom = bounds.height() - radius;
        // Squashes vertically about the top edge: scaleFactor 0.5 with stretch 0.4 gives a y scale
        // of 0.2, and a stretch above 1 counts as 1.
        c.scale(1, scaleFactor * Math.min(stretch, 1.0f), middle, 0);
        // Clamped position minus 0.5, so position 0 shifts the circle left by a quarter of the
        // bounds width.
        float offset = Math.max(0, Math.min(position, 1)) - 0.5f;
        c.clipRect(bounds);
        c.translate(offset * bounds.width() * 0.5f, 0);
        paint.setAlpha((int)(alpha * 255));
        // The centre sits one radius above the bounds bottom, so the circle's lowest point touches
        // it.
        c.drawCircle(middle, bottom, radius, paint);
        c.restoreToCount(count);
        // one more frame is requested right after the recede finishes
        boolean keepDrawing = false;
        if (state == 3 && stretch == 0.0f) {
            keepDrawing = true;
            state = 0;
        }
        return keepDrawing || state != 0;
    }

    public boolean isFinished() {
        return state == 0;
    }

    public void onPull(float distance) {
        long now = AnimationUtils.currentAnimationTimeMillis();
        targetPosition = 0.5f;
        // A new pull is ignored while a decay phase is still running.
        if (state == 4 && (now - startTime) < duration) {
            return;
        }
        if (state == 1) {
            // already pulling
        } else {
            stretch = Math.max(0, stretch);
        }
        state = 1;
        startTime = now;
        duration = 167;
        pullDistance += distance;
        // Alpha grows by 0.8 per unit of distance, capped at 0.15: starting from 0, a pull of 0.05
        // gives 0.04.
        alpha = Math.min(0.15f, alpha + Math.abs(distance) * 0.8f);
        startAlpha = alpha;
        if (pullDistance == 0) {
            stretch = 0;
            startStretch = 0;
        } else {
            // With pullDistance 0.5 and height 200, the square root is 10, ratio is 0.9 and
            // stretch is (0.9 - 0.3) / 0.7, about 0.857; a ratio under 0.3 gives 0.
            double ratio = 1.0f - 1.0f / Math.sqrt(Math.abs(pullDistance) * bounds.height());
            stretch = (float)((Math.max(0, ratio - 0.3)) / 0.7);
            startStretch = stretch;
        }
        // The targets equal the current values, so the pose holds for 167 ms before draw starts
        // the 2000 ms decay.
        targetAlpha = alpha;
        targetStretch = stretch;
    }

    public void onRelease() {
        pullDistance = 0;
        // Only a pulling or decaying indicator recedes; other states are left as they are.
        if (state != 1 && state != 4) {
            return;
        }
        state = 3;
        startAlpha = alpha;
        startStretch = stretch;
        targetAlpha = 0;
        targetStretch = 0;
        startTime = AnimationUtils.currentAnimationTimeMillis();
        duration = 600;
    }

    public void setSize(int width, int height) {
        // Width 100 and height 100 give an indicator height of 120 and triangle sizes of about
        // 16.08, so radius 120, scaleFactor 1 and bounds height 16.
        float indicatorWidth = width * 0.6f;
        float indicatorHeight = indicatorWidth / sin30;
        float triangleWidth = indicatorHeight - cos30 * indicatorHeight;
        float triangleHeight = height * 0.6f / sin30 - height * 0.6f / sin30 * cos30;
        radius = indicatorHeight;
        scaleFactor = triangleWidth > 0 ? Math.min(triangleHeight / triangleWidth, 1.0f) : 1.0f;
        bounds.set(bounds.left, bounds.top, width, (int)Math.min(height, triangleWidth));
    }

}
