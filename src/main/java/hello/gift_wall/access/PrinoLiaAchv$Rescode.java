/*
 * Maps result codes to and from their integer wire numbers. forNumber is the one lookup behind
 * valueOf, the value map and the verifier, so adding a code means adding both a constant and a
 * switch case. UNRECOGNIZED stands for any number not listed and has no usable number of its own.
 */
package hello.gift_wall.access;

import com.google.protobuf.Internal;

public enum PrinoLiaAchv$Rescode implements Internal.EnumLite {
    /**
     * RESCODE_INVALID = 0;
     */
    RESCODE_INVALID(0),
    /**
     * RESCODE_PARAM_ERR = 30;
     */
    RESCODE_PARAM_ERR(30),
    /**
     * RESCODE_OK = 200;
     */
    RESCODE_OK(200),
    /**
     * RESCODE_ERR = 500;
     */
    RESCODE_ERR(500),
    /**
     * RESCODE_NOT_ENOUGH = 501;
     */
    RESCODE_NOT_ENOUGH(501),
    /**
     * RESCODE_EXCEED_MAX = 502;
     */
    RESCODE_EXCEED_MAX(502),
    /**
     * UNRECOGNIZED holds -1 only as a placeholder: forNumber never returns it, and getNumber
     * throws for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * RESCODE_INVALID = 0;
     */
    public static final int RESCODE_INVALID_VALUE = 0;
    /**
     * RESCODE_PARAM_ERR = 30;
     */
    public static final int RESCODE_PARAM_ERR_VALUE = 30;
    /**
     * RESCODE_OK = 200;
     */
    public static final int RESCODE_OK_VALUE = 200;
    /**
     * RESCODE_ERR = 500;
     */
    public static final int RESCODE_ERR_VALUE = 500;
    /**
     * RESCODE_NOT_ENOUGH = 501;
     */
    public static final int RESCODE_NOT_ENOUGH_VALUE = 501;
    /**
     * RESCODE_EXCEED_MAX = 502;
     */
    public static final int RESCODE_EXCEED_MAX_VALUE = 502;


    @Override
    public final int getNumber() {
        // Throwing here keeps the -1 placeholder from ever being reported as though it were a real
        // code.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    @Deprecated
    public static PrinoLiaAchv$Rescode valueOf(int value) {
        // Behaves exactly like forNumber, including returning null for numbers with no entry.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PrinoLiaAchv$Rescode forNumber(int value) {
        // Unlisted numbers give null rather than UNRECOGNIZED; for example, forNumber(404) returns
        // null while forNumber(501) returns RESCODE_NOT_ENOUGH.
        switch (value) {
            case 0: return RESCODE_INVALID;
            case 30: return RESCODE_PARAM_ERR;
            case 200: return RESCODE_OK;
            case 500: return RESCODE_ERR;
            case 501: return RESCODE_NOT_ENOUGH;
            case 502: return RESCODE_EXCEED_MAX;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<PrinoLiaAchv$Rescode> internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Delegating to forNumber keeps lookups through this map identical to the switch.
     */
    private static final Internal.EnumLiteMap<
            PrinoLiaAchv$Rescode> internalValueMap =
            new Internal.EnumLiteMap<PrinoLiaAchv$Rescode>() {
                public PrinoLiaAchv$Rescode findValueByNumber(int number) {
                    return PrinoLiaAchv$Rescode.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return RescodeVerifier.INSTANCE;
    }

    public static final class RescodeVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier
                INSTANCE = new RescodeVerifier();

        private RescodeVerifier() {}

        @Override
        public boolean isInRange(int number) {
            // A number counts as in range only when forNumber finds an entry, so 502 passes and -1
            // fails.
            return PrinoLiaAchv$Rescode.forNumber(number) != null;
        }
    }

    /**
     * Holds the wire number that each constant passes to the constructor.
     */
    private final int value;

    private PrinoLiaAchv$Rescode(int value) {
        this.value = value;
    }
}
