/*
 * Maps the protobuf wire numbers 0 and 1 to SONG_NAME and SINGER_NAME, and uses UNRECOGNIZED for
 * any other number a parsed message carries. forNumber is the one lookup: the value map, the
 * deprecated valueOf and the verifier all delegate to it, so the accepted numbers change in one
 * place.
 */
package bigo.server.music_search;

import com.google.protobuf.Internal;

public enum MusicSearch$SearchType implements Internal.EnumLite {
    SONG_NAME(0),
    SINGER_NAME(1),
    UNRECOGNIZED(-1);

    public static final int SINGER_NAME_VALUE = 1;
    public static final int SONG_NAME_VALUE = 0;
    private static final Internal.EnumLiteMap<MusicSearch$SearchType> internalValueMap = new Internal.EnumLiteMap<MusicSearch$SearchType>() {
        public MusicSearch$SearchType findValueByNumber(int i) {
            return MusicSearch$SearchType.forNumber(i);
        }
    };
    private final int value;

    private MusicSearch$SearchType(int value) {
        this.value = value;
    }

    @Deprecated
    public static MusicSearch$SearchType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null for any number other than 0 or 1, such as 2 or -1, so UNRECOGNIZED is never
     * produced here and callers must handle null.
     */
    public static MusicSearch$SearchType forNumber(int value) {
        if (value == 0) {
            return SONG_NAME;
        }
        if (value != 1) {
            return null;
        }
        return SINGER_NAME;
    }

    public static Internal.EnumLiteMap<MusicSearch$SearchType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return SearchTypeVerifier.INSTANCE;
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

    public static final class SearchTypeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new SearchTypeVerifier();

        private SearchTypeVerifier() {
        }

        /**
         * A number is in range exactly when forNumber maps it, so 0 and 1 pass and -1 fails.
         */
        public boolean isInRange(int i) {
            return MusicSearch$SearchType.forNumber(i) != null;
        }
    }
}
