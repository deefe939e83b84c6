package hello.room_vip_card_main;

public enum RoomVipCardMain$OPEN_STATE
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <pre>
     *开通
     * </pre>
     *
     * <code>OPEN_STATE_OPEN = 0;</code>
     */
    OPEN_STATE_OPEN(0),
    /**
     * <pre>
     *未开通
     * </pre>
     *
     * <code>OPEN_STATE_CLOSE = 1;</code>
     */
    OPEN_STATE_CLOSE(1),
    /**
     * <pre>
     *禁止购买
     * </pre>
     *
     * <code>OPEN_STATE_FORBID = 2;</code>
     */
    OPEN_STATE_FORBID(2),
    /**
     * Marker only: forNumber never returns it and getNumber throws for it, so -1 is never handed
     * out as a wire number.
     */
    UNRECOGNIZED(-1);

    /**
     * <pre>
     *开通
     * </pre>
     *
     * <code>OPEN_STATE_OPEN = 0;</code>
     */
    public static final int OPEN_STATE_OPEN_VALUE = 0;
    /**
     * <pre>
     *未开通
     * </pre>
     *
     * <code>OPEN_STATE_CLOSE = 1;</code>
     */
    public static final int OPEN_STATE_CLOSE_VALUE = 1;
    /**
     * <pre>
     *禁止购买
     * </pre>
     *
     * <code>OPEN_STATE_FORBID = 2;</code>
     */
    public static final int OPEN_STATE_FORBID_VALUE = 2;


    @java.lang.Override
    public final int getNumber() {
        // Throws instead of returning -1, so a number taken from this method is always 0, 1 or 2.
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
    public static RoomVipCardMain$OPEN_STATE valueOf(int value) {
        // Same result as forNumber, including null for unknown numbers.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static RoomVipCardMain$OPEN_STATE forNumber(int value) {
        // Any number other than 0, 1 or 2 yields null, not UNRECOGNIZED. For example, forNumber(3)
        // and forNumber(-1) are both null, so callers must check for null.
        switch (value) {
            case 0: return OPEN_STATE_OPEN;
            case 1: return OPEN_STATE_CLOSE;
            case 2: return OPEN_STATE_FORBID;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<RoomVipCardMain$OPEN_STATE>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            RoomVipCardMain$OPEN_STATE> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<RoomVipCardMain$OPEN_STATE>() {
                @java.lang.Override
                public RoomVipCardMain$OPEN_STATE findValueByNumber(int number) {
                    return RoomVipCardMain$OPEN_STATE.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return OPEN_STATEVerifier.INSTANCE;
    }

    public static final class OPEN_STATEVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        public static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new OPEN_STATEVerifier();

        private OPEN_STATEVerifier() {
        }

        @java.lang.Override
        public boolean isInRange(int number) {
            // Accepts exactly 0, 1 and 2. The -1 carried by UNRECOGNIZED is rejected too.
            return RoomVipCardMain$OPEN_STATE.forNumber(number) != null;
        }
    }

    private final int value;

    RoomVipCardMain$OPEN_STATE(int value) {
        this.value = value;
    }
}
