/*
 * Draws a nine-patch bitmap built from raw chunk data, converting between the display's density
 * and a caller-given target density. The constructor works out one scale factor, and draw uses it
 * only below API 24. There it shrinks the drawable's bounds by that factor, scales the canvas back
 * up around the top-left corner, lets the platform draw, then puts the original bounds back. The
 * two Rect fields are reused on every draw.
 */
package app.bubble.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.util.DisplayMetrics;

import app.logging.Logger;

public class BubbleNinePatchDrawable extends NinePatchDrawable {
    public final Rect bounds = new Rect();
    public final Rect scaledBounds = new Rect();
    public Bitmap bitmap;
    public final float scale;

    public BubbleNinePatchDrawable(Resources resources, Bitmap bitmap, byte[] chunk, Rect rect, int targetDensity) {
        super(resources, bitmap, chunk, rect, null);
        this.bitmap = bitmap;
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // The scale is display dpi divided by targetDensity; for example, 480 dpi with a target of
        // 320 gives 1.5.
        this.scale = (((float) displayMetrics.densityDpi) * 1.0f) / ((float) targetDensity);
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap bitmap = this.bitmap;
        // A null or recycled bitmap is only logged, and nothing is drawn.
        if (bitmap == null || bitmap.isRecycled()) {
            Logger.e("BubbleNinePatchDrawable", "BubbleNinePatchDrawable : draw invalid bitmap");
        } else if (Build.VERSION.SDK_INT >= 24) {
            super.draw(canvas);
        } else {
            // Older platforms: draw into shrunken bounds and scale the canvas back up
            this.bounds.set(getBounds());
            Rect target = this.scaledBounds;
            Rect source = this.bounds;
            target.left = source.left;
            target.top = source.top;
            // With a scale of 1.5, bounds (0,0,300,150) become (0,0,200,100), and the canvas scale
            // below brings them back to 300x150 on screen.
            target.right = source.left + Math.round(((float) source.width()) / this.scale);
            Rect scaledTarget = this.scaledBounds;
            Rect sourceBounds = this.bounds;
            scaledTarget.bottom = sourceBounds.top + Math.round(((float) sourceBounds.height()) / this.scale);
            // setBounds changes what getBounds returns, which is why the original was copied into
            // bounds first and is set again after drawing, so callers see their bounds unchanged.
            setBounds(this.scaledBounds);
            canvas.save();
            float factor = this.scale;
            Rect pivot = this.bounds;
            canvas.scale(factor, factor, (float) pivot.left, (float) pivot.top);
            super.draw(canvas);
            canvas.restore();
            setBounds(this.bounds);
        }
    }
}
