/*
 * Carries where to anchor the more-function menu for a comment: the tapped view's x, y, width and
 * height, the list position it came from, and the menu variant. Only showType can change after
 * construction. It starts at a default or a passed value and is reassigned once the viewer's role
 * is known. equals, hashCode and toString cover all six fields.
 */
package q.y.a.x5.model;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.video.viewmodel.MoreFunctionShowType;

@Metadata
public final class MoreFunctionShowParams {
    public final int targetX;
    public final int targetY;
    public final int targetWidth;
    public final int targetHeight;
    public final int targetPosition;
    /**
     * Mutable and part of equals and hashCode, so reassigning it changes the object's hash.
     */
    public MoreFunctionShowType showType;

    /**
     * Only bit 32 of defaultMask is read. With that bit set, the passed showType is ignored and
     * OTHER is used, so a caller may pass null, as CommentMoreClickListener does. Without the bit,
     * a null showType fails the check.
     */
    public MoreFunctionShowParams(int targetX, int targetY, int targetWidth, int targetHeight, int targetPosition, MoreFunctionShowType showType, int defaultMask) {
        // Bit 32 of defaultMask selects the default show type
        int showTypeFlag = defaultMask & 32;
        MoreFunctionShowType resolvedType = showTypeFlag != 0 ? MoreFunctionShowType.OTHER : showType;
        Intrinsics.checkNotNullParameter(resolvedType, "showType");
        this.targetX = targetX;
        this.targetY = targetY;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.targetPosition = targetPosition;
        this.showType = resolvedType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreFunctionShowParams)) {
            return false;
        }
        MoreFunctionShowParams moreFunctionShowParams = (MoreFunctionShowParams) obj;
        if (this.targetX != moreFunctionShowParams.targetX) {
            return false;
        }
        if (this.targetY != moreFunctionShowParams.targetY) {
            return false;
        }
        if (this.targetWidth != moreFunctionShowParams.targetWidth) {
            return false;
        }
        if (this.targetHeight != moreFunctionShowParams.targetHeight) {
            return false;
        }
        if (this.targetPosition != moreFunctionShowParams.targetPosition) {
            return false;
        }
        return this.showType == moreFunctionShowParams.showType;
    }

    @Override
    public int hashCode() {
        // Folds the five ints with a multiplier of 31, then adds showType's hash. It relies on
        // showType being non-null, which the constructor checks.
        return this.showType.hashCode() + (((((((((this.targetX * 31) + this.targetY) * 31) + this.targetWidth) * 31) + this.targetHeight) * 31) + this.targetPosition) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MoreFunctionShowParams(targetX=");
        builder.append(this.targetX);
        builder.append(", targetY=");
        builder.append(this.targetY);
        builder.append(", targetWidth=");
        builder.append(this.targetWidth);
        builder.append(", targetHeight=");
        builder.append(this.targetHeight);
        builder.append(", targetPosition=");
        builder.append(this.targetPosition);
        builder.append(", showType=");
        builder.append(this.showType);
        builder.append(')');
        return builder.toString();
    }
}
