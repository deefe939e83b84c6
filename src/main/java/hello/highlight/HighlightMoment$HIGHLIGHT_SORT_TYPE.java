/*
 * Ties the two sort orders to the numbers 0 and 1, with UNRECOGNIZED for anything else. Every
 * lookup by number goes through forNumber, which the value map, the verifier and valueOf all
 * reuse.
 */
package hello.highlight;

import com.google.protobuf.Internal;

public enum HighlightMoment$HIGHLIGHT_SORT_TYPE implements Internal.EnumLite {
    BY_TIME(0),
    BY_VALUE(1),
    UNRECOGNIZED(-1);
    
    public static final int BY_TIME_VALUE = 0;
    public static final int BY_VALUE_VALUE = 1;
    private static final Internal.EnumLiteMap<HighlightMoment$HIGHLIGHT_SORT_TYPE> internalValueMap = new Internal.EnumLiteMap<HighlightMoment$HIGHLIGHT_SORT_TYPE>() {
        @Override
        public HighlightMoment$HIGHLIGHT_SORT_TYPE findValueByNumber(int number) {
            return HighlightMoment$HIGHLIGHT_SORT_TYPE.forNumber(number);
        }
    };
    private final int value;

    public static final class HIGHLIGHT_SORT_TYPEVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new HIGHLIGHT_SORT_TYPEVerifier();

        private HIGHLIGHT_SORT_TYPEVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
            // Only tests forNumber for null, so isInRange(1) is true and isInRange(5) is false.
            return HighlightMoment$HIGHLIGHT_SORT_TYPE.forNumber(number) != null;
        }
    }

    private HighlightMoment$HIGHLIGHT_SORT_TYPE(int value) {
        this.value = value;
    }

    /**
     * Returns null for every number except 0 and 1, so forNumber(-1) gives null and never
     * UNRECOGNIZED.
     */
    public static HighlightMoment$HIGHLIGHT_SORT_TYPE forNumber(int number) {
        if (number == 0) {
            return BY_TIME;
        }
        if (number != 1) {
            return null;
        }
        return BY_VALUE;
    }

    public static Internal.EnumLiteMap<HighlightMoment$HIGHLIGHT_SORT_TYPE> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return HIGHLIGHT_SORT_TYPEVerifier.INSTANCE;
    }

    /**
     * Same result as forNumber, including null for unknown numbers.
     */
    @Deprecated
    public static HighlightMoment$HIGHLIGHT_SORT_TYPE valueOf(int number) {
        return forNumber(number);
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no number to give, so this throws instead of returning its -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
