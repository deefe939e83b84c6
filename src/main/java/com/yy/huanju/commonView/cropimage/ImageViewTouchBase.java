/*
 * Displays a bitmap through an image matrix built from two parts: a base matrix that fits the
 * possibly rotated bitmap into the view, and a supplementary matrix that holds the user's zoom and
 * pan. setBitmapResetBase installs a bitmap, waiting until the view has a size; onLayout
 * recomputes the base fit while keeping the user's transform. zoomTo and panBy change only the
 * supplementary matrix, and center then pulls the image back so it fills or is centred in the
 * view. A replaced bitmap can be passed to a BitmapRecycler.
 */
package com.yy.huanju.commonView.cropimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.crop.anim.RotatedBitmap;

/**
 * ImageViewTouchBase 主要提供对于图片缩放的支持。
 */
public abstract class ImageViewTouchBase extends AppCompatImageView {
    /**
     * baseMatrix is the fit-to-view transform, rebuilt on every bitmap change and layout;
     * suppMatrix collects only postTranslate and postScale calls, so its MSCALE_X is the zoom
     * relative to the base fit.
     */
    public Matrix baseMatrix = new Matrix();
    public Matrix suppMatrix = new Matrix();
    /**
     * Reused buffer for base followed by supp; getImageViewMatrix overwrites it on each call, so
     * callers must not keep the returned instance.
     */
    public final Matrix displayMatrix = new Matrix();

    /**
     * Scratch array for Matrix.getValues in getScale.
     */
    public final float[] matrixValues = new float[9];
    public float maxScale;

    public final RotatedBitmap bitmapDisplayed = new RotatedBitmap(null);
    /**
     * Both stay -1 until the first onLayout stores the real size.
     */
    public int viewWidth = -1;
    public int viewHeight = -1;

    public int layoutLeft;
    public int layoutTop;
    public int layoutRight;
    public int layoutBottom;
    public BitmapRecycler recycler;
    public Handler handler = new Handler();
    /**
     * Pending setBitmapResetBase call, saved while the view has no width and run once by onLayout.
     */
    public Runnable layoutRunnable = null;

    public ImageViewTouchBase(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        setScaleType(ImageView.ScaleType.MATRIX);
    }

    /**
     * 将图片放置在中心。
     * @param horizontal 横向
     * @param vertical 竖向
     */
    public void center(boolean horizontal, final boolean vertical) {
        // Nothing to measure without a bitmap.
        if (bitmapDisplayed.bitmap == null) {
            return;
        }

        Matrix m = getImageViewMatrix();
        RectF rect = new RectF(0, 0, bitmapDisplayed.bitmap.getWidth(), bitmapDisplayed.bitmap.getHeight());
        // rect now holds the bitmap's on-screen bounds under the full matrix.
        m.mapRect(rect);

        float height = rect.height();
        float width = rect.width();

        float deltaX = 0;
        float deltaY = 0;

        if (vertical) {
            int viewHeight = getHeight();
            if (height < viewHeight) {
                // If the image is shorter than the view it is centred: with height 400, view 800
                // and top 100, deltaY = 200 - 100 = 100.
                deltaY = (viewHeight - height)/2 - rect.top;
            } else if (rect.top > 0) {
                // When it is taller, a gap at the top is closed first and a gap at the bottom
                // second, so an edge never leaves its view edge.
                deltaY = -rect.top;
            } else if (rect.bottom < viewHeight) {
                deltaY = getHeight() - rect.bottom;
            }
        }

        if (horizontal) {
            float viewWidth = getWidth();
            if (width < viewWidth) {
                deltaX = (viewWidth - width)/2 - rect.left;
            } else if (rect.left > 0) {
                deltaX = -rect.left;
            } else if (rect.right < viewWidth) {
                deltaX = viewWidth - rect.right;
            }
        }

        // The shift goes into suppMatrix, so the base fit stays untouched.
        panBy(deltaX, deltaY);
        setImageMatrix(getImageViewMatrix());
    }

    public final void configureBaseMatrix(final RotatedBitmap rotatedBitmap, final Matrix matrix) {
        float viewWidth = getWidth();
        float viewHeight = getHeight();

        // w and h are read from getRotatedHeight and getRotatedWidth in that order.
        float w = rotatedBitmap.getRotatedHeight();
        float h = rotatedBitmap.getRotatedWidth();

        matrix.reset();

        float widthScale = Math.min(viewWidth/w, 2.0f);
        float heightScale = Math.min(viewHeight/h, 2.0f);
        // Uses the smaller ratio, each capped at 2: with a 1000x800 view, w 500 and h 200, both
        // ratios are 2, so scale is 2 and the translate below gives (0, 200).
        float scale = Math.min(widthScale, heightScale);

        Matrix m = new Matrix();

        // For a rotated bitmap, first move its centre to the origin, rotate, then shift it back
        // into positive coordinates.
        if (rotatedBitmap.rotation != 0) {
            m.preTranslate(-(rotatedBitmap.bitmap.getWidth()/2), -(rotatedBitmap.bitmap.getHeight()/2));
            m.postRotate(rotatedBitmap.rotation);
            m.postTranslate(rotatedBitmap.getRotatedHeight()/2, rotatedBitmap.getRotatedWidth()/2);
        }
        matrix.postConcat(m);

        matrix.postScale(scale, scale);
        matrix.postTranslate((viewWidth - w*scale)/ 2F,
                (viewHeight - h*scale)/ 2F);
    }

    public void panBy(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
    }

    /**
     * 这个方法用于显示 RotatedBitmap，并可重置补充变换；尚未布局时推迟到 onLayout 执行。
     * @param rotatedBitmap RotatedBitmap
     * @param reset 是否重置
     */
    public void setBitmapResetBase(final RotatedBitmap rotatedBitmap, final boolean reset) {
        // Before the first layout the view size is unknown, so the call is saved and repeated from
        // onLayout.
        if (getWidth() <= 0) {
            layoutRunnable = new Runnable() {
                public void run() {
                    setBitmapResetBase(rotatedBitmap, reset);
                }
            };
            return;
        }

        if (rotatedBitmap.bitmap != null) {
            configureBaseMatrix(rotatedBitmap, baseMatrix);
            setBitmapInternal(rotatedBitmap.bitmap, rotatedBitmap.rotation);
        } else {
            baseMatrix.reset();
            setImageBitmap(null);
        }

        if (reset) {
            suppMatrix.reset();
        }

        setImageMatrix(getImageViewMatrix());
        // Caps zoom at four times the larger bitmap-to-view ratio: rotated height 2000 over
        // viewWidth 1000 and rotated width 1000 over viewHeight 1000 give max(2, 1) * 4 = 8; with
        // no bitmap the cap is 1.
        maxScale = bitmapDisplayed.bitmap == null ? 1F : Math.max(
                ((float) bitmapDisplayed.getRotatedHeight()/(float) viewWidth),
                ((float) bitmapDisplayed.getRotatedWidth()/(float) viewHeight)) * 4;
    }

    public Matrix getImageViewMatrix() {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        return displayMatrix;
    }

    public float getScale() {
        suppMatrix.getValues(matrixValues);
        // 1 means the plain base fit with no user zoom.
        return matrixValues[Matrix.MSCALE_X];
    }

    public void zoomTo(float scale, final float centerX, final float centerY) {
        float oldScale = getScale();
        if (scale > maxScale) {
            scale = maxScale;
        }

        // Turns the absolute target into a relative factor: from 2 to 3 the matrix is post-scaled
        // by 1.5 about the given point.
        scale = scale/oldScale;
        suppMatrix.postScale(scale, scale, centerX, centerY);
        setImageMatrix(getImageViewMatrix());
        // Zooming about an off-centre point can leave gaps, which center removes.
        center(true, true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while zoomed in resets the zoom about the view centre and consumes the key;
        // otherwise normal handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && getScale() > 1f) {
            zoomTo(1f, getWidth()/2F, getHeight()/2F);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLayout(boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        layoutLeft = left;
        layoutRight = right;
        layoutTop = top;
        layoutBottom = bottom;
        viewWidth = right - left;
        viewHeight = bottom - top;

        Runnable r = layoutRunnable;

        if (r != null) {
            // Cleared before running so the call can save a new runnable if the width is still
            // zero.
            layoutRunnable = null;
            r.run();
        }

        // Rebuilds only the base fit for the new size; the user's zoom and pan in suppMatrix are
        // kept.
        if (bitmapDisplayed.bitmap != null) {
            configureBaseMatrix(bitmapDisplayed, baseMatrix);
            setImageMatrix(getImageViewMatrix());
        }
    }

    @Override
    public void setImageBitmap(final Bitmap bitmap) {
        // Routes plain bitmaps through setBitmapInternal with rotation 0 so bitmapDisplayed
        // matches what is shown.
        setBitmapInternal(bitmap, 0);
    }

    public final void setBitmapInternal(Bitmap bitmap, final int rotation) {
        super.setImageBitmap(bitmap);

        final Drawable d = getDrawable();
        if (d != null)
            d.setDither(true);

        Bitmap old = bitmapDisplayed.bitmap;
        bitmapDisplayed.bitmap = bitmap;
        bitmapDisplayed.rotation = rotation;
        // The old bitmap reaches the recycler only after the view shows the new one, only when it
        // is a different object and only if a recycler is set.
        if (old != null && old != bitmap && recycler != null) {
            recycler.recycle(old);
        }
    }

    public void setRecycler(final BitmapRecycler recycler) {
        this.recycler = recycler;
    }

    public interface BitmapRecycler {
        void recycle(Bitmap b);
    }
}
