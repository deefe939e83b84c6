/*
 * Read-only accessors for the list request, shared by the message and its Builder, which reads
 * through to its current instance.
 */
package fenvivo;

import com.google.protobuf.MessageLite;

import java.util.Map;

public interface HroomListOuterClass$PullDiversionListReqOrBuilder {
    boolean containsMultiOffset(String str);

    MessageLite getDefaultInstanceForType();

    @Deprecated
    Map<String, String> getMultiOffset();

    int getMultiOffsetCount();

    Map<String, String> getMultiOffsetMap();

    /**
     * Returns str2 when the key is absent.
     */
    String getMultiOffsetOrDefault(String str, String str2);

    String getMultiOffsetOrThrow(String str);

    int getNum();

    long getSeqId();

    boolean isInitialized();
}
