/*
 * Read-only accessors shared by the message and its builder, so code can read the background
 * fields, uids, times and string extra map from either.
 */
package hello.sweetness;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.Map;

public interface SweetnessManager$UpdateImBackgroundNotifyOrBuilder {
    boolean containsExtraMap(String str);

    long getBackgroundId();

    String getBackgroundName();

    ByteString getBackgroundNameBytes();

    String getBackgroundUrl();

    ByteString getBackgroundUrlBytes();

    int getCreateTime();

    MessageLite getDefaultInstanceForType();

    @Deprecated
    Map<String, String> getExtraMap();

    int getExtraMapCount();

    Map<String, String> getExtraMapMap();

    String getExtraMapOrDefault(String str, String str2);

    /**
     * Implementations throw IllegalArgumentException when the key is absent, and reject a null
     * key.
     */
    String getExtraMapOrThrow(String str);

    int getFriendUid();

    int getMyUid();

    int getUpdateTime();

    boolean isInitialized();
}
