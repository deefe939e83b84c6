package app.brateza.countdown

import app.logging.Logger
import app.room.entity.RoomEntity
import app.room.session.RoomSessionManager
import com.yy.huanju.jaldevik.TemplateManager

/** The room-side limits on cross-room PK (the room's PK limit, a template that blocks PK). */
object RoomPkLimitUtil {
    private const val TAG = "RoomPkLimitUtil"

    /** Logs the limit state; true when one of the limits holds, and the PK request is refused. */
    fun logPkLimitState(): Boolean {
        val room = RoomSessionManager.getInstance().currentRoom as? RoomEntity
        val roomLimited = room?.isPkLimited == true
        val templateBlocking = TemplateManager.isTemplateBlockingPk()
        Logger.info(TAG, "room pk limited: $roomLimited, template blocking pk: $templateBlocking")
        return roomLimited || templateBlocking
    }
}
