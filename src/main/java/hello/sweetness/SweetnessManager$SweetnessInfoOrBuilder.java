/*
 * Read-only accessors shared by the SweetnessInfo message and its Builder, so callers read the id,
 * nine int fields and the unlock-status map from either.
 */
package hello.sweetness;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.Map;

public interface SweetnessManager$SweetnessInfoOrBuilder {
    boolean containsUnlockStatus(String str);

    int getAccompanyDays();

    int getCompleteTime();

    int getConAccompanyDays();

    int getCreateTime();

    MessageLite getDefaultInstanceForType();

    String getId();

    ByteString getIdBytes();

    int getIsAddedBosom();

    int getStatus();

    int getSweetnessValue();

    int getType();

    @Deprecated
    Map<String, Integer> getUnlockStatus();

    int getUnlockStatusCount();

    Map<String, Integer> getUnlockStatusMap();

    /**
     * Gives the default when the key is absent; a null key throws.
     */
    int getUnlockStatusOrDefault(String str, int i);

    /**
     * An absent key throws IllegalArgumentException.
     */
    int getUnlockStatusOrThrow(String str);

    int getUpdateTime();

    boolean isInitialized();
}
