/*
 * Read-only accessors for a room record, implemented by the message and by its Builder, which
 * forwards each read to the instance it is editing.
 */
package fenvivo;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.Map;

public interface HroomListOuterClass$PbRoomInfoOrBuilder {
    boolean containsAttr(String str);

    @Deprecated
    Map<String, String> getAttr();

    int getAttrCount();

    Map<String, String> getAttrMap();

    String getAttrOrDefault(String str, String str2);

    /**
     * Throws IllegalArgumentException when the key is absent.
     */
    String getAttrOrThrow(String str);

    MessageLite getDefaultInstanceForType();

    int getIsLocked();

    int getOwner();

    long getRoomId();

    String getRoomName();

    ByteString getRoomNameBytes();

    int getSid();

    long getTimeStamp();

    int getUserCount();

    boolean isInitialized();
}
