/*
 * Read-only accessors for the list response, shared by the message and its Builder, which reads
 * through to the instance it is editing.
 */
package fenvivo;

import com.google.protobuf.MessageLite;

import java.util.List;
import java.util.Map;

public interface HroomListOuterClass$PullDiversionListResOrBuilder {
    boolean containsMultiOffset(String str);

    MessageLite getDefaultInstanceForType();

    boolean getIsEnd();

    @Deprecated
    Map<String, String> getMultiOffset();

    int getMultiOffsetCount();

    Map<String, String> getMultiOffsetMap();

    String getMultiOffsetOrDefault(String str, String str2);

    String getMultiOffsetOrThrow(String str);

    int getResCode();

    /**
     * Valid indexes run from 0 to getRoomListCount() minus one.
     */
    HroomListOuterClass$PbRoomInfo getRoomList(int i);

    int getRoomListCount();

    List<HroomListOuterClass$PbRoomInfo> getRoomListList();

    long getSeqId();

    boolean isInitialized();
}
