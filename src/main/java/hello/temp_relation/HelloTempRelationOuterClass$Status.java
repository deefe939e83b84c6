/*
 * Maps the wire numbers 0, 1 and 2 to hide, show and delete states for protobuf lite, with value
 * lookup, range checking and number access all built on forNumber.
 */
package hello.temp_relation;

import com.google.protobuf.Internal;

public enum HelloTempRelationOuterClass$Status implements Internal.EnumLite {
    STATUS_HIDE(0),
    STATUS_SHOW(1),
    STATUS_DEL(2),
    /**
     * Placeholder for numbers outside 0 to 2; forNumber never returns it, and getNumber refuses
     * it.
     */
    UNRECOGNIZED(-1);
    
    public static final int STATUS_DEL_VALUE = 2;
    public static final int STATUS_HIDE_VALUE = 0;
    public static final int STATUS_SHOW_VALUE = 1;
    private static final Internal.EnumLiteMap<HelloTempRelationOuterClass$Status> internalValueMap = new Internal.EnumLiteMap<HelloTempRelationOuterClass$Status>() {
        public HelloTempRelationOuterClass$Status findValueByNumber(int i) {
            return HelloTempRelationOuterClass$Status.forNumber(i);
        }
    };
    private final int value;

    public static final class StatusVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new StatusVerifier();

        private StatusVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int i) {
            // True only for 0, 1 and 2, since forNumber yields null for any other number,
            // including -1.
            return HelloTempRelationOuterClass$Status.forNumber(i) != null;
        }
    }

    private HelloTempRelationOuterClass$Status(int i) {
        this.value = i;
    }

    /**
     * Example: forNumber(1) gives STATUS_SHOW, while forNumber(7) or forNumber(-1) gives null
     * rather than UNRECOGNIZED.
     */
    public static HelloTempRelationOuterClass$Status forNumber(int i) {
        if (i == 0) {
            return STATUS_HIDE;
        }
        if (i == 1) {
            return STATUS_SHOW;
        }
        if (i != 2) {
            return null;
        }
        return STATUS_DEL;
    }

    public static Internal.EnumLiteMap<HelloTempRelationOuterClass$Status> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return StatusVerifier.INSTANCE;
    }

    @Deprecated
    public static HelloTempRelationOuterClass$Status valueOf(int i) {
        return forNumber(i);
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED holds -1, which is not a real wire number, so asking for its number throws
        // instead of returning it.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
