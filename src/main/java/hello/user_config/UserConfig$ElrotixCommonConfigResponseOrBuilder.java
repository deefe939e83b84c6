/*
 * Declares the read accessors that both the response message and its Builder implement, so callers
 * can read seqid, rescode, msg and the integer-keyed configs map from either.
 */
package hello.user_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.Map;

public interface UserConfig$ElrotixCommonConfigResponseOrBuilder {
    boolean containsConfigs(int i);

    @Deprecated
    Map<Integer, UserConfig$CommonConfigs> getConfigs();

    int getConfigsCount();

    Map<Integer, UserConfig$CommonConfigs> getConfigsMap();

    UserConfig$CommonConfigs getConfigsOrDefault(int i, UserConfig$CommonConfigs defaultValue);

    /**
     * Both shown implementations throw IllegalArgumentException for an absent key; call
     * containsConfigs first or use getConfigsOrDefault.
     */
    UserConfig$CommonConfigs getConfigsOrThrow(int i);

    MessageLite getDefaultInstanceForType();

    String getMsg();

    ByteString getMsgBytes();

    int getRescode();

    int getSeqid();

    boolean isInitialized();
}
