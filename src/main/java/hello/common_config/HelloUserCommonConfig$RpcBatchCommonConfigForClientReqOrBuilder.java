/*
 * Read accessors that both the batch config request message and its Builder implement.
 */
package hello.common_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface HelloUserCommonConfig$RpcBatchCommonConfigForClientReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getPlatform();

    String getRequestFrom();

    ByteString getRequestFromBytes();

    int getSeqid();

    long getTypes(int i);

    int getTypesCount();

    /**
     * The Builder returns an unmodifiable view, while the message returns its own list directly.
     */
    List<Long> getTypesList();

    boolean isInitialized();
}
