/*
 * Draws a filled pie whose size follows a progress value. setCurrentProgress turns progress into a
 * sweep angle and requests a redraw, with 1 giving a full turn. onLayout sizes the bounds to the
 * measured view, and onDraw paints the arc. Nothing is drawn until the first layout has set
 * progressBounds.
 */
package com.yy.huanju.torveVia.matchedroom.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Metadata;

import dora.voice.changer.R;

@Metadata
public final class CountDownView extends View {

    public RectF progressBounds;
    public final Paint paint;
    public float sweepAngle;

    public CountDownView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.paint = new Paint(1);
        paint.setAntiAlias(true);
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getContext().getResources().getColor(R.color.gb));
        RectF rectF = this.progressBounds;
        if (rectF != null) {
            if (canvas != null) {
                // Starts at -90, the top. sweepAngle - 360 equals -progress*360; example: progress
                // 0.25 stores 270 and draws with a sweep of -90.
                canvas.drawArc(rectF, -90.0f, this.sweepAngle - 360, true, this.paint);
            }
        }
    }

    @Override
    @SuppressLint({"DrawAllocation"})
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Rebuilt on every layout so the pie always fills the current measured size.
        this.progressBounds = new RectF(0.0f, 0.0f, getMeasuredWidth(), getMeasuredHeight());
    }

    public final void setCurrentProgress(float progress) {
        this.sweepAngle = 360 - ((progress * 360.0f));
        invalidate();
    }
    public CountDownView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }
}
