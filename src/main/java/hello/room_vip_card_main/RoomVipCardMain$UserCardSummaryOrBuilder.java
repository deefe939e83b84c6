/*
 * Read-only card-count accessor shared by the summary message and its builder.
 */
package hello.room_vip_card_main;

import com.google.protobuf.MessageLite;

public interface RoomVipCardMain$UserCardSummaryOrBuilder {
    int getCardCount();

    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
