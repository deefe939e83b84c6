/*
 * Holds a reference's name and element type and turns them into a LeakTraceReference tied to a
 * given origin object. The static Companion carries no state. Both fields must be set before
 * fromV20 is called, or it fails with a NullPointerException; the type is mapped by its ordinal
 * position.
 */
package shark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import kotlin.NoWhenBranchMatchedException;

public final class LeakReference implements Serializable {
    public static final Companion Companion = new Companion(null);
    private static final long serialVersionUID = 2028550902155599651L;
    private String name;
    private LeakTraceElement.Type type;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Rejects a null origin, then builds the result from this object's type and name without
     * changing either field.
     */
    public final LeakTraceReference fromV20(LeakTraceObject originObject) {
        Intrinsics.checkParameterIsNotNull(originObject, "originObject");
        LeakTraceElement.Type type = this.type;
        if (type == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Uses declaration order of LeakTraceElement.Type: ordinal 1 maps to STATIC_FIELD, and
        // reordering that enum would silently change the mapping.
        int ordinal = type.ordinal();
        LeakTraceReference.ReferenceType leakTraceReferenceType;
        if (ordinal == 0) {
            leakTraceReferenceType = LeakTraceReference.ReferenceType.INSTANCE_FIELD;
        } else if (ordinal == 1) {
            leakTraceReferenceType = LeakTraceReference.ReferenceType.STATIC_FIELD;
        } else if (ordinal == 2) {
            leakTraceReferenceType = LeakTraceReference.ReferenceType.LOCAL;
        } else if (ordinal == 3) {
            leakTraceReferenceType = LeakTraceReference.ReferenceType.ARRAY_ENTRY;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // A null name fails here, after the type has already been checked.
        String str = this.name;
        if (str != null) {
            return new LeakTraceReference(originObject, leakTraceReferenceType, str);
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
