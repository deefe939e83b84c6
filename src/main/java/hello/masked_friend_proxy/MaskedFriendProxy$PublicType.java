/*
 * Maps the wire numbers 0, 1 and 2 to public-type constants and back, with UNRECOGNIZED standing
 * for any other number held in a message. The value map and the verifier both delegate to
 * forNumber, so the number-to-constant rule lives in one place.
 */
package hello.masked_friend_proxy;

import com.google.protobuf.Internal;

public enum MaskedFriendProxy$PublicType implements Internal.EnumLite {
    PUBLIC_NONE(0),
    INVITE(1),
    PUBLIC(2),
    /**
     * The -1 is never returned: getNumber throws for this constant, so passing it to the
     * response's setPublicType throws too.
     */
    UNRECOGNIZED(-1);
    
    public static final int INVITE_VALUE = 1;
    public static final int PUBLIC_NONE_VALUE = 0;
    public static final int PUBLIC_VALUE = 2;
    private static final Internal.EnumLiteMap<MaskedFriendProxy$PublicType> internalValueMap;
    private final int value;

    public static final class PublicTypeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new PublicTypeVerifier();

        private PublicTypeVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
            // Any number outside 0 to 2 is out of range, e.g. 3 makes forNumber return null and so
            // gives false.
            return MaskedFriendProxy$PublicType.forNumber(number) != null;
        }
    }

    static {
        internalValueMap = new Internal.EnumLiteMap<MaskedFriendProxy$PublicType>() {
            @Override
            public MaskedFriendProxy$PublicType findValueByNumber(int number) {
                return MaskedFriendProxy$PublicType.forNumber(number);
            }
        };
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static MaskedFriendProxy$PublicType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for unknown numbers; the response's getPublicType turns that
     * null into UNRECOGNIZED.
     */
    public static MaskedFriendProxy$PublicType forNumber(int value) {
        if (value == 0) {
            return PUBLIC_NONE;
        }
        if (value == 1) {
            return INVITE;
        }
        if (value != 2) {
            return null;
        }
        return PUBLIC;
    }

    public static Internal.EnumLiteMap<MaskedFriendProxy$PublicType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return PublicTypeVerifier.INSTANCE;
    }

    private MaskedFriendProxy$PublicType(int value) {
        this.value = value;
    }
}
