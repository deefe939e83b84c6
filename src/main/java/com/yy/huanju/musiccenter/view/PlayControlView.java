/*
 * Draws a round play control: a centred icon, a full ring outline, and on top a progress arc that
 * starts at twelve o'clock and sweeps clockwise by progress/max of a turn. Styles come from XML
 * attributes, with fallbacks when an attribute is absent. setProgress and setCenterIcon request a
 * redraw, while the colour, width and max setters take effect on the next draw. Each icon resource
 * is decoded once and kept in bitmapCache.
 */
package com.yy.huanju.musiccenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;


import dora.voice.changer.R;

import java.util.HashMap;
import java.util.Map;

import app.apm.util.AppUtils2;

public class PlayControlView extends View {
    public int centerIconRes;
    /**
     * Starts at 100, and setMax refuses values of zero or less, so the division in onDraw always
     * has a positive divisor.
     */
    public int max = 100;
    /**
     * Not clamped: progress above max sweeps past a full turn, which draws a whole ring.
     */
    public int progress;
    public float roundStrokeWidth;
    public int roundStrokeColor;
    public float textStrokeWidth;
    public int textStrokeColor;
    public Map<Integer, Bitmap> bitmapCache = new HashMap<>();

    public PlayControlView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        readAttributes(context.obtainStyledAttributes(attributeSet, R.styleable.J));
    }

    /**
     * The width defaults are raw pixel values. The array is recycled here, so callers must not use
     * it afterwards.
     */
    public final void readAttributes(TypedArray typedArray) {
        this.roundStrokeWidth = typedArray.getDimension(4, 2.0f);
        this.roundStrokeColor = typedArray.getColor(3, -1);
        this.textStrokeColor = typedArray.getColor(1, -44856);
        this.textStrokeWidth = typedArray.getDimension(2, 3.0f);
        this.centerIconRes = typedArray.getResourceId(0, R.drawable.bb9);
        typedArray.recycle();
    }

    /**
     * Chooses between two colour resources but does not invalidate.
     */
    public void updateStrokeColor(boolean active) {
        if (!active) {
            setRoundStrokeColor(AppUtils2.getColor2(R.color.ru));
        } else {
            setRoundStrokeColor(AppUtils2.getColor2(R.color.ol));
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        int iconRes = this.centerIconRes;
        Bitmap bitmap = this.bitmapCache.get(Integer.valueOf(iconRes));
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), iconRes);
            // Entries are kept for the life of the view, one for each icon id drawn.
            this.bitmapCache.put(Integer.valueOf(iconRes), bitmap);
        }
        // Integer division centres the icon: a view 100 wide with a bitmap 40 wide draws it at 30.
        canvas.drawBitmap(bitmap, (getWidth() - bitmap.getWidth()) / 2, (getHeight() - bitmap.getHeight()) / 2, paint);
        Paint paint2 = new Paint();
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(this.roundStrokeWidth);
        paint2.setColor(this.roundStrokeColor);
        paint2.setAntiAlias(true);
        float strokeWidth = paint2.getStrokeWidth();
        // Insetting by the stroke width keeps the centred stroke inside the view. With a width of
        // 100 and a stroke of 2, the circle spans 2 to 98.
        canvas.drawArc(new RectF(strokeWidth, strokeWidth, getWidth() - strokeWidth, getHeight() - strokeWidth), 0.0f, 360.0f, false, paint2);
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(this.textStrokeColor);
        textPaint.setStrokeWidth(this.textStrokeWidth);
        float strokeWidth2 = textPaint.getStrokeWidth();
        // The sweep is progress/max*360 measured from -90 degrees, so 25 of 100 gives 90 and ends
        // at three o'clock. The arc uses its own stroke width, so its radius differs from the
        // ring's when the two widths differ.
        canvas.drawArc(new RectF(strokeWidth2, strokeWidth2, getWidth() - strokeWidth2, getHeight() - strokeWidth2), -90.0f, (float) this.progress / this.max * 360.0f, false, textPaint);
    }

    public void setCenterIcon(int resId) {
        this.centerIconRes = resId;
        invalidate();
    }

    public void setMax(int max) {
        if (max <= 0) {
            return;
        }
        this.max = max;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setRoundStrokeColor(int color) {
        this.roundStrokeColor = color;
    }

    public void setRoundStrokeWidth(float width) {
        this.roundStrokeWidth = width;
    }

    public PlayControlView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // defStyleAttr is passed on so that a theme style can supply attribute values.
        readAttributes(context.obtainStyledAttributes(attributeSet, R.styleable.J, defStyleAttr, 0));
    }
}
