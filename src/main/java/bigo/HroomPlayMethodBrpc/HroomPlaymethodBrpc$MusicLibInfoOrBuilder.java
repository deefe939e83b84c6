/*
 * Read-only accessors shared by the music-library message and its Builder, whose getters read the
 * Builder's wrapped instance, so callers can accept either form.
 */
package bigo.HroomPlayMethodBrpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.Map;

public interface HroomPlaymethodBrpc$MusicLibInfoOrBuilder {
    boolean containsExtra(String str);

    MessageLite getDefaultInstanceForType();

    String getEntranceUrl();

    ByteString getEntranceUrlBytes();

    @Deprecated
    Map<String, String> getExtra();

    int getExtraCount();

    Map<String, String> getExtraMap();

    /**
     * Both implementations throw NullPointerException for a null key and return the second
     * argument when the key is absent.
     */
    String getExtraOrDefault(String str, String str2);

    /**
     * An absent key throws IllegalArgumentException instead of returning null.
     */
    String getExtraOrThrow(String str);

    long getId();

    String getName();

    ByteString getNameBytes();

    int getRank();

    String getUrl();

    ByteString getUrlBytes();

    boolean isInitialized();
}
