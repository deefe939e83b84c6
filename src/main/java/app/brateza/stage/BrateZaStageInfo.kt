package app.brateza.stage

import app.brateza.model.PkStageListener
import app.logging.Logger
import app.room.pk.proto.PkInfo
import q.y.a.eventcenter.EventCenter

/**
 * Stage of the local cross-room PK: idle, random matching, inviting a friend, server check,
 * confirm, then the PK itself. Every change is published to PkStageListener observers.
 */
class BrateZaStageInfo {
    @JvmField
    var state: Int = STAGE_IDLE

    /** Session of a friend invite, a check or a running PK; 0 when there is none. */
    @JvmField
    var sessionId: Long = 0L

    /** Server id of a running random match; 0 when there is none. */
    @JvmField
    var matchId: Int = 0

    /** Uid of the invited friend, or of the inviter in the confirm stage. */
    @JvmField
    var friendUid: Int = 0

    /** 0 for a friend PK, 1 for a random match. */
    @JvmField
    var matchType: Int = 0

    /** Matching covers the random match and the pending friend invite. */
    val isMatching: Boolean
        get() = state == STAGE_RANDOM_MATCHING || state == STAGE_INVITING

    /** True once the other room has been found, from the check stage on. */
    fun isMatched(): Boolean = state >= STAGE_CHECK

    fun changeToRandomPkMatchingStage(matchId: Int) {
        this.matchId = matchId
        this.sessionId = 0L
        this.matchType = 1
        changeState(STAGE_RANDOM_MATCHING)
    }

    fun changeToInvitingStage(sessionId: Long, toUid: Int) {
        this.sessionId = sessionId
        this.friendUid = toUid
        this.matchType = 0
        changeState(STAGE_INVITING)
    }

    fun changeToCheckStage(sessionId: Long, type: Int) {
        this.sessionId = sessionId
        this.matchType = type
        changeState(STAGE_CHECK)
    }

    fun changeToConfirmStage(sessionId: Long, type: Int, toUid: Int) {
        this.sessionId = sessionId
        this.matchType = type
        this.friendUid = toUid
        changeState(STAGE_CONFIRM)
    }

    /**
     * With no PK info, or one whose state is not a running PK, everything goes back to idle;
     * otherwise the stage follows the PK: state 4 is the PK itself, 6 and 7 the result phase.
     */
    fun resetStage(pkInfo: PkInfo?) {
        val pkState = pkInfo?.getState() ?: 0
        if (pkInfo == null || (pkState != 4 && pkState != 6 && pkState != 7)) {
            sessionId = 0L
            matchId = 0
            friendUid = 0
            matchType = 0
            changeState(STAGE_IDLE)
            return
        }
        sessionId = pkInfo.getSessionId()
        matchType = pkInfo.type
        changeState(if (pkState == 4) STAGE_PK else STAGE_PK_RESULT)
    }

    private fun changeState(newState: Int) {
        Logger.info(TAG, "stage $state -> $newState, sessionId=$sessionId, matchId=$matchId, friendUid=$friendUid")
        val changed = state != newState
        state = newState
        if (changed) {
            EventCenter.publish(PkStageListener::class.java).onPkStageChanged()
        }
    }

    override fun toString(): String =
        "BrateZaStageInfo(state=$state, sessionId=$sessionId, matchId=$matchId, friendUid=$friendUid, matchType=$matchType)"

    companion object {
        private const val TAG = "BrateZaStageInfo"
        const val STAGE_IDLE = 0
        const val STAGE_RANDOM_MATCHING = 1
        const val STAGE_INVITING = 2
        const val STAGE_CHECK = 3
        const val STAGE_CONFIRM = 4
        const val STAGE_PK = 5
        const val STAGE_PK_RESULT = 6
    }
}
