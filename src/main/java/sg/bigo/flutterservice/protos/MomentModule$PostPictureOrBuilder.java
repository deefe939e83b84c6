/*
 * Read-only accessors for a picture's url, width, height and string map, shared by the message and
 * its Builder, which reads through to the message it wraps.
 */
package sg.bigo.flutterservice.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.Map;

public interface MomentModule$PostPictureOrBuilder {
    boolean containsExtraMap(String key);

    MessageLite getDefaultInstanceForType();

    @Deprecated
    Map<String, String> getExtraMap();

    int getExtraMapCount();

    Map<String, String> getExtraMapMap();

    String getExtraMapOrDefault(String key, String defaultValue);

    /**
     * An absent key throws IllegalArgumentException.
     */
    String getExtraMapOrThrow(String key);

    int getHeight();

    String getUrl();

    ByteString getUrlBytes();

    int getWidth();

    boolean isInitialized();
}
