/*
 * Read-only accessors shared by the batch config response and its builder: sequence id, result
 * code, and an integer-keyed config map.
 */
package hello.user_config;

import com.google.protobuf.MessageLite;

import java.util.Map;

public interface UserConfig$BatchCommonConfigResponseOrBuilder {
    boolean containsConfigs(int i);

    @Deprecated
    Map<Integer, UserConfig$CommonConfigs> getConfigs();

    int getConfigsCount();

    Map<Integer, UserConfig$CommonConfigs> getConfigsMap();

    UserConfig$CommonConfigs getConfigsOrDefault(int i, UserConfig$CommonConfigs commonConfigs);

    /**
     * Throws IllegalArgumentException when the key is absent.
     */
    UserConfig$CommonConfigs getConfigsOrThrow(int i);

    MessageLite getDefaultInstanceForType();

    int getRescode();

    int getSeqid();

    boolean isInitialized();
}
