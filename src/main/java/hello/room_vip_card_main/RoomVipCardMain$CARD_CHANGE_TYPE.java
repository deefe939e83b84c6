/*
 * Gives the three card change kinds their numbers 0, 1 and 2. forNumber is the single lookup, and
 * both the value map and the verifier use it. UNRECOGNIZED stands for any other number and has no
 * usable number of its own.
 */
package hello.room_vip_card_main;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code hello.room_vip_card_main.CARD_CHANGE_TYPE}
 */
public enum RoomVipCardMain$CARD_CHANGE_TYPE implements Internal.EnumLite {
    /**
     * <code>CHANGE_TYPE_OPEN = 0;</code>
     */
    CHANGE_TYPE_OPEN(0),
    /**
     * <code>CHANGE_TYPE_EXPIRE = 1;</code>
     */
    CHANGE_TYPE_EXPIRE(1),
    /**
     * <code>CHANGE_TYPE_RENEW = 2;</code>
     */
    CHANGE_TYPE_RENEW(2),
    /**
     * Marker holding -1 for unknown numbers; getNumber throws instead of returning it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>CHANGE_TYPE_OPEN = 0;</code>
     */
    public static final int CHANGE_TYPE_OPEN_VALUE = 0;
    /**
     * <code>CHANGE_TYPE_EXPIRE = 1;</code>
     */
    public static final int CHANGE_TYPE_EXPIRE_VALUE = 1;
    /**
     * <code>CHANGE_TYPE_RENEW = 2;</code>
     */
    public static final int CHANGE_TYPE_RENEW_VALUE = 2;


    /**
     * Returns the stored number; for example, CHANGE_TYPE_RENEW gives 2. Only UNRECOGNIZED throws.
     */
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static RoomVipCardMain$CARD_CHANGE_TYPE valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Matches 0 to 2 exactly; 3 or -1 return null rather than UNRECOGNIZED, so callers must check
     * for null.
     */
    public static RoomVipCardMain$CARD_CHANGE_TYPE forNumber(int value) {
        switch (value) {
            case 0: return CHANGE_TYPE_OPEN;
            case 1: return CHANGE_TYPE_EXPIRE;
            case 2: return CHANGE_TYPE_RENEW;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<RoomVipCardMain$CARD_CHANGE_TYPE>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            RoomVipCardMain$CARD_CHANGE_TYPE> internalValueMap =
            new Internal.EnumLiteMap<RoomVipCardMain$CARD_CHANGE_TYPE>() {
                public RoomVipCardMain$CARD_CHANGE_TYPE findValueByNumber(int number) {
                    // Routes through forNumber, so unknown numbers give null here as well.
                    return RoomVipCardMain$CARD_CHANGE_TYPE.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return CARD_CHANGE_TYPEVerifier.INSTANCE;
    }

    public static final class CARD_CHANGE_TYPEVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new CARD_CHANGE_TYPEVerifier();

        private CARD_CHANGE_TYPEVerifier() {}

        @Override
        public boolean isInRange(int number) {
            // True for 0, 1 and 2 only, matching forNumber case by case.
            return RoomVipCardMain$CARD_CHANGE_TYPE.forNumber(number) != null;
        }
    }

    private final int value;

    private RoomVipCardMain$CARD_CHANGE_TYPE(int value) {
        this.value = value;
    }

}
