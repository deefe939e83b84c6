/*
 * Maps the protobuf wire numbers 0 and 1 to OLD_VERSION and NEW_VERSION, and uses UNRECOGNIZED for
 * any other number a parsed message carries. forNumber is the one lookup: the value map, the
 * deprecated valueOf and the verifier all delegate to it, so the accepted numbers change in one
 * place.
 */
package bigo.server.music_search;

import com.google.protobuf.Internal;

public enum MusicSearch$VersionType implements Internal.EnumLite {
    OLD_VERSION(0),
    NEW_VERSION(1),
    UNRECOGNIZED(-1);

    public static final int NEW_VERSION_VALUE = 1;
    public static final int OLD_VERSION_VALUE = 0;
    private static final Internal.EnumLiteMap<MusicSearch$VersionType> internalValueMap = new Internal.EnumLiteMap<MusicSearch$VersionType>() {
        public MusicSearch$VersionType findValueByNumber(int i) {
            return MusicSearch$VersionType.forNumber(i);
        }
    };
    private final int value;

    private MusicSearch$VersionType(int value) {
        this.value = value;
    }

    @Deprecated
    public static MusicSearch$VersionType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null for any number other than 0 or 1, such as 2 or -1, so UNRECOGNIZED is never
     * produced here and callers must handle null.
     */
    public static MusicSearch$VersionType forNumber(int value) {
        if (value == 0) {
            return OLD_VERSION;
        }
        if (value != 1) {
            return null;
        }
        return NEW_VERSION;
    }

    public static Internal.EnumLiteMap<MusicSearch$VersionType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return VersionTypeVerifier.INSTANCE;
    }

    /**
     * UNRECOGNIZED stores -1 but never reports it, so calling this on it always throws.
     */
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static final class VersionTypeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new VersionTypeVerifier();

        private VersionTypeVerifier() {
        }

        /**
         * A number is in range exactly when forNumber maps it, so 0 and 1 pass and -1 fails.
         */
        public boolean isInRange(int i) {
            return MusicSearch$VersionType.forNumber(i) != null;
        }
    }
}
