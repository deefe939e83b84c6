package com.yy.huanju.jaldevik.template.brateza.manager

import app.brateza.model.BrateZaRepository
import app.brateza.stage.BrateZaStageInfo
import app.logging.Logger
import app.room.pk.proto.PkInfo
import app.room.pk.proto.RoomPkNumStatusInfo
import app.room.session.RoomSessionManager
import app.service.ServiceLocator
import kotlinx.coroutines.launch
import sg.bigo.hello.framework.coroutines.appScope

/**
 * Holds the cross-room PK of the current room: the local stage machine, the last PK info and
 * score pulled from the server, and the owner of the other room.
 */
object BrateZaSessionManager {
    private const val TAG = "BrateZaSessionManager"

    @JvmField
    val pkStageInfo = BrateZaStageInfo()

    /** Last PK info from the server; null when no PK runs. */
    @JvmField
    @Volatile
    var pkInfo: PkInfo? = null

    /** Last score status of the running PK. */
    @JvmField
    var pkNumStatus: RoomPkNumStatusInfo? = null

    /** Surrenders allowed in a PK, pulled with the PK info; null until known. */
    @JvmField
    var pkRoomCount: Long? = null

    /** Set when a PK starts out of the check or confirm stage; the template reads and clears it. */
    @JvmField
    var lastStateWasReady: Boolean = false

    class EnemyOwnerInfo(val uid: Int, val roomId: Long)

    /** Owner and room of the other side, seen from the current room. */
    val enemyOwnerInfo: EnemyOwnerInfo
        get() {
            val info = pkInfo ?: return EnemyOwnerInfo(0, 0L)
            return if (info.fromRoomId == RoomSessionManager.getInstance().currentRoomId) {
                EnemyOwnerInfo(info.toUid, info.toRoomId)
            } else {
                EnemyOwnerInfo(info.fromUid, info.fromRoomId)
            }
        }

    /** The PK itself or its result phase. */
    @JvmStatic
    fun isPkStageRunning(): Boolean =
        pkStageInfo.state == BrateZaStageInfo.STAGE_PK || pkStageInfo.state == BrateZaStageInfo.STAGE_PK_RESULT

    /** Both rooms have agreed and the PK is about to start. */
    @JvmStatic
    fun isPkStageJoinable(): Boolean =
        pkStageInfo.state == BrateZaStageInfo.STAGE_CHECK || pkStageInfo.state == BrateZaStageInfo.STAGE_CONFIRM

    @JvmStatic
    fun isPkStageNonIdle(): Boolean = pkStageInfo.state != BrateZaStageInfo.STAGE_IDLE

    /** The room shows the PK template: a PK runs and its info is known. */
    @JvmStatic
    fun isInBrateZa(): Boolean = isPkStageRunning() && pkInfo != null

    /**
     * Pulls the PK info of the current room, moves the stage to match it and then calls back
     * with the info, or null when no PK runs or the pull failed.
     */
    @JvmStatic
    fun pullPkStatusInfo(callback: ((PkInfo?) -> Unit)?) {
        val roomId = RoomSessionManager.getInstance().currentRoomId
        appScope.launch {
            val repository = ServiceLocator.get(BrateZaRepository::class.java)
            val info = repository?.pullPkStatus(roomId)
            Logger.info(TAG, "pullPkStatusInfo roomId=$roomId, info=$info")
            updatePkInfo(info)
            if (isPkStageRunning() && pkRoomCount == null) {
                pkRoomCount = repository?.pullMaxSurrenderTimes()?.toLong()
            }
            callback?.invoke(pkInfo)
        }
    }

    private fun updatePkInfo(info: PkInfo?) {
        val wasReady = isPkStageJoinable()
        pkStageInfo.resetStage(info)
        if (isPkStageRunning()) {
            if (wasReady) {
                lastStateWasReady = true
            }
            pkInfo = info
        } else {
            pkInfo = null
            pkNumStatus = null
            pkRoomCount = null
        }
    }
}
