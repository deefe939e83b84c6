/*
 * Maps integer result codes to named constants for protobuf lite: forNumber turns a wire number
 * into a constant or null, getNumber goes back, and the value map and verifier both route through
 * forNumber so range checks match lookups.
 */
package hello.tietie;

import com.google.protobuf.Internal;

public enum Tietie$TieTieError implements Internal.EnumLite {
    RES_OK(0),
    RES_REVIEW_RECORD_NOT_FOUND(1001),
    /**
     * UNRECOGNIZED carries -1 but has no number mapping; forNumber never returns it.
     */
    UNRECOGNIZED(-1);
    
    public static final int RES_OK_VALUE = 0;
    public static final int RES_REVIEW_RECORD_NOT_FOUND_VALUE = 1001;
    private static final Internal.EnumLiteMap<Tietie$TieTieError> internalValueMap = new Internal.EnumLiteMap<Tietie$TieTieError>() {
        @Override
        public Tietie$TieTieError findValueByNumber(int i) {
            return Tietie$TieTieError.forNumber(i);
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        // Asking UNRECOGNIZED for its number throws rather than returning -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static Tietie$TieTieError valueOf(int i) {
        return forNumber(i);
    }

    public static Tietie$TieTieError forNumber(int i) {
        if (i == 0) {
            return RES_OK;
        }
        // Only 0 and 1001 are known; for example 1002 or -1 give null.
        if (i != 1001) {
            return null;
        }
        return RES_REVIEW_RECORD_NOT_FOUND;
    }

    public static Internal.EnumLiteMap<Tietie$TieTieError> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return TieTieErrorVerifier.INSTANCE;
    }

    public static final class TieTieErrorVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new TieTieErrorVerifier();

        @Override
        public boolean isInRange(int i) {
            // True only for 0 and 1001, since it checks forNumber against null.
            return Tietie$TieTieError.forNumber(i) != null;
        }

        private TieTieErrorVerifier() {
        }
    }

    private Tietie$TieTieError(int i) {
        this.value = i;
    }
}
