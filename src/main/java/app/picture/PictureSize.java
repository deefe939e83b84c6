/*
 * An immutable width and height pair in whole units, compared by value. constrain builds a new
 * size by passing each dimension, with its matching constraint, to ProtoHelper.coerceIn. offset
 * shifts both dimensions by an Offset.
 */
package app.picture;

import app.login.dispatch.ProtoHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PictureSize {
    public static final PictureSizeCompanion companion = new PictureSizeCompanion(null);
    public static final PictureSize ZERO = new PictureSize(0, 0);

    public final int width;
    public final int height;

    public PictureSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final PictureSize constrain(BoxConstraint constraint) {
        return new PictureSize(
            ProtoHelper.coerceIn(width, constraint.widthConstraint),
            ProtoHelper.coerceIn(height, constraint.heightConstraint)
        );
    }

    /**
     * A zero offset returns this same instance; otherwise x is added to width and y to height, so
     * 100x50 offset by (10, -5) gives 110x45.
     */
    public PictureSize offset(Offset offset) {
        if (offset.x == 0 && offset.y == 0) {
            return this;
        }
        return new PictureSize(width + offset.x, height + offset.y);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PictureSize)) return false;

        PictureSize otherSize = (PictureSize) other;
        if (width != otherSize.width) return false;
        if (height != otherSize.height) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: width 2 and height 3 hash to 31*2+3 = 65, consistent with equals, which
        // compares both fields.
        return (31 * width) + height;
    }

    @Override
    public String toString() {
        // Renders as Size(width=2, height=3).
        StringBuilder builder = new StringBuilder("Size(width=").append(width).append(", height=");
        return builder.append(height).append(')').toString();
    }

    public static final class PictureSizeCompanion {
        private PictureSizeCompanion() {
        }

        public /* synthetic */ PictureSizeCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
