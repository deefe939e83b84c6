package hello.room_vip_card_main;

import com.google.protobuf.MessageLiteOrBuilder;

/** Read view of VipCardQuota; it declares no fields. */
public interface RoomVipCardMain$VipCardQuotaOrBuilder extends MessageLiteOrBuilder {
}
