/*
 * Read-only view shared by the response message and its Builder, so callers can read seqid,
 * rescode, the information text and the uid-keyed info map from either one.
 */
package hello.user_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.Map;

public interface UserConfig$RpcCheckUidTypeResOrBuilder {
    boolean containsInfoMap(long key);

    MessageLite getDefaultInstanceForType();

    @Deprecated
    Map<Long, UserConfig$UidTypeInfo> getInfoMap();

    int getInfoMapCount();

    Map<Long, UserConfig$UidTypeInfo> getInfoMapMap();

    UserConfig$UidTypeInfo getInfoMapOrDefault(long key, UserConfig$UidTypeInfo defaultValue);

    /**
     * In both implementations, a missing key throws IllegalArgumentException instead of returning
     * null.
     */
    UserConfig$UidTypeInfo getInfoMapOrThrow(long key);

    String getInformation();

    ByteString getInformationBytes();

    int getRescode();

    int getSeqid();

    boolean isInitialized();
}
