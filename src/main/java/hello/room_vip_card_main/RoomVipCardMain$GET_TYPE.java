/*
 * Protobuf enum mapping wire numbers 0 and 1 to the user and room constants. UNRECOGNIZED has no
 * valid wire number of its own. Number lookups go through forNumber, which the value map, the
 * verifier and valueOf all reuse.
 */
package hello.room_vip_card_main;

import com.google.protobuf.Internal;

public enum RoomVipCardMain$GET_TYPE implements Internal.EnumLite {
    GET_TYPE_USER(0),
    GET_TYPE_ROOM(1),
    UNRECOGNIZED(-1);
    
    public static final int GET_TYPE_ROOM_VALUE = 1;
    public static final int GET_TYPE_USER_VALUE = 0;
    /**
     * Lookup handed to the protobuf runtime; it delegates to forNumber, so unknown numbers yield
     * null.
     */
    private static final Internal.EnumLiteMap<RoomVipCardMain$GET_TYPE> internalValueMap = new Internal.EnumLiteMap<RoomVipCardMain$GET_TYPE>() {
        @Override
        public RoomVipCardMain$GET_TYPE findValueByNumber(int number) {
            return RoomVipCardMain$GET_TYPE.forNumber(number);
        }
    };
    private final int value;

    public static final class GET_TYPEVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new GET_TYPEVerifier();

        private GET_TYPEVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
            // True only for 0 and 1, because forNumber returns null for every other number,
            // including -1.
            return RoomVipCardMain$GET_TYPE.forNumber(number) != null;
        }
    }

    public static Internal.EnumLiteMap<RoomVipCardMain$GET_TYPE> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return GET_TYPEVerifier.INSTANCE;
    }

    private RoomVipCardMain$GET_TYPE(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED's -1 is not a real wire number, so asking for it throws instead of
        // returning -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Deprecated alias with the same result as forNumber.
     */
    @Deprecated
    public static RoomVipCardMain$GET_TYPE valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Example: 1 gives GET_TYPE_ROOM, 0 gives GET_TYPE_USER, and 2 or -1 give null rather than
     * UNRECOGNIZED.
     */
    public static RoomVipCardMain$GET_TYPE forNumber(int value) {
        if (value == 0) {
            return GET_TYPE_USER;
        }
        if (value != 1) {
            return null;
        }
        return GET_TYPE_ROOM;
    }
}
