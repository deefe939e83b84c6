/*
 * Read-only accessors for the ConfigParamsInfo list, shared by CommonConfigsV2 and its Builder.
 */
package hello.common_config;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface HelloUserCommonConfig$CommonConfigsV2OrBuilder {
    public HelloUserCommonConfig$ConfigParamsInfo getConfigItems(int index);

    public int getConfigItemsCount();

    /**
     * The Builder wraps the list as unmodifiable, while the message returns its own list.
     */
    public List<HelloUserCommonConfig$ConfigParamsInfo> getConfigItemsList();

    public MessageLite getDefaultInstanceForType();

    public boolean isInitialized();
}
