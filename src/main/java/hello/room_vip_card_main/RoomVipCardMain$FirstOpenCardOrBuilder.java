/*
 * Read-only accessors implemented by both the FirstOpenCard message and its Builder;
 * getUserNameBytes gives the user name as UTF-8 bytes.
 */
package hello.room_vip_card_main;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface RoomVipCardMain$FirstOpenCardOrBuilder {
    int getCardId();

    MessageLite getDefaultInstanceForType();

    int getNum();

    int getUid();

    String getUserName();

    ByteString getUserNameBytes();

    boolean isInitialized();
}
