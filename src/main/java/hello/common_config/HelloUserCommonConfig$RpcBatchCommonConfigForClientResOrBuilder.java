/*
 * Read-only view of a response holding a sequence id, result code, information text and a map from
 * long keys to CommonConfigs; both the message and its Builder implement it.
 */
package hello.common_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.Map;

public interface HelloUserCommonConfig$RpcBatchCommonConfigForClientResOrBuilder {
    public boolean containsConfigs(long key);

    @Deprecated
    public Map<Long, HelloUserCommonConfig$CommonConfigs> getConfigs();

    public int getConfigsCount();

    /**
     * Both shown implementations wrap the map unmodifiable.
     */
    public Map<Long, HelloUserCommonConfig$CommonConfigs> getConfigsMap();

    public HelloUserCommonConfig$CommonConfigs getConfigsOrDefault(long key, HelloUserCommonConfig$CommonConfigs defaultValue);

    /**
     * Absent keys raise IllegalArgumentException rather than returning null.
     */
    public HelloUserCommonConfig$CommonConfigs getConfigsOrThrow(long key);

    public MessageLite getDefaultInstanceForType();

    public String getInformation();

    public ByteString getInformationBytes();

    public int getRescode();

    public int getSeqid();

    public boolean isInitialized();
}
