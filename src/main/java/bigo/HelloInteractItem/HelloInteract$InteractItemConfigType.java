/*
 * Maps the wire numbers 0 to 3 of an interaction item configuration type to enum constants and
 * back, in the protobuf lite enum style. forNumber does every lookup: valueOf, the shared value
 * map and the verifier all call it. So any number outside 0 to 3 gives null from the lookups and
 * false from isInRange. UNRECOGNIZED covers values that match no constant and has no usable number
 * of its own.
 */
package bigo.HelloInteractItem;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code InteractItemConfigType}
 */
public enum HelloInteract$InteractItemConfigType
        implements Internal.EnumLite {
    /**
     * <code>INTERACT_INVALID = 0;</code>
     */
    INTERACT_INVALID(0),
    /**
     * <code>INTERACT_NORMAL = 1;</code>
     */
    INTERACT_NORMAL(1),
    /**
     * <code>INTERACT_SING = 2;</code>
     */
    INTERACT_SING(2),
    /**
     * <code>INTERACT_SPECIAL_FRIEND = 3;</code>
     */
    INTERACT_SPECIAL_FRIEND(3),
    /**
     * The -1 is never handed out, because getNumber throws for this constant.
     */
    UNRECOGNIZED(-1);

    /**
     * <code>INTERACT_INVALID = 0;</code>
     */
    public static final int INTERACT_INVALID_VALUE = 0;
    /**
     * <code>INTERACT_NORMAL = 1;</code>
     */
    public static final int INTERACT_NORMAL_VALUE = 1;
    /**
     * <code>INTERACT_SING = 2;</code>
     */
    public static final int INTERACT_SING_VALUE = 2;
    /**
     * <code>INTERACT_SPECIAL_FRIEND = 3;</code>
     */
    public static final int INTERACT_SPECIAL_FRIEND_VALUE = 3;


    @Override
    public final int getNumber() {
        // Throwing here stops -1 from being treated as a real wire value.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static HelloInteract$InteractItemConfigType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Unknown numbers give null, not UNRECOGNIZED, so callers must check for null; for example,
     * forNumber(4) and forNumber(-1) both return null.
     */
    public static HelloInteract$InteractItemConfigType forNumber(int value) {
        switch (value) {
            case 0:
                return INTERACT_INVALID;
            case 1:
                return INTERACT_NORMAL;
            case 2:
                return INTERACT_SING;
            case 3:
                return INTERACT_SPECIAL_FRIEND;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<HelloInteract$InteractItemConfigType>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * This one map instance is shared by all callers, and each of its lookups goes through
     * forNumber.
     */
    private static final Internal.EnumLiteMap<HelloInteract$InteractItemConfigType>
            internalValueMap =
            new Internal.EnumLiteMap<HelloInteract$InteractItemConfigType>() {
                @Override
                public HelloInteract$InteractItemConfigType findValueByNumber(int number) {
                    return HelloInteract$InteractItemConfigType.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return InteractItemConfigTypeVerifier.INSTANCE;
    }

    public static final class InteractItemConfigTypeVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new InteractItemConfigTypeVerifier();

        private InteractItemConfigTypeVerifier() {
        }

        /**
         * A number is in range exactly when forNumber finds a constant for it, so isInRange(3) is
         * true and isInRange(4) is false.
         */
        @Override
        public boolean isInRange(int number) {
            return HelloInteract$InteractItemConfigType.forNumber(number) != null;
        }
    }

    /**
     * Holds the wire number given to each constant when it is created, and it never changes
     * afterwards.
     */
    private final int value;

    private HelloInteract$InteractItemConfigType(int value) {
        this.value = value;
    }
}
