/*
 * A Fresco scale type that scales the child uniformly so it fills the shorter side of the bounds.
 * It then centers the child in the bounds, rounding the offsets to whole pixels.
 */
package app.video.playback;

import android.graphics.Matrix;
import android.graphics.Rect;
import com.facebook.drawee.drawable.ScalingUtils;

public final class FitCenterScaleType implements ScalingUtils.ScaleType {
    @Override // com.facebook.drawee.drawable.ScalingUtils.ScaleType
    public Matrix getTransform(Matrix matrix, Rect rect, int childWidth, int childHeight, float x, float y) {
        // Null bounds return the matrix unchanged, and a null matrix returns null; neither is
        // modified.
        if (rect == null) {
            return matrix;
        }
        if (matrix == null) {
            return null;
        }
        int width = rect.width();
        int height = rect.height();
        // Scale by the shorter side of the bounds and center the child inside them
        float boundsSize;
        float childSize;
        if (width <= height) {
            boundsSize = (float) width;
            childSize = (float) childWidth;
        } else {
            boundsSize = (float) height;
            childSize = (float) childHeight;
        }
        // Example: with bounds 100x200 and a child 50x80, width <= height, so scale = 100/50 = 2.
        // Then dx = (100-100)*0.5 = 0 and dy = (200-160)*0.5 = 20, each plus the bounds' left or
        // top.
        float scale = boundsSize / childSize;
        float dx = (width - childWidth * scale) * 0.5f + rect.left;
        float dy = (height - childHeight * scale) * 0.5f + rect.top;
        matrix.setScale(scale, scale);
        // Adding 0.5 before the int cast rounds non-negative offsets to the nearest pixel. The
        // cast truncates toward zero, so negative offsets are not rounded the same way.
        matrix.postTranslate((float) ((int) (dx + 0.5f)), (float) ((int) (dy + 0.5f)));
        return matrix;
    }
}
