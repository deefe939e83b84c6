package app.voice.core.jaldevik.template.brateza.helper

import app.numeric.service.VelteNorPresenter
import app.room.entity.RoomEntity
import app.room.session.RoomSessionManager
import app.service.ServiceLocator
import com.yy.huanju.jaldevik.TemplateManager
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R

/** What stops this room from starting a random PK match. */
object BrateZaLimitUtil {
    /** A random match or a friend invite is already pending. */
    fun isPkMatchingBlocked(): Boolean = BrateZaSessionManager.pkStageInfo.isMatching

    /** A PK (or its result) is running. */
    fun isPkSessionBlocked(): Boolean = BrateZaSessionManager.isPkStageRunning()

    /** The room cannot PK now; the same checks and toasts as the friend-PK entrance. */
    fun isRoomPkBlocked(): Boolean {
        val room = RoomSessionManager.getInstance().currentRoom
        return when {
            room != null && (room as RoomEntity).isPkLimited -> {
                HelloToast.show(R.string.bku)
                true
            }
            ServiceLocator.get(VelteNorPresenter::class.java)?.isGameRunning() == true -> {
                HelloToast.show(R.string.bkt)
                true
            }
            TemplateManager.isTemplateBlockingPk() -> {
                HelloToast.show(R.string.bkv)
                true
            }
            else -> false
        }
    }
}
