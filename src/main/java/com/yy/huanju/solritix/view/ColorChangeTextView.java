/*
 * Draws a TextView's text twice to show progress as color. It first draws the whole text in
 * baseColor, then redraws it in progressColor, clipped at width × process. setProcess stores the
 * fraction and invalidates, so calling it repeatedly sweeps the color across the text. Both colors
 * come from the view's styled attributes.
 */
package com.yy.huanju.solritix.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.R;

@Metadata
public final class ColorChangeTextView extends AppCompatTextView {

    public final Paint textPaint;
    /**
     * The fraction of the view's width, measured from the left, that is drawn in progressColor; 0
     * shows none and 1 the full width.
     */
    public float process;
    /**
     * The defaults are black (0xFF000000) and red (0xFFFF0000); the constructor replaces them with
     * the attribute values.
     */
    public int progressColor = -16777216;
    public int baseColor = -65536;

    @SuppressLint("DrawAllocation")
    @Override // android.widget.TextView, android.view.View
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // textPaint is separate from the view's own paint, so its size is copied from the TextView
        // on every draw.
        this.textPaint.setTextSize(getTextSize());
        String text = getText().toString();
        float measureText = this.textPaint.measureText(text);
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        Intrinsics.checkNotNullExpressionValue(fontMetrics, "textPaint.fontMetrics");
        // These are the x position and baseline that center the text. For a view 200 px wide
        // holding 100 px of text, x is 50. ascent is negative, so subtracting ascent and descent
        // centers the glyph box vertically.
        float width = (((float) getWidth()) - measureText) / 2.0f;
        float height = (((float) getHeight()) - fontMetrics.ascent - fontMetrics.descent) / 2.0f;
        this.textPaint.setColor(this.baseColor);
        canvas.save();
        canvas.drawText(text, width, height, this.textPaint);
        canvas.restore();
        // redraw the part of the text covered by the progress in the progress color
        if (getWidth() * this.process - width > 0.0F) {
            // With a width of 200 and process 0.5, clipRight is 100, so the text from x 50 to 100
            // is recolored. With process 0.2, 40 - 50 is not positive, so nothing is redrawn.
            float clipRight = getWidth() * this.process;
            this.textPaint.setColor(this.progressColor);
            canvas.save();
            canvas.clipRect(width, 0.0F, clipRight, (float) getHeight());
            float centerY = getHeight() / 2;
            float descent = this.textPaint.descent();
            float ascentDescent = this.textPaint.ascent() + descent;
            float half = 2;
            canvas.drawText(text, getWidth() / 2 - this.textPaint.measureText(text) / half, centerY - ascentDescent / half, this.textPaint);
            canvas.restore();
        }
    }

    public ColorChangeTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final float getProcess() {
        return this.process;
    }

    public final void setProcess(float progress) {
        this.process = progress;
        invalidate();
    }

    public ColorChangeTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        this.textPaint = textPaint;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.m);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr…able.ColorChangeTextView)");
        // Index 1 of the styleable holds the progress color and index 0 the base color.
        this.progressColor = obtainStyledAttributes.getColor(1, -16777216);
        this.baseColor = obtainStyledAttributes.getColor(0, -65536);
        obtainStyledAttributes.recycle();
    }
}
