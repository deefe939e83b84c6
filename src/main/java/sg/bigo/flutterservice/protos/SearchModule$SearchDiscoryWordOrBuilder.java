/*
 * Read-only accessors shared by the search-word message and its Builder, which forwards each call
 * to the instance it is editing.
 */
package sg.bigo.flutterservice.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.Map;

public interface SearchModule$SearchDiscoryWordOrBuilder {
    boolean containsExtraMap(String str);

    MessageLite getDefaultInstanceForType();

    @Deprecated
    Map<String, String> getExtraMap();

    int getExtraMapCount();

    Map<String, String> getExtraMapMap();

    String getExtraMapOrDefault(String str, String str2);

    /**
     * Throws IllegalArgumentException when the key is absent, unlike getExtraMapOrDefault, which
     * returns the caller's fallback.
     */
    String getExtraMapOrThrow(String str);

    int getJumpWay();

    String getSearchWord();

    ByteString getSearchWordBytes();

    long getSearchWordId();

    String getUrl();

    ByteString getUrlBytes();

    boolean isInitialized();
}
