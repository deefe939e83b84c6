/*
 * Maps the numbers 0 to 3 of a protobuf enum to the constants SWITCH_INVALID, SWITCH_MIC,
 * SWITCH_TEXTCHAT and SWITCH_LOGINROOM. forNumber is the single lookup behind valueOf, the value
 * map and the verifier, so a number added there becomes accepted everywhere at once.
 */
package talsazo;

import com.google.protobuf.Internal;

public enum GroupInfo$AntiHarassSwitchType implements Internal.EnumLite {
    SWITCH_INVALID(0),
    SWITCH_MIC(1),
    SWITCH_TEXTCHAT(2),
    SWITCH_LOGINROOM(3),
    /**
     * -1 only marks UNRECOGNIZED; forNumber never maps any number to this constant.
     */
    UNRECOGNIZED(-1);
    
    public static final int SWITCH_INVALID_VALUE = 0;
    public static final int SWITCH_LOGINROOM_VALUE = 3;
    public static final int SWITCH_MIC_VALUE = 1;
    public static final int SWITCH_TEXTCHAT_VALUE = 2;
    private static final Internal.EnumLiteMap<GroupInfo$AntiHarassSwitchType> internalValueMap;
    private final int value;

    public static final class AntiHarassSwitchTypeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new AntiHarassSwitchTypeVerifier();

        private AntiHarassSwitchTypeVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
            // Accepts exactly the numbers forNumber resolves: 3 is in range, while 4 and -1 are
            // not.
            return GroupInfo$AntiHarassSwitchType.forNumber(number) != null;
        }
    }

    static {
        internalValueMap = new Internal.EnumLiteMap<GroupInfo$AntiHarassSwitchType>() {
            @Override
            public GroupInfo$AntiHarassSwitchType findValueByNumber(int number) {
                return GroupInfo$AntiHarassSwitchType.forNumber(number);
            }
        };
    }

    GroupInfo$AntiHarassSwitchType(int value) {
        this.value = value;
    }

    @Deprecated
    public static GroupInfo$AntiHarassSwitchType valueOf(int value) {
        // Same result as forNumber, including null for an unknown number.
        return forNumber(value);
    }

    public static GroupInfo$AntiHarassSwitchType forNumber(int value) {
        if (value == 0) {
            return SWITCH_INVALID;
        }
        if (value == 1) {
            return SWITCH_MIC;
        }
        if (value == 2) {
            return SWITCH_TEXTCHAT;
        }
        // Numbers 0 to 2 have already returned above, so reaching this line with anything but 3
        // means the number is unknown and the result is null.
        if (value != 3) {
            return null;
        }
        return SWITCH_LOGINROOM;
    }

    public static Internal.EnumLiteMap<GroupInfo$AntiHarassSwitchType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return AntiHarassSwitchTypeVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        // For UNRECOGNIZED, getNumber throws rather than returning -1, so the placeholder cannot
        // pass as a valid type.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
