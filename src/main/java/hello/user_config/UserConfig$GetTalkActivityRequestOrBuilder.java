/*
 * Read-only accessors for a request carrying uid, platform, repeated integer types, channel,
 * language, version and a string-to-string extra map; the message and its builder both implement
 * it, so callers can read either one.
 */
package hello.user_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;
import java.util.Map;

public interface UserConfig$GetTalkActivityRequestOrBuilder {
    boolean containsExtra(String key);

    MessageLite getDefaultInstanceForType();

    String getChannel();

    ByteString getChannelBytes();

    @Deprecated
    Map<String, String> getExtra();

    int getExtraCount();

    Map<String, String> getExtraMap();

    String getExtraOrDefault(String key, String defaultValue);

    /**
     * The implementations shown throw IllegalArgumentException when the key is absent.
     */
    String getExtraOrThrow(String key);

    String getLang();

    ByteString getLangBytes();

    int getPlatform();

    int getTypes(int index);

    int getTypesCount();

    List<Integer> getTypesList();

    int getUid();

    int getVersion();

    boolean isInitialized();
}
