/*
 * Read-only accessors shared by the response message and its builder, covering a sequence id,
 * result code, optional type info, information text, and a long-to-int result map.
 */
package hello.user_config;

import com.google.protobuf.MessageLite;

public interface UserConfig$RpcCheckUidTypeByTypeResOrBuilder {

    MessageLite getDefaultInstanceForType();

    boolean isInitialized();

    /**
     * @return Whether the typeInfo field is set.
     */
    boolean hasTypeInfo();
    /**
     * Never null: gives the default instance when unset, so use hasTypeInfo to tell the cases
     * apart.
     */
    hello.user_config.UserConfig$UidTypeInfo getTypeInfo();

    int getSeqid();

    int getRescode();

    java.lang.String getInformation();
    com.google.protobuf.ByteString
    getInformationBytes();

    int getResMapCount();

    boolean containsResMap(
            long key);
    /**
     * Use {@link #getResMapMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<java.lang.Long, java.lang.Integer>
    getResMap();

    java.util.Map<java.lang.Long, java.lang.Integer>
    getResMapMap();

    int getResMapOrDefault(
            long key,
            int defaultValue);

    /**
     * Throws IllegalArgumentException for an absent key, unlike getResMapOrDefault.
     */
    int getResMapOrThrow(
            long key);
}
