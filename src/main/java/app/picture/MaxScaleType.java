package app.picture;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.facebook.drawee.drawable.ScalingUtils;

public final class MaxScaleType extends ScalingUtils.AbstractScaleType {
    public static final MaxScaleType INSTANCE = new MaxScaleType();

    @Override
    public void getTransformImpl(Matrix outTransform, Rect parentRect,
                                 int childWidth, int childHeight,
                                 float focusX, float focusY,
                                 float scaleX, float scaleY) {
        // Scale uniformly by the larger of the two factors, anchored at the parent's top-left corner
        float scale = Math.max(scaleX, scaleY);
        outTransform.setScale(scale, scale);
        outTransform.postTranslate(parentRect.left, parentRect.top);
    }
}
