/*
 * Value type with no state of its own and a fixed equality, hash and string form: any two
 * instances compare equal, and each prints the same text with null and zero fields.
 */
package app.mainpage.data;

import kotlin.jvm.internal.Intrinsics;

public final class LocalPlayInfoItem {
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalPlayInfoItem)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // All instances are equal, so all share one hash code.
        return 0;
    }

    @Override
    public String toString() {
        return "LocalPlayInfoItem(type=null, resId=0, title=null, subTitle=null)";
    }
}
