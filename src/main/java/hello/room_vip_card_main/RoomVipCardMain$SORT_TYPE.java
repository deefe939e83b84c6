/*
 * Maps the wire numbers 0 and 1 to sort-type constants for protobuf lite enum handling. The value
 * map, the verifier and the deprecated valueOf all delegate to forNumber, so a constant added here
 * also needs a branch there.
 */
package hello.room_vip_card_main;

import com.google.protobuf.Internal;

public enum RoomVipCardMain$SORT_TYPE implements Internal.EnumLite {
    SORT_TYPE_LEVEL(0),
    SORT_TYPE_TIME(1),
    /**
     * forNumber never yields UNRECOGNIZED; -1 and every number other than 0 and 1 come back as
     * null.
     */
    UNRECOGNIZED(-1);
    
    public static final int SORT_TYPE_LEVEL_VALUE = 0;
    public static final int SORT_TYPE_TIME_VALUE = 1;
    private static final Internal.EnumLiteMap<RoomVipCardMain$SORT_TYPE> internalValueMap = new Internal.EnumLiteMap<RoomVipCardMain$SORT_TYPE>() {
        @Override
        public RoomVipCardMain$SORT_TYPE findValueByNumber(int number) {
            return RoomVipCardMain$SORT_TYPE.forNumber(number);
        }
    };
    private final int value;

    private RoomVipCardMain$SORT_TYPE(int value) {
        this.value = value;
    }

    public static RoomVipCardMain$SORT_TYPE forNumber(int number) {
        if (number == 0) {
            return SORT_TYPE_LEVEL;
        }
        // For example, 2 or -1 reach this check and return null.
        if (number != 1) {
            return null;
        }
        return SORT_TYPE_TIME;
    }

    public static Internal.EnumLiteMap<RoomVipCardMain$SORT_TYPE> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return SORT_TYPEVerifier.INSTANCE;
    }

    @Deprecated
    public static RoomVipCardMain$SORT_TYPE valueOf(int number) {
        return forNumber(number);
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED has no valid wire number, so it throws rather than returning -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static final class SORT_TYPEVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new SORT_TYPEVerifier();

        private SORT_TYPEVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            // True only for 0 and 1, the numbers forNumber resolves to a constant.
            return RoomVipCardMain$SORT_TYPE.forNumber(number) != null;
        }
    }
}
