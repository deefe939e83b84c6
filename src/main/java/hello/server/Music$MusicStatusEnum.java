/*
 * Maps the status numbers 0, 3 and 5 to constants, and the value map, verifier and deprecated
 * valueOf all resolve numbers through forNumber. UNRECOGNIZED has no status number of its own.
 */
package hello.server;

import com.google.protobuf.Internal;

public enum Music$MusicStatusEnum implements Internal.EnumLite {
    NORMAL(0),
    OFF(3),
    DELETE(5),
    /**
     * Carries -1 internally, but forNumber never returns it and getNumber throws for it.
     */
    UNRECOGNIZED(-1);
    
    public static final int DELETE_VALUE = 5;
    public static final int NORMAL_VALUE = 0;
    public static final int OFF_VALUE = 3;
    private static final Internal.EnumLiteMap<Music$MusicStatusEnum> internalValueMap = new Internal.EnumLiteMap<Music$MusicStatusEnum>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public Music$MusicStatusEnum findValueByNumber(int number) {
            return Music$MusicStatusEnum.forNumber(number);
        }
    };
    private final int value;

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // Throws for UNRECOGNIZED, so -1 is never reported as a status number.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static Music$MusicStatusEnum valueOf(int number) {
        return forNumber(number);
    }

    public static Music$MusicStatusEnum forNumber(int number) {
        if (number == 0) {
            return NORMAL;
        }
        if (number == 3) {
            return OFF;
        }
        // Any number other than 0, 3 or 5 yields null, not UNRECOGNIZED; forNumber(-1) and
        // forNumber(1) both return null.
        if (number != 5) {
            return null;
        }
        return DELETE;
    }

    public static Internal.EnumLiteMap<Music$MusicStatusEnum> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return MusicStatusEnumVerifier.INSTANCE;
    }

    private Music$MusicStatusEnum(int value) {
        this.value = value;
    }

    public static final class MusicStatusEnumVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new MusicStatusEnumVerifier();

        private MusicStatusEnumVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            // In range exactly when forNumber knows the number, so 5 passes and 4 fails.
            return Music$MusicStatusEnum.forNumber(number) != null;
        }
    }
}
