/*
 * Read-only accessors for a response's three int fields and its int-keyed string configs map,
 * implemented by both the message and its Builder, which answers from its current instance.
 */
package hello.user_config;

import com.google.protobuf.MessageLite;

import java.util.Map;

public interface UserConfig$CommonConfigResponseOrBuilder {
    boolean containsConfigs(int i);

    @Deprecated
    Map<Integer, String> getConfigs();

    int getConfigsCount();

    Map<Integer, String> getConfigsMap();

    String getConfigsOrDefault(int i, String str);

    String getConfigsOrThrow(int i);

    MessageLite getDefaultInstanceForType();

    int getRescode();

    int getSeqid();

    int getType();

    boolean isInitialized();
}
