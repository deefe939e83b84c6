/*
 * Clips a view to a rounded rectangle. init reads styled attributes to decide how many corner
 * radius slots get a radius and from which end of the array. It also posts a layer-type change to
 * the view and builds a DST_IN paint. draw resizes the shape to the view and paints it over the
 * canvas, so only the rounded area keeps its content. init must run before draw; after an early
 * return in init, draw does nothing.
 */
package app.media.transfer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.yy.huanju.R;

import app.download2.DeviceUtils;

public class RoundRectDrawer {
    public boolean hasRadius;
    public Paint paint;
    public Shape roundRectShape;

    public void draw(View view, Canvas canvas) {
        if (!this.hasRadius) {
            return;
        }
        this.roundRectShape.resize((float) view.getWidth(), (float) view.getHeight());
        this.roundRectShape.draw(canvas, this.paint);
    }

    public void init(View view, Context context, @Nullable AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.O);
        // Defaults to 8, which rounds every corner; below 1 disables clipping, and the value must
        // not exceed 8 or the loops below write past the array.
        int cornerCount = obtainStyledAttributes.getInteger(2, 8);
        if (cornerCount < 1) {
            obtainStyledAttributes.recycle();
            return;
        }
        this.hasRadius = true;
        // The radius defaults to 5 dp.
        float dimension = obtainStyledAttributes.getDimension(1, (float) DeviceUtils.dpToPx(5));
        boolean fromStart = obtainStyledAttributes.getBoolean(0, true);
        // Recycled before the view and paint work, since every attribute has been read by this
        // point.
        obtainStyledAttributes.recycle();
        view.post(new HardwareLayerRunnable(view));
        this.paint = new Paint();
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        this.paint.setAntiAlias(true);
        // RoundRectShape takes x/y radius pairs for the top-left, top-right, bottom-right and
        // bottom-left corners; with cornerCount 4, filling from the start rounds both top corners,
        // and filling from the end sets indices 7 to 4, rounding both bottom corners.
        float[] radii = new float[8];
        // Fill the corner radii from the start or from the end of the array.
        if (fromStart) {
            for (int index = 0; index < cornerCount; index++) {
                radii[index] = dimension;
            }
        } else {
            for (int index = 0; index < cornerCount; index++) {
                radii[7 - index] = dimension;
            }
        }
        this.roundRectShape = new RoundRectShape(radii, null, null);
    }
}
