/*
 * Fresco scale type that scales the image uniformly and pins its top-left corner to the parent
 * rect's top-left, plus half a pixel. A single shared INSTANCE serves all users.
 */
package app.image.loader;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.facebook.drawee.drawable.ScalingUtils;

/**
 * 使图片以左上角为原点缩放
 */
public final class TopLeftScaleType extends ScalingUtils.AbstractScaleType {
    public static final TopLeftScaleType INSTANCE;

    static {
        INSTANCE = new TopLeftScaleType();
    }

    @Override
    public void getTransformImpl(Matrix outTransform, Rect parentRect, int imageWidth, int imageHeight, float focusX, float focusY, float scaleX, float scaleY) {
        float dx = (float)parentRect.left;
        float dy = (float)parentRect.top;
        if(outTransform != null) {
            // scaleX is used for both axes, so the aspect ratio is kept and scaleY is ignored.
            outTransform.setScale(scaleX, scaleX);
        }

        if(outTransform != null) {
            // Applied after scaling, so the offset is in parent pixels and is not itself scaled.
            outTransform.postTranslate(dx + 0.5F, dy + 0.5F);
        }

    }
}
