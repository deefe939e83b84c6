package app.ui.gift;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView;

/**
 * A bitmap drawn as a circle through a BitmapShader, inside a circular border of borderWidth in
 * borderPaint's color (taken from borderColors for the current state). The circle is the largest
 * square centered in the bounds. CENTER keeps the bitmap's size, CENTER_INSIDE only shrinks it,
 * FIT_XY stretches it to the circle's box and the other types scale it to cover the box. A
 * disabled drawable is drawn at half alpha.
 */
public class RoundedDrawable extends Drawable {
    public static final int DEFAULT_BORDER_COLOR = Color.BLACK;

    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    public float borderWidth;
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ColorStateList borderColors = ColorStateList.valueOf(DEFAULT_BORDER_COLOR);
    public boolean enabled = true;

    private final Bitmap bitmap;
    private final BitmapShader shader;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final RectF circleRect = new RectF();
    private int alpha = 255;

    public RoundedDrawable(Bitmap bitmap, Shader.TileMode tileX, Shader.TileMode tileY) {
        this.bitmap = bitmap;
        this.shader = new BitmapShader(bitmap, tileX, tileY);
        bitmapPaint.setShader(shader);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(DEFAULT_BORDER_COLOR);
    }

    /**
     * Returns a RoundedDrawable of the drawable's bitmap; a LayerDrawable gets each layer wrapped,
     * and a drawable with no size to draw into a bitmap is returned as it is.
     */
    public static Drawable wrap(Drawable drawable, Shader.TileMode tileX, Shader.TileMode tileY) {
        if (drawable == null || drawable instanceof RoundedDrawable) {
            return drawable;
        }
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            for (int i = 0; i < layers.getNumberOfLayers(); i++) {
                layers.setDrawable(i, wrap(layers.getDrawable(i), tileX, tileY));
            }
            return layers;
        }
        Bitmap bitmap = toBitmap(drawable);
        return bitmap != null ? new RoundedDrawable(bitmap, tileX, tileY) : drawable;
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** Places the circle in the bounds and the bitmap in the circle by scaleType. */
    public void updateScaleType() {
        Rect bounds = getBounds();
        float side = Math.min(bounds.width(), bounds.height());
        float inset = borderWidth / 2f;
        circleRect.set(bounds.exactCenterX() - side / 2f + inset, bounds.exactCenterY() - side / 2f + inset,
                bounds.exactCenterX() + side / 2f - inset, bounds.exactCenterY() + side / 2f - inset);
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        float sx = circleRect.width() / bw;
        float sy = circleRect.height() / bh;
        matrix.reset();
        if (scaleType == ImageView.ScaleType.FIT_XY) {
            matrix.setScale(sx, sy);
            matrix.postTranslate(circleRect.left, circleRect.top);
        } else {
            float scale;
            if (scaleType == ImageView.ScaleType.CENTER) {
                scale = 1f;
            } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
                scale = Math.min(1f, Math.min(sx, sy));
            } else {
                scale = Math.max(sx, sy);
            }
            matrix.setScale(scale, scale);
            matrix.postTranslate(circleRect.centerX() - bw * scale / 2f, circleRect.centerY() - bh * scale / 2f);
        }
        shader.setLocalMatrix(matrix);
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateScaleType();
    }

    @Override
    public boolean isStateful() {
        return borderColors.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        int color = borderColors.getColorForState(state, 0);
        if (borderPaint.getColor() != color) {
            borderPaint.setColor(color);
            return true;
        }
        return super.onStateChange(state);
    }

    @Override
    public void draw(Canvas canvas) {
        bitmapPaint.setAlpha(enabled ? alpha : alpha / 2);
        canvas.drawOval(circleRect, bitmapPaint);
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawOval(circleRect, borderPaint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        bitmapPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
