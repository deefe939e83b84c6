/*
 * Read-only accessors for an ordered list of strings, shared by the message and its Builder, which
 * passes each call to its current instance.
 */
package hello.user_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface UserConfig$CommonConfigsOrBuilder {
    String getConfigItems(int i);

    ByteString getConfigItemsBytes(int i);

    int getConfigItemsCount();

    List<String> getConfigItemsList();

    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
