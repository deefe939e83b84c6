/*
 * Read accessors that both the ConfigParamsInfo message and its Builder implement.
 */
package hello.common_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface HelloUserCommonConfig$ConfigParamsInfoOrBuilder {
    String getContentBack();

    /**
     * Implementations encode the stored string as UTF-8 again on every call.
     */
    ByteString getContentBackBytes();

    String getContentFront();

    ByteString getContentFrontBytes();

    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
