package hello.room_vip_card_main;

public enum RoomVipCardMain$OPEN_TYPE
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <pre>
     *普通开通
     * </pre>
     *
     * <code>OPEN_TYPE_NORMAL = 0;</code>
     */
    OPEN_TYPE_NORMAL(0),
    /**
     * <pre>
     *续费
     * </pre>
     *
     * <code>OPEN_TYPE_RENEW = 1;</code>
     */
    OPEN_TYPE_RENEW(1),
    /**
     * Marker only: forNumber never returns it and getNumber throws for it, so -1 never leaves this
     * enum as a number.
     */
    UNRECOGNIZED(-1);

    /**
     * <pre>
     *普通开通
     * </pre>
     *
     * <code>OPEN_TYPE_NORMAL = 0;</code>
     */
    public static final int OPEN_TYPE_NORMAL_VALUE = 0;
    /**
     * <pre>
     *续费
     * </pre>
     *
     * <code>OPEN_TYPE_RENEW = 1;</code>
     */
    public static final int OPEN_TYPE_RENEW_VALUE = 1;


    @java.lang.Override
    public final int getNumber() {
        // Throws instead of returning -1, so any number read here is 0 or 1.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static RoomVipCardMain$OPEN_TYPE valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static RoomVipCardMain$OPEN_TYPE forNumber(int value) {
        // Only 0 and 1 map to constants. Anything else, such as 2 or -1, gives null rather than
        // UNRECOGNIZED, so callers must check for null.
        switch (value) {
            case 0: return OPEN_TYPE_NORMAL;
            case 1: return OPEN_TYPE_RENEW;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<RoomVipCardMain$OPEN_TYPE>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            RoomVipCardMain$OPEN_TYPE> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<RoomVipCardMain$OPEN_TYPE>() {
                @java.lang.Override
                public RoomVipCardMain$OPEN_TYPE findValueByNumber(int number) {
                    // Same lookup as forNumber, so unknown numbers map to null.
                    return RoomVipCardMain$OPEN_TYPE.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return OPEN_TYPEVerifier.INSTANCE;
    }

    public static final class OPEN_TYPEVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        public static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new OPEN_TYPEVerifier();

        private OPEN_TYPEVerifier() {
        }

        @java.lang.Override
        public boolean isInRange(int number) {
            // True only for 0 and 1. The -1 of UNRECOGNIZED fails as well.
            return RoomVipCardMain$OPEN_TYPE.forNumber(number) != null;
        }
    }

    private final int value;

    RoomVipCardMain$OPEN_TYPE(int value) {
        this.value = value;
    }
}
