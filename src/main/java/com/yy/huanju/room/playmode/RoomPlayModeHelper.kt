package com.yy.huanju.room.playmode

import app.room.session.RoomSessionManager

/**
 * The room's play mode: the session is in a game's voice channel rather than a plain room, where the more panel
 * offers none of the room's own plays and tools.
 */
object RoomPlayModeHelper {
    fun isPlayModeOn(): Boolean = RoomSessionManager.getInstance().isGameLiving()
}
