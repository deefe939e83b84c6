/*
 * Masks the four corners of whatever lies beneath it with coverColor, so that content looks
 * rounded, with each corner's radius read from layout attributes. onDraw builds the mask in an
 * offscreen layer. First it draws quarter-circle wedges; then it draws corner squares of
 * coverColor over them with SRC_OUT, which keeps each square only where no wedge was drawn.
 */
package com.yy.huanju.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.yy.huanju.R;

public class CircleCoverView extends View {
    public int topLeftRadius = 30;
    public int bottomLeftRadius = 30;
    public int topRightRadius = 30;
    public int bottomRightRadius = 30;
    public int coverColor = 0xFFEAEAEA;

    public CircleCoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attribute indexes 2, 1, 4 and 3 give the top-left, bottom-left, top-right and
        // bottom-right radii in pixels, and index 0 gives the colour. The current field values act
        // as defaults.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.g);
        this.topLeftRadius = a.getDimensionPixelSize(2, this.topLeftRadius);
        this.bottomLeftRadius = a.getDimensionPixelSize(1, this.bottomLeftRadius);
        this.topRightRadius = a.getDimensionPixelSize(4, this.topRightRadius);
        this.bottomRightRadius = a.getDimensionPixelSize(3, this.bottomRightRadius);
        this.coverColor = a.getColor(0, this.coverColor);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        paint.setFilterBitmap(false);
        paint.setStyle(Paint.Style.FILL);

        // The offscreen layer keeps the SRC_OUT step from clearing pixels that are already drawn
        // behind this view.
        int sc = canvas.saveLayer(0, 0, this.getWidth(), this.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        Bitmap bitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas1 = new Canvas(bitmap);
        Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Only the wedges' opacity matters; SRC_OUT removes the destination, so their colour never
        // reaches the screen.
        circlePaint.setColor(0xFFFFCC44);
        canvas1.drawArc(new RectF(0, 0, topLeftRadius * 2, topLeftRadius * 2), 180, 90, true, circlePaint);
        canvas1.drawArc(new RectF(0, getHeight() - bottomLeftRadius * 2, bottomLeftRadius * 2, getHeight()), 90, 90, true, circlePaint);
        // Each wedge is a 90-degree pie in a box of twice the radius at its corner. For the
        // top-right corner with radius 30 and width 200, the box spans x 140 to 200, and the sweep
        // runs clockwise from 270 degrees (straight up).
        canvas1.drawArc(new RectF(getWidth() - topRightRadius * 2, 0, getWidth(), topRightRadius * 2), 270, 90, true, circlePaint);
        canvas1.drawArc(new RectF(getWidth() - bottomRightRadius * 2, getHeight() - bottomRightRadius * 2,
                getWidth(), getHeight()), 0, 90, true, circlePaint);
        canvas.drawBitmap(bitmap, 0, 0, paint);

        // SRC_OUT keeps the source only where the layer is transparent. Inside each wedge the
        // result is cleared, and between the arc and the corner the square's coverColor remains.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        Bitmap coverBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas coverCanvas = new Canvas(coverBitmap);
        Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectPaint.setColor(coverColor);
        // Each square is r by r, the part of its 2r wedge box that touches the corner.
        coverCanvas.drawRect(new RectF(0, 0, topLeftRadius, topLeftRadius), rectPaint);
        coverCanvas.drawRect(new RectF(0, getHeight() - bottomLeftRadius, bottomLeftRadius, getHeight()), rectPaint);
        coverCanvas.drawRect(new RectF(getWidth() - topRightRadius, 0, getWidth(), topRightRadius), rectPaint);
        coverCanvas.drawRect(new RectF(getWidth() - bottomRightRadius, getHeight() - bottomRightRadius,
                getWidth(), getHeight()), rectPaint);
        canvas.drawBitmap(coverBitmap, 0, 0, paint);

        paint.setXfermode(null);
        canvas.restoreToCount(sc);
    }

    public void setCoverColor(@ColorInt int coverColor) {
        this.coverColor = coverColor;
    }
}
