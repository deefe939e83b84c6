/*
 * Read-only accessors shared by the response message and its builder; the string fields configs
 * and msg can also be read as UTF-8 bytes.
 */
package hello.user_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface UserConfig$ElrotixUIConfigResponseOrBuilder {
    String getConfigs();

    ByteString getConfigsBytes();

    MessageLite getDefaultInstanceForType();

    String getMsg();

    ByteString getMsgBytes();

    int getRescode();

    int getSeqid();

    boolean isInitialized();
}
