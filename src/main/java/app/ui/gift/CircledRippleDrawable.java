package app.ui.gift;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * The drawable of CircledRippleImageView: a circle with an outer border at its edge and an inner
 * border three ripple spacings inside it. While running, rings of rippleWidth leave the inner
 * border every rippleSpace pixels, move outward one spacing per rippleSpeed ms and fade as they
 * reach the edge. The ripple fades in over rippleStartAlphaDuration; after a stop request (phase
 * 1) it fades out over rippleEndAlphaDuration and then stops.
 */
public class CircledRippleDrawable extends Drawable implements Animatable {
    public static class RippleAnimation {
        /** 0 while running, 1 while fading out after a stop request. */
        public int phase;
        public long phaseStartTime;

        RippleAnimation(long now) {
            this.phaseStartTime = now;
        }
    }

    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
    public int outerBorderWidth;
    public int outerBorderColor;
    public int innerBorderWidth;
    public int innerBorderColor;
    public int rippleColor;
    public long rippleEndAlphaDuration;
    public long rippleSpeed;
    public float rippleSpace;
    public long rippleStartAlphaDuration;
    public float rippleWidth;
    public boolean rippleAnimationEnabled;
    public boolean showInnerBorderAlways;
    public boolean stopRequested;
    public RippleAnimation rippleAnimation;

    private final int width;
    private final int height;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float centerX;
    private float centerY;
    private float radius;
    private int alpha = 255;

    public CircledRippleDrawable(int width, int height) {
        this.width = width;
        this.height = height;
        paint.setStyle(Paint.Style.STROKE);
    }

    /** CENTER keeps the intrinsic size centered in the bounds; the other types fill them. */
    public void configureBounds() {
        Rect bounds = getBounds();
        float size = Math.min(bounds.width(), bounds.height());
        if (scaleType == ImageView.ScaleType.CENTER) {
            size = Math.min(size, Math.min(width, height));
        }
        centerX = bounds.exactCenterX();
        centerY = bounds.exactCenterY();
        radius = size / 2f;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        configureBounds();
    }

    @Override
    public void draw(Canvas canvas) {
        float innerRadius = Math.max(0f, radius - rippleSpace * 3);
        RippleAnimation animation = rippleAnimation;
        if (animation != null && rippleAnimationEnabled && rippleSpace > 0 && rippleSpeed > 0) {
            long now = System.currentTimeMillis();
            long inPhase = now - animation.phaseStartTime;
            float fade;
            if (animation.phase == 1) {
                if (inPhase >= rippleEndAlphaDuration) {
                    stop();
                    return;
                }
                fade = 1f - (float) inPhase / Math.max(1L, rippleEndAlphaDuration);
            } else {
                fade = Math.min(1f, (float) inPhase / Math.max(1L, rippleStartAlphaDuration));
            }
            float offset = (now % rippleSpeed) / (float) rippleSpeed * rippleSpace;
            paint.setStrokeWidth(rippleWidth);
            paint.setColor(rippleColor);
            for (float r = innerRadius + offset; r < radius; r += rippleSpace) {
                float toEdge = 1f - (r - innerRadius) / Math.max(1f, radius - innerRadius);
                paint.setAlpha((int) (alpha * fade * toEdge));
                canvas.drawCircle(centerX, centerY, r, paint);
            }
            invalidateSelf();
        }
        if (innerBorderWidth > 0 && (isRunning() || showInnerBorderAlways)) {
            drawBorder(canvas, innerRadius, innerBorderWidth, innerBorderColor);
        }
        if (outerBorderWidth > 0) {
            drawBorder(canvas, radius - outerBorderWidth / 2f, outerBorderWidth, outerBorderColor);
        }
    }

    private void drawBorder(Canvas canvas, float r, int strokeWidth, int color) {
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        paint.setAlpha(Math.min(alpha, paint.getAlpha()));
        canvas.drawCircle(centerX, centerY, r, paint);
    }

    @Override
    public synchronized void start() {
        stopRequested = false;
        rippleAnimation = new RippleAnimation(System.currentTimeMillis());
        invalidateSelf();
    }

    @Override
    public synchronized void stop() {
        rippleAnimation = null;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return rippleAnimation != null;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
