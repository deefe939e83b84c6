package com.yy.huanju.chat.randomcall;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import app.ui.gift.RoundedDrawable;

/**
 * The {@link RoundedDrawable} circle of {@link CircledImageView}, with a second "countdown" ring of
 * countdownBorderWidth drawn on the circle's outer edge in countdownBorderPaint's color (taken from
 * countdownBorderColors for the current state).
 */
public class CircledDrawable extends RoundedDrawable {
    public float countdownBorderWidth;
    public final Paint countdownBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ColorStateList countdownBorderColors = ColorStateList.valueOf(0xffda49ae);

    private final RectF ringRect = new RectF();

    public CircledDrawable(Bitmap bitmap, Shader.TileMode tileX, Shader.TileMode tileY) {
        super(bitmap, tileX, tileY);
        countdownBorderPaint.setStyle(Paint.Style.STROKE);
        countdownBorderPaint.setColor(countdownBorderColors.getDefaultColor());
    }

    /**
     * Returns a CircledDrawable of the drawable's bitmap; a LayerDrawable gets each layer wrapped,
     * and a drawable with no size to draw into a bitmap is returned as it is.
     */
    public static Drawable fromDrawable(Drawable drawable, Shader.TileMode tileX, Shader.TileMode tileY) {
        if (drawable == null || drawable instanceof CircledDrawable) {
            return drawable;
        }
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            for (int i = 0; i < layers.getNumberOfLayers(); i++) {
                layers.setDrawable(i, fromDrawable(layers.getDrawable(i), tileX, tileY));
            }
            return layers;
        }
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            if (width <= 0 || height <= 0) {
                return drawable;
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        return bitmap != null ? new CircledDrawable(bitmap, tileX, tileY) : drawable;
    }

    /** Places the circle and the bitmap again after scaleType changed. */
    public void refreshScaleType() {
        updateScaleType();
    }

    @Override
    public boolean isStateful() {
        return super.isStateful() || countdownBorderColors.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        boolean changed = super.onStateChange(state);
        int color = countdownBorderColors.getColorForState(state, 0);
        if (countdownBorderPaint.getColor() != color) {
            countdownBorderPaint.setColor(color);
            changed = true;
        }
        return changed;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (countdownBorderWidth > 0) {
            Rect bounds = getBounds();
            float side = Math.min(bounds.width(), bounds.height());
            float inset = countdownBorderWidth / 2f;
            ringRect.set(bounds.exactCenterX() - side / 2f + inset, bounds.exactCenterY() - side / 2f + inset,
                    bounds.exactCenterX() + side / 2f - inset, bounds.exactCenterY() + side / 2f - inset);
            canvas.drawOval(ringRect, countdownBorderPaint);
        }
    }
}
