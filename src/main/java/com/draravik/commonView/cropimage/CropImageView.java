package com.draravik.commonView.cropimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.yy.huanju.commonView.cropimage.ImageViewTouchBase;

/**
 * Shows the image being cropped with the crop rectangle over it. The rectangle keeps its size and
 * is moved by dragging; the area outside it is shaded.
 */
public class CropImageView extends ImageViewTouchBase {
    /**
     * The crop rectangle in bitmap coordinates; null until CropImageActivity places it.
     */
    public RectF cropRect;

    private final Paint outlinePaint = new Paint();
    private final Paint shadePaint = new Paint();
    private final Matrix inverseMatrix = new Matrix();
    private float lastX;
    private float lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(3F);
        outlinePaint.setColor(Color.WHITE);
        outlinePaint.setAntiAlias(true);
        shadePaint.setColor(0x88000000);
    }

    /**
     * The crop rectangle mapped onto the view, or null when none is placed.
     */
    public RectF getCropRectOnScreen() {
        if (cropRect == null) {
            return null;
        }
        RectF rect = new RectF(cropRect);
        getImageViewMatrix().mapRect(rect);
        return rect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rect = getCropRectOnScreen();
        if (rect == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // Four bands around the rectangle: above, below, left and right of it.
        canvas.drawRect(0, 0, width, rect.top, shadePaint);
        canvas.drawRect(0, rect.bottom, width, height, shadePaint);
        canvas.drawRect(0, rect.top, rect.left, rect.bottom, shadePaint);
        canvas.drawRect(rect.right, rect.top, width, rect.bottom, shadePaint);
        canvas.drawRect(rect, outlinePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cropRect == null || bitmapDisplayed.bitmap == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The finger's move on screen is turned into bitmap units through the inverse of
                // the display matrix, so the rectangle follows the finger at any zoom.
                float[] delta = {event.getX() - lastX, event.getY() - lastY};
                lastX = event.getX();
                lastY = event.getY();
                if (getImageViewMatrix().invert(inverseMatrix)) {
                    inverseMatrix.mapVectors(delta);
                    moveCropRect(delta[0], delta[1]);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Moves the rectangle by dx, dy bitmap pixels, stopping at the bitmap's edges.
     */
    public void moveCropRect(float dx, float dy) {
        float maxX = bitmapDisplayed.bitmap.getWidth() - cropRect.right;
        float maxY = bitmapDisplayed.bitmap.getHeight() - cropRect.bottom;
        dx = Math.max(-cropRect.left, Math.min(dx, maxX));
        dy = Math.max(-cropRect.top, Math.min(dy, maxY));
        cropRect.offset(dx, dy);
        invalidate();
    }
}
