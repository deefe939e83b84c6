/*
 * Read-only accessors that both the request message and its builder implement, so callers read
 * seqid, platform, request origin and types the same way.
 */
package hello.common_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface HelloUserCommonConfig$RpcBatchCommonConfigForServiceReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getPlatform();

    String getRequestFrom();

    ByteString getRequestFromBytes();

    int getSeqid();

    /**
     * Index runs from zero to getTypesCount() minus one.
     */
    long getTypes(int i);

    int getTypesCount();

    List<Long> getTypesList();

    boolean isInitialized();
}
