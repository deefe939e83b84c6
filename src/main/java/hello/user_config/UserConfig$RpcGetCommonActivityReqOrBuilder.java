/*
 * Read-only accessors implemented by both the request message and its Builder, so callers can read
 * fields from either.
 */
package hello.user_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface UserConfig$RpcGetCommonActivityReqOrBuilder {
    String getChannel();

    /**
     * The message builds this as a fresh UTF-8 encoding of getChannel() on every call.
     */
    ByteString getChannelBytes();

    MessageLite getDefaultInstanceForType();

    int getPlatform();

    int getSeqid();

    int getTypes(int i);

    int getTypesCount();

    List<Integer> getTypesList();

    long getUid();

    int getVersion();

    boolean isInitialized();
}
