/*
 * Accessors shared by the response message and its builder.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

public interface RoomVipCardMain$GetOpenProgressResponseOrBuilder {
    MessageLite getDefaultInstanceForType();

    /**
     * When unset, this returns the default instance rather than null, so use hasOpenProgress to
     * tell.
     */
    RoomVipCardMain$OpenProgressInfo getOpenProgress();

    int getRescode();

    int getSeqid();

    boolean hasOpenProgress();

    boolean isInitialized();
}
