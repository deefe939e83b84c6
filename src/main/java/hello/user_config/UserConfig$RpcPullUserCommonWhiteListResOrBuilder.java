/*
 * Read-only accessors shared by the message and its builder, so callers can read the sequence id,
 * result code, integer map and information text from either.
 */
package hello.user_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.Map;

public interface UserConfig$RpcPullUserCommonWhiteListResOrBuilder {
    boolean containsResMap(int key);

    MessageLite getDefaultInstanceForType();

    String getInformation();

    ByteString getInformationBytes();

    @Deprecated
    Map<Integer, Integer> getResMap();

    int getResMapCount();

    Map<Integer, Integer> getResMapMap();

    int getResMapOrDefault(int key, int defaultValue);

    /**
     * Both implementations throw IllegalArgumentException when the key is absent.
     */
    int getResMapOrThrow(int key);

    int getRescode();

    int getSeqid();

    boolean isInitialized();
}
