/*
 * Maps the wire numbers 0, 1 and 2 to voice-type constants. forNumber does the lookup, and the
 * value map and the verifier both delegate to it. Any number outside 0 to 2 therefore yields null
 * from the map and false from the verifier.
 */
package dl.voice_store;

import com.google.protobuf.Internal;

public enum DlVoiceStore$DlVoiceType implements Internal.EnumLite {
    DL_NONE_TYPE(0),
    DL_VOICE_TYPE(1),
    DL_VOICE_PKG_TYPE(2),
    /**
     * Stands for a number this enum does not know. It has no real number, so getNumber throws on
     * it.
     */
    UNRECOGNIZED(-1);
    
    public static final int DL_NONE_TYPE_VALUE = 0;
    public static final int DL_VOICE_PKG_TYPE_VALUE = 2;
    public static final int DL_VOICE_TYPE_VALUE = 1;
    private static final Internal.EnumLiteMap<DlVoiceStore$DlVoiceType> internalValueMap;
    private final int value;

    public static final class DlVoiceTypeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new DlVoiceTypeVerifier();

        private DlVoiceTypeVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
            // For example, 2 passes, while 3 and -1 fail, because forNumber returns null for both.
            return DlVoiceStore$DlVoiceType.forNumber(number) != null;
        }
    }

    static {
        internalValueMap = new Internal.EnumLiteMap<DlVoiceStore$DlVoiceType>() {
            @Override
            public DlVoiceStore$DlVoiceType findValueByNumber(int number) {
                return DlVoiceStore$DlVoiceType.forNumber(number);
            }
        };
    }

    DlVoiceStore$DlVoiceType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static DlVoiceStore$DlVoiceType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Any value other than 0, 1 or 2, including -1, returns null rather than UNRECOGNIZED.
     */
    public static DlVoiceStore$DlVoiceType forNumber(int value) {
        if (value == 0) {
            return DL_NONE_TYPE;
        }
        if (value == 1) {
            return DL_VOICE_TYPE;
        }
        if (value != 2) {
            return null;
        }
        return DL_VOICE_PKG_TYPE;
    }

    public static Internal.EnumLiteMap<DlVoiceStore$DlVoiceType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return DlVoiceTypeVerifier.INSTANCE;
    }
}
