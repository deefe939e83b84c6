/*
 * Sizes a single picture box from the width limit alone. The long side takes the full width or two
 * thirds of it, and the other side is capped so the box stays within a 3:2 or 2:3 frame. The size
 * is then constrained and shown center-cropped.
 */
package app.picture;

import com.facebook.drawee.drawable.ScalingUtils;
import com.yy.huanju.moment.contactmoment.picture.SingleImageSizeFactory;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class FitSizeFactory extends SingleImageSizeFactory {

    @Override
    public MediaSizeResult createStyle(BoxConstraint constraint, PictureSize mediaSize) {
        Offset offset;
        Intrinsics.checkNotNullParameter(constraint, "constraint");
        Intrinsics.checkNotNullParameter(mediaSize, "mediaSize");
        Constraint widthConstraint = constraint.widthConstraint;
        PictureSize zero = PictureSize.ZERO;
        // Unknown dimensions fall back to a 3:2 box, for example 900 by 600.
        if (mediaSize.width == 0 || mediaSize.height == 0) {
            offset = new Offset(widthConstraint.maxExtent, (int) (((float) widthConstraint.maxExtent) * 0.6666667f));
        } else {
            float computeAspectRatio = getComputeAspectRatio(mediaSize);
            if (computeAspectRatio > 1.0f) {
                offset = new Offset(widthConstraint.maxExtent, Math.min((int) (((float) widthConstraint.maxExtent) * 0.6666667f), (int) (((float) widthConstraint.maxExtent) / computeAspectRatio)));
            } else {
                // Covers a ratio of 1 or below, squares included. The width is 600 of 900 and the
                // height is 600/ratio capped at 900, so ratio 0.5 gives 600 by 900.
                offset = new Offset((int) (((float) widthConstraint.maxExtent) * 0.6666667f), Math.min(widthConstraint.maxExtent, (int) ((((float) widthConstraint.maxExtent) * 0.6666667f) / computeAspectRatio)));
            }
        }
        PictureSize size = zero.offset(offset);
        ScalingUtils.ScaleType scaleType = ScalingUtils.ScaleType.CENTER_CROP;
        Intrinsics.checkNotNullExpressionValue(scaleType, "CENTER_CROP");
        return new MediaSizeResult(scaleType, size.constrain(constraint));
    }
}
