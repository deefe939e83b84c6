/*
 * Protobuf lite enum with one known number, 0 for CP_BATTLE, plus an UNRECOGNIZED marker. The
 * value map and the verifier both delegate to forNumber, so a new constant is only recognized once
 * forNumber returns it.
 */
package hello.temp_relation;

import com.google.protobuf.Internal;

public enum HelloTempRelationOuterClass$Identifier implements Internal.EnumLite {
    CP_BATTLE(0),
    /**
     * The -1 here is only a marker, and getNumber refuses to return it.
     */
    UNRECOGNIZED(-1);
    
    public static final int CP_BATTLE_VALUE = 0;
    private static final Internal.EnumLiteMap<HelloTempRelationOuterClass$Identifier> internalValueMap = new Internal.EnumLiteMap<HelloTempRelationOuterClass$Identifier>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public HelloTempRelationOuterClass$Identifier findValueByNumber(int number) {
            return HelloTempRelationOuterClass$Identifier.forNumber(number);
        }
    };
    private final int value;

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // Throws for UNRECOGNIZED, so callers must rule that constant out before asking for its
        // number.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static HelloTempRelationOuterClass$Identifier valueOf(int value) {
        return forNumber(value);
    }

    public static HelloTempRelationOuterClass$Identifier forNumber(int value) {
        // Any number but 0 yields null, not UNRECOGNIZED; for example, forNumber(1) and
        // forNumber(-1) both return null.
        if (value != 0) {
            return null;
        }
        return CP_BATTLE;
    }

    public static Internal.EnumLiteMap<HelloTempRelationOuterClass$Identifier> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return IdentifierVerifier.INSTANCE;
    }

    public static final class IdentifierVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new IdentifierVerifier();

        private IdentifierVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            // A number is in range exactly when forNumber maps it to a constant, so only 0 passes.
            return HelloTempRelationOuterClass$Identifier.forNumber(number) != null;
        }
    }

    HelloTempRelationOuterClass$Identifier(int value) {
        this.value = value;
    }
}
