package app.brateza.countdown

import app.room.pk.proto.RoomPkInvite

/**
 * A friend's PK invite that arrived while the room screen was not on top, kept for when it comes
 * back; pkSessionId is its arrival time in seconds (0 when none is kept).
 */
object BrateZaSessionState {
    @JvmField
    var pkSessionInfo: RoomPkInvite? = null

    @JvmField
    var pkSessionId: Long = 0L
}
