/*
 * Read-only getters shared by the progress-change event message and its Builder, which forwards
 * each call to the message it wraps, so callers can read fields from either.
 */
package hello.room_vip_card_main;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface RoomVipCardMain$ProgressChangeEventOrBuilder {
    int getChangeType();

    String getChangeVal();

    /**
     * Each Bytes getter returns the UTF-8 encoding of the matching string field.
     */
    ByteString getChangeValBytes();

    MessageLite getDefaultInstanceForType();

    String getLeftVal();

    ByteString getLeftValBytes();

    String getOpId();

    ByteString getOpIdBytes();

    long getRoomId();

    long getTs();

    int getUid();

    String getUpdateParam();

    ByteString getUpdateParamBytes();

    boolean isInitialized();
}
