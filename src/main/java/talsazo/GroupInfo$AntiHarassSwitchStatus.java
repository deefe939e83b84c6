/*
 * Maps the numbers 0 and 1 of a protobuf enum to the constants SWITCH_OFF and SWITCH_ON. forNumber
 * does that lookup, and both the value map and the verifier delegate to it, so all three agree on
 * which numbers are valid.
 */
package talsazo;

import com.google.protobuf.Internal;

public enum GroupInfo$AntiHarassSwitchStatus implements Internal.EnumLite {
    SWITCH_OFF(0),
    SWITCH_ON(1),
    /**
     * UNRECOGNIZED has no real number: getNumber throws for it, and forNumber(-1) gives null
     * rather than this constant.
     */
    UNRECOGNIZED(-1);
    
    public static final int SWITCH_OFF_VALUE = 0;
    public static final int SWITCH_ON_VALUE = 1;
    private static final Internal.EnumLiteMap<GroupInfo$AntiHarassSwitchStatus> internalValueMap;
    private final int value;

    public static final class AntiHarassSwitchStatusVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new AntiHarassSwitchStatusVerifier();

        private AntiHarassSwitchStatusVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
            // A number is in range exactly when forNumber finds a constant, so 0 and 1 pass and 2
            // fails.
            return GroupInfo$AntiHarassSwitchStatus.forNumber(number) != null;
        }
    }

    static {
        internalValueMap = new Internal.EnumLiteMap<GroupInfo$AntiHarassSwitchStatus>() {
            @Override
            public GroupInfo$AntiHarassSwitchStatus findValueByNumber(int number) {
                return GroupInfo$AntiHarassSwitchStatus.forNumber(number);
            }
        };
    }

    GroupInfo$AntiHarassSwitchStatus(int value) {
        this.value = value;
    }

    @Deprecated
    public static GroupInfo$AntiHarassSwitchStatus valueOf(int value) {
        return forNumber(value);
    }

    public static GroupInfo$AntiHarassSwitchStatus forNumber(int value) {
        if (value == 0) {
            return SWITCH_OFF;
        }
        // Any number other than 0 or 1, for example 7, gives null rather than UNRECOGNIZED, so
        // callers must check for null.
        if (value != 1) {
            return null;
        }
        return SWITCH_ON;
    }

    public static Internal.EnumLiteMap<GroupInfo$AntiHarassSwitchStatus> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return AntiHarassSwitchStatusVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED is excluded so that its placeholder -1 is never reported as a real number.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
