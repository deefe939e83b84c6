/*
 * Maps the wire numbers 0, 1 and 2 to send-type constants for protobuf lite enum handling.
 * forNumber is the single lookup that the value map, the verifier and the deprecated valueOf all
 * go through, so a new constant needs its own branch there to be recognized by any of them.
 */
package hello.room_vip_card_main;

import com.google.protobuf.Internal;

public enum RoomVipCardMain$SEND_TYPE implements Internal.EnumLite {
    SEND_TYPE_NONE(0),
    SEND_TYPE_ALL(1),
    SEND_TYPE_OWNER(2),
    /**
     * forNumber never returns UNRECOGNIZED; its -1, like any number other than 0, 1 or 2, maps to
     * null.
     */
    UNRECOGNIZED(-1);
    
    public static final int SEND_TYPE_ALL_VALUE = 1;
    public static final int SEND_TYPE_NONE_VALUE = 0;
    public static final int SEND_TYPE_OWNER_VALUE = 2;
    private static final Internal.EnumLiteMap<RoomVipCardMain$SEND_TYPE> internalValueMap = new Internal.EnumLiteMap<RoomVipCardMain$SEND_TYPE>() {
        @Override
        public RoomVipCardMain$SEND_TYPE findValueByNumber(int number) {
            return RoomVipCardMain$SEND_TYPE.forNumber(number);
        }
    };
    private final int value;

    private RoomVipCardMain$SEND_TYPE(int value) {
        this.value = value;
    }

    public static RoomVipCardMain$SEND_TYPE forNumber(int number) {
        if (number == 0) {
            return SEND_TYPE_NONE;
        }
        if (number == 1) {
            return SEND_TYPE_ALL;
        }
        // Any other number, for example 3 or -1, falls through to null here rather than to
        // UNRECOGNIZED.
        if (number != 2) {
            return null;
        }
        return SEND_TYPE_OWNER;
    }

    public static Internal.EnumLiteMap<RoomVipCardMain$SEND_TYPE> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return SEND_TYPEVerifier.INSTANCE;
    }

    @Deprecated
    public static RoomVipCardMain$SEND_TYPE valueOf(int number) {
        return forNumber(number);
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED has no real wire number, so asking for one throws instead of leaking -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static final class SEND_TYPEVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new SEND_TYPEVerifier();

        private SEND_TYPEVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            // True exactly for 0, 1 and 2, since it only checks whether forNumber found a
            // constant.
            return RoomVipCardMain$SEND_TYPE.forNumber(number) != null;
        }
    }
}
