package app.core.main.room.session.helper

import app.room.session.RoomSessionManager

/** Uid of the owner of the room the user is in, or 0 outside a room. */
fun getOwnerUid(): Int = RoomSessionManager.getInstance().ownerUid

/** Whether the local user owns the room being entered or in. */
fun isRoomOwner(): Boolean = RoomSessionManager.getInstance().isRoomOwner
