/*
 * Picks a center-cropped display box for a single picture from its aspect ratio and the width
 * limit. Wide, tall and square pictures get two thirds of maxExtent along their leading side, and
 * very tall ones get a 9:16 box at minSize. The result then passes through PictureSize.constrain.
 * Pictures with a zero dimension go to the shared fixed style instead.
 */
package app.picture;

import com.facebook.drawee.drawable.ScalingUtils;
import com.yy.huanju.moment.contactmoment.picture.SingleImageSizeFactory;

import app.download2.DeviceUtils;
import app.login.dispatch.ProtoHelper;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class CropSizeFactory extends SingleImageSizeFactory {
    /**
     * This is 130 dp in pixels, computed once when the class loads.
     */
    public static final int minSize = DeviceUtils.systemDpToPx(130);

    @Override
    public MediaSizeResult createStyle(BoxConstraint constraint, PictureSize mediaSize) {
        Intrinsics.checkNotNullParameter(constraint, "constraint");
        Intrinsics.checkNotNullParameter(mediaSize, "mediaSize");
        // A zero side gives no usable ratio, so the fixed style decides the box.
        if (mediaSize.width == 0 || mediaSize.height == 0) {
            return ((SingleImageSizeFactory) SingleImageSizeFactory.Companion.getFixedStyle()).createStyle(constraint, mediaSize);
        }
        Constraint widthConstraint = constraint.widthConstraint;
        int maxWidth = widthConstraint.maxExtent;
        float computeAspectRatio = getComputeAspectRatio(mediaSize);
        ScalingUtils.ScaleType scaleType = ScalingUtils.ScaleType.CENTER_CROP;
        Intrinsics.checkNotNullExpressionValue(scaleType, "CENTER_CROP");
        PictureSize zero = PictureSize.ZERO;
        Offset offset;
        if (computeAspectRatio > 1.0f) {
            // Landscape case: the width is two thirds of maxExtent and the height follows the
            // ratio. For example, maxExtent 900 with ratio 1.5 gives 600 by 400.
            int width = (int) (maxWidth * 0.6666667f);
            offset = new Offset(width, (int) (width / computeAspectRatio));
        } else if (computeAspectRatio < 1.0f) {
            if (computeAspectRatio < 0.5625f) {
                // Very tall images are shown in a fixed 9:16 box
                scaleType = MaxScaleType.INSTANCE;
                int width = ProtoHelper.coerceIn(minSize, widthConstraint);
                offset = new Offset(width, (int) (width / 0.5625f));
            } else {
                int height = (int) (maxWidth * 0.6666667f);
                offset = new Offset((int) (height * computeAspectRatio), height);
            }
        } else {
            int side = (int) (maxWidth * 0.6666667f);
            offset = new Offset(side, side);
        }
        PictureSize size = zero.offset(offset);
        return new MediaSizeResult(scaleType, size.constrain(constraint));
    }
}
