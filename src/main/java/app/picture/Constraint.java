/*
 * Holds a checked integer range of allowed extent for one axis of a box, from minExtent to
 * maxExtent. An instance exists only if 0 <= minExtent <= maxExtent.
 */
package app.picture;

import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata
public final class Constraint {
    public static final Companion Companion = new Companion(null);
    public final int maxExtent;
    public final int minExtent;

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Rejects a bad range with IllegalStateException, so no invalid instance escapes even though
     * the fields are set first. For example, (0, 300) and (300, 300) pass, while (5, 3) and (0,
     * -1) throw.
     */
    public Constraint(int minExtent, int maxExtent) {
        boolean valid = false;
        this.minExtent = minExtent;
        this.maxExtent = maxExtent;
        // A negative maxExtent fails here, before the min check runs.
        if (maxExtent >= 0) {
            valid = true;
        }
        if (valid) {
            valid = minExtent >= 0 && minExtent <= maxExtent;
            if (!valid) {
                throw new IllegalStateException("Check failed.".toString());
            }
            return;
        }
        throw new IllegalStateException("Check failed.".toString());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Constraint)) {
            return false;
        }
        Constraint constraint = (Constraint) obj;
        if (this.minExtent != constraint.minExtent) {
            return false;
        }
        return this.maxExtent == constraint.maxExtent;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier mix as BoxConstraint, so (2, 10) hashes to 72.
        return (this.minExtent * 31) + this.maxExtent;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("Constraint(minExtent=");
        newBuilderStr.append(this.minExtent);
        newBuilderStr.append(", maxExtent=");
        return CommonUtils.appendToString(newBuilderStr, this.maxExtent, ')');
    }
}
