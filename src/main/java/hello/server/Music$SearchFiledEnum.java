/*
 * Maps the wire numbers 0, 1 and 10 to search-field constants for protobuf lite, with UNRECOGNIZED
 * standing for any other number. forNumber is the single lookup: the value map and the verifier
 * both delegate to it, so adding a constant means extending its branches. The request message
 * stores the raw int and converts through forNumber, turning null into UNRECOGNIZED.
 */
package hello.server;

import com.google.protobuf.Internal;

public enum Music$SearchFiledEnum implements Internal.EnumLite {
    MUSIC_NAME(0),
    SIGNER_NAME(1),
    SEARCH_ALL(10),
    /**
     * UNRECOGNIZED holds -1 only as a placeholder; getNumber throws for it and forNumber never
     * returns it.
     */
    UNRECOGNIZED(-1);
    
    public static final int MUSIC_NAME_VALUE = 0;
    public static final int SEARCH_ALL_VALUE = 10;
    public static final int SIGNER_NAME_VALUE = 1;
    private static final Internal.EnumLiteMap<Music$SearchFiledEnum> internalValueMap = new Internal.EnumLiteMap<Music$SearchFiledEnum>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public Music$SearchFiledEnum findValueByNumber(int number) {
            return Music$SearchFiledEnum.forNumber(number);
        }
    };
    private final int value;

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static Music$SearchFiledEnum valueOf(int number) {
        return forNumber(number);
    }

    public static Music$SearchFiledEnum forNumber(int number) {
        // Unknown numbers give null, e.g. 5 returns null, so callers must map null themselves.
        if (number != 0) {
            if (number != 1) {
                if (number != 10) {
                    return null;
                }
                return SEARCH_ALL;
            }
            return SIGNER_NAME;
        }
        return MUSIC_NAME;
    }

    public static Internal.EnumLiteMap<Music$SearchFiledEnum> internalGetValueMap() {
        return internalValueMap;
    }

    public static final class SearchFiledEnumVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new SearchFiledEnumVerifier();

        private SearchFiledEnumVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            // True exactly for 0, 1 and 10, the numbers forNumber resolves.
            return Music$SearchFiledEnum.forNumber(number) != null;
        }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return SearchFiledEnumVerifier.INSTANCE;
    }

    Music$SearchFiledEnum(int value) {
        this.value = value;
    }
}
