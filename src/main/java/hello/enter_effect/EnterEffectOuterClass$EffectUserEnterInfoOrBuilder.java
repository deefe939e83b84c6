/*
 * Read-only view shared by the user-enter message and its Builder, exposing the nick name and a
 * string-to-string extra info map.
 */
package hello.enter_effect;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.Map;

public interface EnterEffectOuterClass$EffectUserEnterInfoOrBuilder {
    boolean containsExtraInfo(String str);

    MessageLite getDefaultInstanceForType();

    @Deprecated
    Map<String, String> getExtraInfo();

    int getExtraInfoCount();

    Map<String, String> getExtraInfoMap();

    String getExtraInfoOrDefault(String str, String str2);

    /**
     * Both shown implementations throw IllegalArgumentException for an absent key.
     */
    String getExtraInfoOrThrow(String str);

    String getNickName();

    ByteString getNickNameBytes();

    boolean isInitialized();
}
