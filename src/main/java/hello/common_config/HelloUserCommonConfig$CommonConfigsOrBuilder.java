/*
 * Read-only accessors for the list of strings, shared by the message and its Builder so either can
 * be read the same way.
 */
package hello.common_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface HelloUserCommonConfig$CommonConfigsOrBuilder {
    public String getConfigItems(int index);

    public ByteString getConfigItemsBytes(int index);

    public int getConfigItemsCount();

    /**
     * The Builder wraps the list as unmodifiable, while the message returns its own list.
     */
    public List<String> getConfigItemsList();

    public MessageLite getDefaultInstanceForType();

    public boolean isInitialized();
}
