/*
 * Maps the numeric result codes of an interact-update reply to enum constants in the protobuf lite
 * style. forNumber is the single number-to-constant lookup: valueOf, the value map and the
 * verifier all delegate to it. Because of that, a number with no constant gives null from each
 * lookup and false from the verifier. UNRECOGNIZED holds -1, but getNumber refuses to return it.
 */
package bigo.HelloInteractItem;

import com.google.protobuf.Internal;

public enum HelloInteract$UpdateInteractResCode implements Internal.EnumLite {
    UPDATE_SUCCESS(0),
    UPDATE_RECEIVER_OWNER_INVALID(610),
    UPDATE_COST_OVER_LIMIT(611),
    UPDATE_COST_INCORRECT(612),
    UPDATE_PARTIAL_SUCC(613),
    UPDATE_INTERACT_GIFT_OFFLINE(614),
    UNRECOGNIZED(-1);

    public static final int UPDATE_COST_INCORRECT_VALUE = 612;
    public static final int UPDATE_COST_OVER_LIMIT_VALUE = 611;
    public static final int UPDATE_INTERACT_GIFT_OFFLINE_VALUE = 614;
    public static final int UPDATE_PARTIAL_SUCC_VALUE = 613;
    public static final int UPDATE_RECEIVER_OWNER_INVALID_VALUE = 610;
    public static final int UPDATE_SUCCESS_VALUE = 0;
    /**
     * Value map exposed through internalGetValueMap, so any lookup through it follows forNumber
     * exactly, including the null result for unknown numbers.
     */
    private static final Internal.EnumLiteMap<HelloInteract$UpdateInteractResCode> internalValueMap = new Internal.EnumLiteMap<HelloInteract$UpdateInteractResCode>() {

        @Override
        public HelloInteract$UpdateInteractResCode findValueByNumber(int i) {
            return HelloInteract$UpdateInteractResCode.forNumber(i);
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        // UNRECOGNIZED throws here instead of returning its stored -1, so callers must rule it out
        // before asking for a number.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static HelloInteract$UpdateInteractResCode valueOf(int i) {
        return forNumber(i);
    }

    public static HelloInteract$UpdateInteractResCode forNumber(int i) {
        // Example: forNumber(611) returns UPDATE_COST_OVER_LIMIT, while forNumber(615) or
        // forNumber(-1) falls to the default and returns null, never UNRECOGNIZED.
        if (i == 0) {
            return UPDATE_SUCCESS;
        }
        switch (i) {
            case UPDATE_RECEIVER_OWNER_INVALID_VALUE /* 610 */:
                return UPDATE_RECEIVER_OWNER_INVALID;
            case UPDATE_COST_OVER_LIMIT_VALUE /* 611 */:
                return UPDATE_COST_OVER_LIMIT;
            case UPDATE_COST_INCORRECT_VALUE /* 612 */:
                return UPDATE_COST_INCORRECT;
            case UPDATE_PARTIAL_SUCC_VALUE /* 613 */:
                return UPDATE_PARTIAL_SUCC;
            case UPDATE_INTERACT_GIFT_OFFLINE_VALUE /* 614 */:
                return UPDATE_INTERACT_GIFT_OFFLINE;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<HelloInteract$UpdateInteractResCode> internalGetValueMap() {
        return internalValueMap;
    }

    public static final class UpdateInteractResCodeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new UpdateInteractResCodeVerifier();

        private UpdateInteractResCodeVerifier() {
        }

        @Override
        public boolean isInRange(int i) {
            // True only for 0 and 610 through 614; -1 is out of range because forNumber has no
            // case for it.
            return HelloInteract$UpdateInteractResCode.forNumber(i) != null;
        }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return UpdateInteractResCodeVerifier.INSTANCE;
    }

    private HelloInteract$UpdateInteractResCode(int i) {
        this.value = i;
    }
}
