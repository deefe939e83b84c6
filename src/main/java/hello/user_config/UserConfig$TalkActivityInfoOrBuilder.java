/*
 * Read-only view of an activity record, implemented by both the message and its Builder, so
 * callers can read fields from either; the Builder's versions read from the message it wraps.
 */
package hello.user_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.Map;

public interface UserConfig$TalkActivityInfoOrBuilder {
    /**
     * Shown implementations reject a null key with NullPointerException.
     */
    boolean containsExtra(String key);

    MessageLite getDefaultInstanceForType();

    int getEndTime();

    @Deprecated
    Map<String, String> getExtra();

    int getExtraCount();

    Map<String, String> getExtraMap();

    String getExtraOrDefault(String key, String defaultValue);

    /**
     * Shown implementations throw IllegalArgumentException when the key is absent.
     */
    String getExtraOrThrow(String key);

    int getId();

    String getImg();

    ByteString getImgBytes();

    String getLink();

    ByteString getLinkBytes();

    int getRank();

    int getStartTime();

    String getTitle();

    ByteString getTitleBytes();

    int getType();

    boolean isInitialized();
}
