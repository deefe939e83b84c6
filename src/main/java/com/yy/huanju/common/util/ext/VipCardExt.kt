package com.yy.huanju.common.util.ext

import app.room.session.RoomSessionManager

/**
 * Whether the user may try the room VIP card while it is not opened for everyone (open state CLOSE): the owner of
 * the current room, to whom the closed state's guide is shown as well.
 */
fun isVipCardTester(): Boolean = RoomSessionManager.getInstance().getCurrentRoom()?.isSelfOwner() == true
