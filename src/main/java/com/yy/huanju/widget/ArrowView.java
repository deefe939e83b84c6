/*
 * Draws one shape filled with a single paint: a rounded rectangle body plus a triangular pointer
 * rising from its top edge near the right side. All sizes and the colour come from the ArrowView
 * styled attributes, which the constructor reads by index.
 */
package com.yy.huanju.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import dora.voice.changer.R;

public final class ArrowView extends View {
    /**
     * Its shader runs from fillColor to fillColor, so every shape is filled with that single solid
     * colour.
     */
    public final Paint paint;
    public int fillColor;
    public float arrowWidth;
    public float topOffset;
    public float rightMargin;
    public float cornerRadius;

    /**
     * The body starts at topOffset, which leaves the strip above it for the triangle.
     */
    private final RectF getFullBackgroundRect() {
        return new RectF(0.0F, topOffset, getWidth(), getHeight());
    }

    // Upward-pointing arrow near the right edge, sitting on top of the rounded body.
    private final Path getTrianglePath() {
        float startX = getWidth() - rightMargin - arrowWidth;
        float endX = getWidth() - rightMargin;
        // The base sits half a pixel below the body's top edge, so the two shapes overlap and no
        // seam shows between them.
        float bottomY = topOffset + 0.5f;

        Path path = new Path();
        path.moveTo(startX, bottomY);
        // The apex is the midpoint of the base, at y 0. For example, width 200, rightMargin 10 and
        // arrowWidth 20 give a base from 170 to 190 and an apex at 180.
        path.lineTo(endX - arrowWidth / 2, 0.0F);
        path.lineTo(endX, bottomY);
        path.lineTo(startX, bottomY);

        return path;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The triangle is drawn first. Because both use the same paint, the order does not change
        // the look.
        canvas.drawPath(getTrianglePath(), this.paint);
        RectF backgroundRect = this.getFullBackgroundRect();
        float radius = this.cornerRadius;
        canvas.drawRoundRect(backgroundRect, radius, radius, this.paint);
    }

    public ArrowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.paint = new Paint();
        this.fillColor = Color.parseColor("#FFFFFF");
        // Used as the fill colour when attribute index 6 is not set.
        int defaultColor = ContextCompat.getColor(this.getContext(), R.color.uw);
        TypedArray array = this.getContext().getTheme().obtainStyledAttributes(attrs, com.yy.huanju.R.styleable.ArrowView, 0, 0);
        this.fillColor = array.getColor(6, defaultColor);
        this.arrowWidth = array.getDimension(5, 0.0F);
        this.topOffset = array.getDimension(1, 0.0F);
        array.getInt(0, 0);
        this.rightMargin = array.getDimension(2, 0.0F);
        array.getDimension(3, 0.0F);
        this.cornerRadius = array.getDimension(4, 0.0F);
        array.recycle();

        // Both gradient colours are fillColor, so the result is a solid fill regardless of the
        // bounds.
        Shader gradient = new LinearGradient(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight(), this.fillColor, this.fillColor, Shader.TileMode.CLAMP);
        this.paint.setAntiAlias(true);
        this.paint.setShader(gradient);
        this.paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Delegates with defStyleAttr 0, so no default style attribute is applied.
     */
    public ArrowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
