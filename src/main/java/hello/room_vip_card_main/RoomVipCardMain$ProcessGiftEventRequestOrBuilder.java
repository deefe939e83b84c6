/*
 * Read-only accessors implemented by both the gift-event request message and its Builder, so
 * either can be read the same way.
 */
package hello.room_vip_card_main;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface RoomVipCardMain$ProcessGiftEventRequestOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getFromUid();

    int getGiftVal();

    String getOpId();

    ByteString getOpIdBytes();

    long getRoomId();

    /**
     * Unknown send-type numbers map to UNRECOGNIZED; getSendTypeValue keeps the raw int.
     */
    RoomVipCardMain$SEND_TYPE getSendType();

    int getSendTypeValue();

    int getSeqid();

    int getValCount();

    boolean isInitialized();
}
