/*
 * Read-only accessors shared by the response message and its builder; the builder answers each
 * call from its wrapped message.
 */
package hello.common_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.Map;

public interface HelloUserCommonConfig$RpcBatchCommonConfigForServiceResOrBuilder {
    boolean containsConfigs(long key);

    /**
     * Returns the same unmodifiable view as getConfigsMap.
     */
    @Deprecated
    Map<Long, HelloUserCommonConfig$CommonConfigsV2> getConfigs();

    int getConfigsCount();

    Map<Long, HelloUserCommonConfig$CommonConfigsV2> getConfigsMap();

    /**
     * Both implementations return the fallback argument when the key is absent; getConfigsOrThrow
     * instead throws IllegalArgumentException.
     */
    HelloUserCommonConfig$CommonConfigsV2 getConfigsOrDefault(long key, HelloUserCommonConfig$CommonConfigsV2 HelloUserCommonConfig_common_configs_v2);

    HelloUserCommonConfig$CommonConfigsV2 getConfigsOrThrow(long key);

    MessageLite getDefaultInstanceForType();

    String getInformation();

    ByteString getInformationBytes();

    int getRescode();

    int getSeqid();

    boolean isInitialized();
}
