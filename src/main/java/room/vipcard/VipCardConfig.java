/*
 * Holds the VIP card open state as a mutable static field that starts as OPEN_STATE_FORBID.
 */
package room.vipcard;

import hello.room_vip_card_main.RoomVipCardMain$OPEN_STATE;

public final class VipCardConfig {
    public static final VipCardConfig instance = null;

    public static RoomVipCardMain$OPEN_STATE openState = RoomVipCardMain$OPEN_STATE.OPEN_STATE_FORBID;
}
