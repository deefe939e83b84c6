/*
 * Maps the two unlock states to their protobuf wire numbers 0 and 1, with a lookup map and a range
 * verifier that the protobuf lite runtime can use to check incoming numbers.
 */
package dl.voice_store;

import com.google.protobuf.Internal;

public enum DlVoiceStore$IsUnlock implements Internal.EnumLite {
    NO_UNLOCK(0),
    UNLOCKED(1),
    /**
     * Stands for any number outside 0 and 1; it has no wire number, so getNumber throws for it.
     */
    UNRECOGNIZED(-1);
    
    public static final int NO_UNLOCK_VALUE = 0;
    public static final int UNLOCKED_VALUE = 1;
    private static final Internal.EnumLiteMap<DlVoiceStore$IsUnlock> internalValueMap = new Internal.EnumLiteMap<DlVoiceStore$IsUnlock>() {
        public DlVoiceStore$IsUnlock findValueByNumber(int number) {
            return DlVoiceStore$IsUnlock.forNumber(number);
        }
    };
    private final int value;

    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static DlVoiceStore$IsUnlock valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null instead of UNRECOGNIZED for unknown input: 2 fails both checks and yields null,
     * so callers must handle null.
     */
    public static DlVoiceStore$IsUnlock forNumber(int value) {
        if (value == 0) {
            return NO_UNLOCK;
        }
        if (value != 1) {
            return null;
        }
        return UNLOCKED;
    }

    public static Internal.EnumLiteMap<DlVoiceStore$IsUnlock> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return IsUnlockVerifier.INSTANCE;
    }

    public static final class IsUnlockVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new IsUnlockVerifier();

        private IsUnlockVerifier() {
        }

        /**
         * Accepts exactly the numbers forNumber knows, so 0 and 1 pass while -1 is rejected even
         * though UNRECOGNIZED carries it.
         */
        public boolean isInRange(int number) {
            return DlVoiceStore$IsUnlock.forNumber(number) != null;
        }
    }

    private DlVoiceStore$IsUnlock(int value) {
        this.value = value;
    }
}
