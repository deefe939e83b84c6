/*
 * Draws a screen-sized dimming overlay with a transparent hole cut out, optionally outlined by a
 * dashed border. initialize allocates an offscreen ARGB_4444 bitmap plus the paints and the path.
 * setHole stores the hole rectangle, corner radius, colours, border width and padding, then
 * requests a redraw. onDraw fills the bitmap with the background colour, clears the hole with a
 * CLEAR-mode paint, copies the bitmap to the view canvas at (0,0) and strokes the border on top.
 * getHoleRect hands out the live rectangle object that onDraw reads.
 */
package com.yy.huanju.guide.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.core.AppState;

import app.download2.DeviceUtils;

public class GuideViewMask extends View {
    /**
     * The dash and gap lengths are each 6dp converted to pixels and make up the border's dash
     * pattern.
     */
    public static final int DASH_WIDTH = DeviceUtils.dpToPx(6.0f);
    public static final int DASH_GAP = DeviceUtils.dpToPx(6.0f);
    public Bitmap maskBitmap;
    public Canvas maskCanvas;
    public RectF holeRect = new RectF();
    public float cornerRadius = 0.0f;
    public Paint holePaint;
    public int backgroundColor;
    public int borderColor;
    public int borderWidth;
    /**
     * Pixels added on every side of the hole to form the border rectangle; the cleared hole itself
     * is not enlarged.
     */
    public int holePadding;
    public Paint borderPaint;
    public Path borderPath;
    public RectF borderRect = new RectF();

    public GuideViewMask(Context context) {
        super(context);
        initialize();
    }

    public final void initialize() {
        // The bitmap width is the screen's shorter side normally, and the screen width when the
        // narrow-screen device check is true; in both cases the height is the real screen height.
        if (!DeviceUtils.isOppoNarrowScreen()) {
            this.maskBitmap = Bitmap.createBitmap(DeviceUtils.getScreenMinSide(), DeviceUtils.getRealScreenHeight(AppState.getContext()), Bitmap.Config.ARGB_4444);
        } else {
            this.maskBitmap = Bitmap.createBitmap(DeviceUtils.getScreenWidth(), DeviceUtils.getRealScreenHeight(AppState.getContext()), Bitmap.Config.ARGB_4444);
        }
        this.maskCanvas = new Canvas(this.maskBitmap);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the curved hole and border edges.
        this.holePaint = new Paint(1);
        // CLEAR mode zeroes every pixel it draws over, which makes the hole fully transparent in
        // the mask bitmap.
        this.holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.borderPaint = new Paint(1);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        // The pattern is on 6dp, off 6dp, repeated twice, with phase 0.
        this.borderPaint.setPathEffect(new DashPathEffect(new float[]{(float) DASH_WIDTH, (float) DASH_GAP, (float) DASH_WIDTH, (float) DASH_GAP}, 0.0f));
        this.borderPath = new Path();
    }

    /**
     * A negative corner radius draws a circular hole.
     */
    public void setHole(int left, int top, int right, int bottom, int cornerRadius, int backgroundColor, int borderColor, int borderWidth, int holePadding) {
        this.holeRect.left = (float) left;
        this.holeRect.top = (float) top;
        this.holeRect.right = (float) right;
        this.holeRect.bottom = (float) bottom;
        this.cornerRadius = (float) cornerRadius;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.holePadding = holePadding;
        invalidate();
    }

    public RectF getHoleRect() {
        return this.holeRect;
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bitmap is reset to transparent first; without this, a translucent background colour
        // would blend over the previous frame, building up alpha and partly keeping an old hole
        // after the hole moves.
        this.maskBitmap.eraseColor(0);
        this.maskCanvas.drawColor(this.backgroundColor);
        float holeRadius = this.cornerRadius;
        // A negative radius draws a circle centred on the hole with a radius of half its width, so
        // a rect 200px wide gives radius 100 and the height is ignored. Zero or positive draws a
        // rounded rectangle, with 0 giving square corners.
        if (holeRadius < 0.0f) {
            this.maskCanvas.drawCircle(this.holeRect.centerX(), this.holeRect.centerY(), this.holeRect.width() / 2.0f, this.holePaint);
        } else if (holeRadius >= 0.0f) {
            this.maskCanvas.drawRoundRect(this.holeRect, holeRadius, holeRadius, this.holePaint);
        }
        canvas.drawBitmap(this.maskBitmap, 0.0f, 0.0f, (Paint) null);
        // The border is drawn straight onto the view canvas, outside the mask bitmap, and only
        // when borderWidth is positive.
        if (this.borderWidth > 0) {
            this.borderPaint.setStrokeWidth((float) this.borderWidth);
            this.borderPaint.setColor(this.borderColor);
            this.borderRect.left = this.holeRect.left - ((float) this.holePadding);
            this.borderRect.top = this.holeRect.top - ((float) this.holePadding);
            this.borderRect.right = this.holeRect.right + ((float) this.holePadding);
            this.borderRect.bottom = this.holeRect.bottom + ((float) this.holePadding);
            this.borderPath.reset();
            float radius = this.cornerRadius;
            if (radius < 0.0f) {
                this.borderPath.addCircle(this.borderRect.centerX(), this.borderRect.centerY(), this.borderRect.width() / 2.0f, Path.Direction.CW);
            } else if (radius >= 0.0f) {
                // holePadding is added to the corner radius so the outline keeps its distance
                // around the hole's corners. For example, radius 8 with padding 4 gives a 12px
                // radius around a rect grown by 4 on each side.
                this.borderPath.addRoundRect(this.borderRect, radius + ((float) this.holePadding), radius + ((float) this.holePadding), Path.Direction.CW);
            }
            canvas.drawPath(this.borderPath, this.borderPaint);
        }
    }

    public GuideViewMask(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initialize();
    }

    public GuideViewMask(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initialize();
    }
}
