/*
 * Pairs a width Constraint and a height Constraint into one immutable value that the size
 * factories read, mostly for its width limit. Equality, hashing and the text form all come from
 * the two parts, so two boxes with equal limits can stand in for each other as keys.
 */
package app.picture;

import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class BoxConstraint {
    public static final Companion Companion = new Companion(null);
    public final Constraint heightConstraint;
    public final Constraint widthConstraint;

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * The argument order is width before height, the reverse of the field declarations. Both
     * arguments are required, and a null throws at once.
     */
    public BoxConstraint(Constraint widthConstraint, Constraint heightConstraint) {
        Intrinsics.checkNotNullParameter(widthConstraint, "widthConstraint");
        Intrinsics.checkNotNullParameter(heightConstraint, "heightConstraint");
        this.widthConstraint = widthConstraint;
        this.heightConstraint = heightConstraint;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoxConstraint)) {
            return false;
        }
        BoxConstraint boxConstraint = (BoxConstraint) obj;
        if (!Intrinsics.areEqual(this.widthConstraint, boxConstraint.widthConstraint)) {
            return false;
        }
        return Intrinsics.areEqual(this.heightConstraint, boxConstraint.heightConstraint);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier mix, which agrees with equals: equal pairs give equal
        // hashes.
        return (this.widthConstraint.hashCode() * 31) + this.heightConstraint.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("BoxConstraint(widthConstraint=");
        newBuilderStr.append(this.widthConstraint);
        newBuilderStr.append(", heightConstraint=");
        newBuilderStr.append(this.heightConstraint);
        newBuilderStr.append(')');
        return newBuilderStr.toString();
    }
}
