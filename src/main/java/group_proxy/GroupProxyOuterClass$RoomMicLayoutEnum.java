/*
 * Maps integer layout numbers to named mic layout constants and back, for protobuf-lite code that
 * carries layouts as plain ints. forNumber is the single lookup, and both the value map and the
 * verifier delegate to it, so a new constant must also be added to forNumber.
 */
package group_proxy;

import com.google.protobuf.Internal;

public enum GroupProxyOuterClass$RoomMicLayoutEnum implements Internal.EnumLite {
    LAYOUT_INVALID_POS(0),
    LAYOUT_TWO_POS(2),
    LAYOUT_FIVE_POS(5),
    LAYOUT_NINE_POS(9),
    /**
     * Stands for numbers that forNumber does not recognise; getNumber refuses to return its -1.
     */
    UNRECOGNIZED(-1);
    
    public static final int LAYOUT_FIVE_POS_VALUE = 5;
    public static final int LAYOUT_INVALID_POS_VALUE = 0;
    public static final int LAYOUT_NINE_POS_VALUE = 9;
    public static final int LAYOUT_TWO_POS_VALUE = 2;
    private static final Internal.EnumLiteMap<GroupProxyOuterClass$RoomMicLayoutEnum> internalValueMap = new Internal.EnumLiteMap<GroupProxyOuterClass$RoomMicLayoutEnum>() {
        @Override
        public GroupProxyOuterClass$RoomMicLayoutEnum findValueByNumber(int number) {
            return GroupProxyOuterClass$RoomMicLayoutEnum.forNumber(number);
        }
    };
    private final int value;

    public static final class RoomMicLayoutEnumVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new RoomMicLayoutEnumVerifier();

        private RoomMicLayoutEnumVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            // True for 0, 2, 5 and 9, and false for anything else, including -1.
            return GroupProxyOuterClass$RoomMicLayoutEnum.forNumber(number) != null;
        }
    }

    private GroupProxyOuterClass$RoomMicLayoutEnum(int value) {
        this.value = value;
    }

    /**
     * Numbers other than 0, 2, 5 and 9 give null, not UNRECOGNIZED. For example, forNumber(3)
     * fails the first three checks, then hits number != 9 and returns null.
     */
    public static GroupProxyOuterClass$RoomMicLayoutEnum forNumber(int number) {
        if (number == 0) {
            return LAYOUT_INVALID_POS;
        }
        if (number == 2) {
            return LAYOUT_TWO_POS;
        }
        if (number == 5) {
            return LAYOUT_FIVE_POS;
        }
        if (number != 9) {
            return null;
        }
        return LAYOUT_NINE_POS;
    }

    public static Internal.EnumLiteMap<GroupProxyOuterClass$RoomMicLayoutEnum> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return RoomMicLayoutEnumVerifier.INSTANCE;
    }

    @Deprecated
    public static GroupProxyOuterClass$RoomMicLayoutEnum valueOf(int number) {
        return forNumber(number);
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // Throws for UNRECOGNIZED so that its placeholder -1 is never returned as a real layout
        // number.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
