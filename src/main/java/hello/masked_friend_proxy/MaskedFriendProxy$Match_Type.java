/*
 * Maps the wire numbers 0 through 3 of the match type to enum constants for protobuf-lite. The
 * value map and the verifier both go through forNumber, so any new number only has to be added
 * there. Numbers outside that set resolve to null, and UNRECOGNIZED has no number of its own.
 */
package hello.masked_friend_proxy;

import com.google.protobuf.Internal;

public enum MaskedFriendProxy$Match_Type implements Internal.EnumLite {
    NONE(0),
    MATCH_ON(1),
    MATCH_CANCEL(2),
    MATCH_CHECK(3),
    /**
     * forNumber never returns this constant, because -1 has no branch there, and getNumber throws
     * for it.
     */
    UNRECOGNIZED(-1);
    
    public static final int MATCH_CANCEL_VALUE = 2;
    public static final int MATCH_CHECK_VALUE = 3;
    public static final int MATCH_ON_VALUE = 1;
    public static final int NONE_VALUE = 0;
    private static final Internal.EnumLiteMap<MaskedFriendProxy$Match_Type> internalValueMap = new Internal.EnumLiteMap<MaskedFriendProxy$Match_Type>() {

        @Override // com.google.protobuf.Internal.EnumLiteMap
        public MaskedFriendProxy$Match_Type findValueByNumber(int i) {
            return MaskedFriendProxy$Match_Type.forNumber(i);
        }
    };
    private final int value;

    private MaskedFriendProxy$Match_Type(int i) {
        this.value = i;
    }

    public static MaskedFriendProxy$Match_Type forNumber(int i) {
        if (i == 0) {
            return NONE;
        }
        if (i == 1) {
            return MATCH_ON;
        }
        if (i == 2) {
            return MATCH_CANCEL;
        }
        // Any number other than 0 to 3, for example 4 or -1, yields null rather than UNRECOGNIZED.
        if (i != 3) {
            return null;
        }
        return MATCH_CHECK;
    }

    public static Internal.EnumLiteMap<MaskedFriendProxy$Match_Type> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return Match_TypeVerifier.INSTANCE;
    }

    @Deprecated
    public static MaskedFriendProxy$Match_Type valueOf(int i) {
        return forNumber(i);
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // Each constant except UNRECOGNIZED returns its stored value, for example MATCH_CHECK
        // gives 3.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static final class Match_TypeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new Match_TypeVerifier();

        private Match_TypeVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int i) {
            // True only for 0 through 3; for example, 5 makes forNumber return null, so the result
            // is false.
            return MaskedFriendProxy$Match_Type.forNumber(i) != null;
        }
    }
}
