/*
 * Turns each PkDataSource call into a room PK protocol message sent through ProtoSourceHelper,
 * with a fresh sequence id from nextSeqId except in the two acks that echo the caller's seqId.
 * Request methods wrap replies in a RequestUICallback, turn a timeout into code 13 and pass the
 * server code to the caller's lambda; fetchPkView instead suspends on ensureSendCoroutine and
 * returns the reply. A successful match or invite moves BrateZaSessionManager.pkStageInfo into a
 * matching or inviting stage, creates and saves a PkStat and publishes onPkMatch, while failures
 * reset the stage and report stats. The cancel methods read matchId or sessionId back from
 * pkStageInfo, so they rely on an earlier successful match or invite.
 */
package com.yy.huanju.jaldevik.template.brateza.impl

import solrilin.DeviceUtils as UidUtils
import app.config.uidcache.ConfigUidCache
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import app.logging.Logger
import app.brateza.model.PkDataSource
import app.brateza.model.PkEventListener
import app.brateza.countdown.BrateZaTimers
import app.room.pk.proto.PkCancelFriendInvite
import app.room.pk.proto.PkCancelFriendInviteRes
import app.room.pk.proto.PkCancelMatchReq
import app.room.pk.proto.PkCancelMatchRes
import app.room.pk.proto.PkCheckAck
import app.room.pk.proto.RoomPkConfirm
import app.room.pk.proto.RoomPkConfirmRes
import app.room.pk.proto.RoomPkInvite
import app.room.pk.proto.RoomPkInviteRes
import app.room.pk.proto.RoomPkMatchReq
import app.room.pk.proto.RoomPkMatchRes
import app.room.pk.proto.RoomPkMatchResultNotifyAck
import app.room.pk.proto.RoomPkResultNotifyAck
import app.room.session.RoomSessionManager
import app.util.CommonUtils as CallHelpers
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager
import com.yy.huanju.jaldevik.template.brateza.utils.BrateZaStatReport
import com.yy.huanju.jaldevik.template.brateza.utils.statParams
import app.core3.ProtoMessage
import app.ipc.client.ProtoSourceHelper
import app.room.pkstat.BrateZaStatManager
import sg.bigo.hello.room.impl.stat.PkStat
import sg.bigo.svcapi.RequestUICallback

private const val TAG = "BrateZaMatchImpl"

/**
 * Keeps no fields of its own; all shared state lives in BrateZaSessionManager.pkStageInfo and the
 * BrateZaStatManager singleton, so results of one call are seen by later calls only through them.
 */
class BrateZaMatchImpl : PkDataSource {

    /**
     * Sends a random match request. The callback gets (13, "") on timeout, (null, "") when the
     * reply is null, and otherwise the reply code with the "errMsg" entry of extraMap, or "" if it
     * is absent.
     */
    override fun setPairCallback(callback: (Int?, String) -> Unit) {

        val req = RoomPkMatchReq()
        val tempId = ProtoSourceHelper.getInstance().nextSeqId
        req.seqId = tempId
        // The request uses its own seq id as matchId, but the stage later stores the reply's
        // curMatchId, which cancellation in observeStatus reads.
        req.matchId = req.seqId
        req.roomId = RoomSessionManager.getInstance().getCurrentRoomId()

        Logger.debug(TAG, "sendRandomPKRequest req = $req")

        ProtoSourceHelper.getInstance().send(
            req,
            object : RequestUICallback<RoomPkMatchRes?>() {
                override fun onUITimeout() {
                    Logger.warn(TAG, "sendRandomPKRequest response timeout")
                    BrateZaSessionManager.pkStageInfo.resetStage(null)
                    reportMatchFailed(13)
                    callback(13, "")
                }

                override fun onUIResponse(res: RoomPkMatchRes?) {
                    Logger.debug(TAG, "sendRandomPKRequest res = $res")
                    val resCode = res?.res
                    // Only a non-null reply with code exactly 200 counts as success; a null reply
                    // falls to the else branch and is reported with reason 13.
                    if (res != null && resCode == 200) {
                        BrateZaSessionManager.pkStageInfo.changeToRandomPkMatchingStage(res.curMatchId)
                        val statManager = BrateZaStatManager.getInstance()
                        val uid = ConfigUidCache.getInstance().getUid()
                        val matchId = res.curMatchId
                        // Session id is passed as 0L here, while fetchPkView passes the session id
                        // and 0 for the match id. The stat is only marked and saved if
                        // createPkStat left a non-null pkStat.
                        statManager.createPkStat(
                            uid, uid,
                            RoomSessionManager.getInstance().getCurrentRoomId(),
                            0L, matchId
                        )
                        statManager.pkStat?.let {
                            it.markStartMatchSuccess(matchId)
                            statManager.saveStat()
                        }
                        EventCenter.publish(PkEventListener::class.java).onPkMatch()
                        // The second argument is 1 here and in observeStatus's cancel report,
                        // while the friend cancel report passes 0.
                        BrateZaStatReport.START_PK_REQ.statParams(
                            RoomSessionManager.getInstance()
                                .getCurrentRoomId().toLong(), 1,
                            pkSessionId = res.curMatchId.toLong()
                        ).report()
                    } else {
                        BrateZaSessionManager.pkStageInfo.resetStage(null)
                        reportMatchFailed(res?.res ?: 13)
                    }
                    // The callback runs after the stage change in both branches, so the caller
                    // already sees the updated pkStageInfo. errMsg is also read on success.
                    val msg = res?.extraMap?.get("errMsg") ?: ""
                    callback(resCode, msg)
                }
            }
        )
    }

    /**
     * Fire-and-forget ack that echoes the caller's seqId; the null callback means no reply or
     * timeout is handled.
     */
    override fun reportStatus(seqId: Int, roomId: Long) {
        val req = RoomPkMatchResultNotifyAck()
        req.seqId = seqId
        req.roomId = roomId
        Logger.debug(TAG, "pkMatchResultNotifyAck req = $req")
        ProtoSourceHelper.getInstance().send<ProtoMessage>(req, null)
    }

    /**
     * Same fire-and-forget shape as reportStatus, with a RoomPkResultNotifyAck instead.
     */
    override fun reportPair(seqId: Int, roomId: Long) {
        val req = RoomPkResultNotifyAck()
        req.seqId = seqId
        req.roomId = roomId
        Logger.debug(TAG, "pkResultNotifyAck req = $req")
        ProtoSourceHelper.getInstance().send<ProtoMessage>(req, null)
    }

    /**
     * Shared by observeResult (confirmType 1) and rejectPKRequest (confirmType 0). A timeout
     * yields 13 and a null reply yields null.
     */
    fun handlePKRequest(
        confirmType: Int,
        sessionId: Long,
        fromRoomId: Long,
        callback: (Int?) -> Unit,
    ) {
        val req = RoomPkConfirm()
        req.seqId = ProtoSourceHelper.getInstance().nextSeqId
        req.sessionId = sessionId
        req.fromRoomId = fromRoomId
        req.confirmRes = confirmType

        Logger.debug(TAG, "handlePKRequest req $req")
        ProtoSourceHelper.getInstance().send(
            req,
            object : RequestUICallback<RoomPkConfirmRes?>() {
                override fun onUITimeout() {
                    Logger.warn(TAG, "handlePKRequest response timeout")
                    callback(13)
                }

                override fun onUIResponse(res: RoomPkConfirmRes?) {
                    Logger.debug(TAG, "handlePKRequest response ${res}")

                    val resCode = res?.resCode

                    // The confirm countdown starts only when confirmType is 1, the code is 200 and
                    // no PK stage is already running. For example, confirmType 0 with code 200
                    // just passes 200 back.
                    if (confirmType == 1) {
                        if (resCode == 200 && !BrateZaSessionManager.isPkStageRunning()) {
                            BrateZaTimers.startConfirmTimerCountDown()
                        }
                    }
                    callback(res?.resCode)
                }

            }
        )
    }

    /**
     * Replaces whatever pkStat the manager held with a new PkStat, marks the start as failed with
     * the given reason and reports it at once rather than saving it. Timeouts and null replies
     * both arrive here as 13.
     */
    private fun reportMatchFailed(reason: Int) {
        val statManager = BrateZaStatManager.getInstance()
        val uid = ConfigUidCache.getInstance().getUid()
        val roomId = RoomSessionManager.getInstance().getCurrentRoomId()
        val stat = PkStat(uid, uid, roomId, statManager.extraInfo)
        statManager.pkStat = stat
        stat.markStartMatchFailed(reason)
        statManager.reportStat()
    }

    override fun observeResult(sessionId: Long, fromRoomId: Long, callback: (Int?) -> Unit) {
        handlePKRequest(1, sessionId, fromRoomId, callback)
    }

    override fun rejectPKRequest(sessionId: Long, fromRoomId: Long, callback: (Int?) -> Unit) {
        handlePKRequest(0, sessionId, fromRoomId, callback)
    }

    /**
     * Cancels the random match whose id is in pkStageInfo.matchId. The PK_REQ_FAILED report with
     * reason 4 is sent on any reply, including a null one or a non-200 code, and the stage is not
     * reset here.
     */
    override fun observeStatus(fromRoomId: Long, callback: (Int?) -> Unit) {
        val req = PkCancelMatchReq()
        req.seqId = ProtoSourceHelper.getInstance().nextSeqId
        req.matchId = BrateZaSessionManager.pkStageInfo.matchId
        req.roomId = fromRoomId
        Logger.debug(TAG, "cancelRandomPKRequest req $req")
        ProtoSourceHelper.getInstance().send(req, object : RequestUICallback<PkCancelMatchRes?>() {
            override fun onUITimeout() {
                Logger.warn(TAG, "cancelRandomPKRequest response timeout")
                callback(13)
            }

            override fun onUIResponse(res: PkCancelMatchRes?) {
                Logger.debug(TAG, "cancelRandomPKRequest response $res")
                BrateZaStatReport.PK_REQ_FAILED.statParams(
                    RoomSessionManager.getInstance().getCurrentRoomId(),
                    1,
                    initiationFailedReason = 4,
                    pkSessionId = BrateZaSessionManager.pkStageInfo.matchId.toLong()
                ).report()
                callback(res?.res)
            }
        })
    }

    /**
     * Cancels the friend invite identified by pkStageInfo.sessionId. The code is read from the
     * reply's rescode field, so a null reply gives null.
     */
    override fun cancelFriendPKRequest(fromRoomId: Long, callback: (Int?) -> Unit) {
        val req = PkCancelFriendInvite()
        req.seqId = ProtoSourceHelper.getInstance().nextSeqId
        req.sessionId = BrateZaSessionManager.pkStageInfo.sessionId
        req.fromRoomId = fromRoomId
        Logger.debug(TAG, "cancelFriendPKRequest req $req")
        ProtoSourceHelper.getInstance().send(req, object : RequestUICallback<PkCancelFriendInviteRes?>() {
            override fun onUITimeout() {
                Logger.warn(TAG, "cancelFriendPKRequest response timeout")
                callback(13)
            }

            override fun onUIResponse(res: PkCancelFriendInviteRes?) {
                Logger.debug(TAG, "cancelFriendPKRequest response ${res}")
                val roomId = RoomSessionManager.getInstance().getCurrentRoomId()
                val stageInfo = BrateZaSessionManager.pkStageInfo
                // friendUid is stored as an Int and is widened as unsigned, so a negative Int
                // becomes a large positive Long uid.
                BrateZaStatReport.PK_REQ_FAILED.statParams(
                    roomId,
                    0,
                    toUid = UidUtils.unsignedIntToLong(stageInfo.friendUid),
                    initiationFailedReason = 4,
                    pkSessionId = stageInfo.sessionId
                ).report()
                callback(res?.rescode)
            }
        })
    }

    /**
     * Suspends until the invite reply arrives and returns it only after the sequence check passes;
     * null means timeout or mismatch.
     */
    override suspend fun fetchPkView(toUid: Int): RoomPkInviteRes? {
        val req = RoomPkInvite()
        val tempId: Int = ProtoSourceHelper.getInstance().nextSeqId
        req.seqId = tempId
        req.toUid = toUid
        Logger.debug(TAG, "sendFriendPKRequest req $req")

        val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<RoomPkInviteRes>(req)

        Logger.debug(TAG, "sendFriendPKRequest res $res")
        // A null reply is counted as an invite failure with code 13 against toUid and leaves
        // pkStageInfo untouched.
        if (res == null) {
            BrateZaStatManager.getInstance().markInviteFailed(
                ConfigUidCache.getInstance().getUid(),
                RoomSessionManager.getInstance().currentRoomId,
                13, // timeout
                toUid
            )
            return null
        }

        // A reply whose seqId differs from the one sent posts the
        // "action_invite_friend_permission_denied" event on the default EventBus and returns null,
        // with no stage change or stat.
        if (tempId != res.seqId) {
            Logger.warn(
                TAG,
                "sendFriendPKRequest server error, tempId != res?.seqId: $tempId != ${res.seqId}"
            )
            CallHelpers.postActionEvent("action_invite_friend_permission_denied", org.greenrobot.eventbus.EventBus.getDefault())

            return null
        }
        // Code 200 moves the stage to inviting with the server's sessionId and toUid. Any other
        // code resets the stage and records that code as the invite failure, and the reply is
        // still returned.
        if (res.resCode == 200) {
            BrateZaSessionManager.pkStageInfo.changeToInvitingStage(res.sessionId, toUid)
            val statManager = BrateZaStatManager.getInstance()
            val uid = ConfigUidCache.getInstance().getUid()
            val sessionId = res.sessionId
            statManager.createPkStat(
                uid, uid,
                RoomSessionManager.getInstance().getCurrentRoomId(),
                sessionId, 0
            )
            statManager.pkStat?.let {
                it.markStartInviteSuccess(sessionId, toUid)
                statManager.saveStat()
            }
            EventCenter.publish(PkEventListener::class.java).onPkMatch()
        } else {
            BrateZaSessionManager.pkStageInfo.resetStage(null)
            BrateZaStatManager.getInstance().markInviteFailed(
                ConfigUidCache.getInstance().getUid(),
                RoomSessionManager.getInstance().currentRoomId,
                res.resCode,
                toUid
            )
        }
        return res
    }

    /**
     * Maps the two flags to a reply code, with isReject taking priority: (isAccept=true,
     * isReject=true) gives 9, (false, false) gives 200, and (true, false) gives 11.
     */
    override fun reportOutcome(sessionId: Long, fromRoomId: Long, isAccept: Boolean, isReject: Boolean) {
        val req = RoomPkInviteRes()
        req.seqId = ProtoSourceHelper.getInstance().nextSeqId
        req.sessionId = sessionId
        req.fromRoomId = fromRoomId
        req.resCode = if (isReject) 9
        else if (!isAccept) 200
        else 11
        Logger.debug(TAG, "pkInviteAck req = $req")
        ProtoSourceHelper.getInstance().send<ProtoMessage>(req, null)
    }

    /**
     * Forwards checkRes unchanged in a fire-and-forget PkCheckAck with a fresh seq id.
     */
    override fun reportProgress(sessionId: Long, fromRoomId: Long, checkRes: Int) {
        val req = PkCheckAck()
        req.seqId = ProtoSourceHelper.getInstance().nextSeqId
        req.sessionId = sessionId
        req.fromRoomId = fromRoomId
        req.checkRes = checkRes
        Logger.debug(TAG, "checkCanStartPK req = $req")
        ProtoSourceHelper.getInstance().send<ProtoMessage>(req, null)
    }
}
