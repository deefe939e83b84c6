/*
 * Handles server pushes about cross-room PK on the UI thread: check requests, incoming invites,
 * friend-invite results and random-match results. Each handler first drops or answers null,
 * zero-id, busy and wrong-room cases, then compares the push with shared state:
 * BrateZaSessionManager.pkStageInfo, the BrateZaTimers flags and the current room from
 * RoomSessionManager. Pushes that are accepted either move that stage info forward, to the check
 * or confirm stage, or reset it. They also post ActionEvent names on the default EventBus for the
 * UI and send statistics through BrateZaStatManager and BrateZaStatReport. Most paths answer the
 * server through the PkDataSource taken from ServiceLocator; checkAck holds the shared answer
 * logic for check pushes, and changeToConfirmStage holds the confirm-stage entry used for invites.
 */
package com.yy.huanju.jaldevik.template.brateza.listener

import solrilin.DeviceUtils
import app.numeric.service.VelteNorPresenter
import app.brateza.event.ActionEvent
import app.room.pk.proto.PkCheck
import app.room.pk.proto.RoomPkInvite
import app.room.pk.proto.RoomPkMatchResultNotify
import app.room.pk.proto.RoomPkResultNotify
import app.brateza.model.PkDataSource
import app.brateza.countdown.BrateZaSessionState
import app.brateza.countdown.BrateZaTimers
import app.brateza.countdown.RoomPkLimitUtil
import app.room.session.RoomSessionManager
import app.logging.Logger
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity
import sg.bigo.hello.room.impl.utils.PushUICallBack
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager
import com.yy.huanju.jaldevik.template.brateza.utils.BrateZaStatReport
import com.yy.huanju.jaldevik.template.brateza.utils.statParams
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import org.greenrobot.eventbus.EventBus
import app.core.AppState
import app.room.pkstat.BrateZaStatManager
import app.service.ServiceLocator

/**
 * 处理房内玩家交叉房UI的通用类，对应的监听有
 * {@link #mPkCheckNotify}
 * {@link #mPKInviteNotify}
 * {@link #mPRoomPkResultNotify}
 * {@link #mPRoomPkMatchResultNotify}
 */
object PkNotifyManager {
    private const val TAG = "PkNotifyManager"

    /**
     * Set only by changeToConfirmStage, and only when the user did not click accept, so it holds
     * the last pushed invite that entered the confirm stage; nothing in this object clears it.
     */
    var pendingInviteResponse: RoomPkInvite? = null
    var hasPendingConfirm: Boolean = false

    @JvmField
    val mPkCheckNotify: PushUICallBack<PkCheck> = object : PushUICallBack<PkCheck>() {
        override fun onPushOnUIThread(response: PkCheck?) {
            Logger.info(TAG, "mPkCheckNotify. response $response")
            // A null push is dropped without any ack to the server.
            if (response == null) {
                Logger.info(TAG, "mPkCheckNotify. response is null")
                return
            }
            // Zero ids cannot be compared with local state, so the check is refused at once.
            if (response.sessionId == 0L || response.fromRoomId == 0L) {
                Logger.info(TAG, "mPkCheckNotify. response sessionId == 0 or fromRoomId == 0")
                checkAck(response)
                return
            }
            // While a PK is running or an invite or match countdown is going, the stage is never
            // changed here. A matching session and room still get a success ack, but the ack does
            // not restart the check countdown.
            if (BrateZaSessionManager.isPkStageRunning() ||
                BrateZaTimers.isInviteTimerRunning || BrateZaTimers.isMatchTimerRunning
            ) {
                Logger.warn(TAG, "mPkCheckNotify isBrateZaProcessing")
                // Success needs both the local stage's sessionId and the current room. For
                // example, local session 42 with a push for session 42 but a different checkRoomId
                // gets a failed ack.
                if (response.sessionId == BrateZaSessionManager.pkStageInfo.sessionId &&
                    response.checkRoomId == RoomSessionManager.getInstance().currentRoomId
                ) {
                    checkAck(response, true)
                } else {
                    checkAck(response)
                }
                return
            }

            // For a random-match check, any nonzero local sessionId settles the answer here,
            // before the isMatching test: equal ids succeed and others fail. So a type-1 push that
            // gets further always finds a local sessionId of 0.
            if (response.type == 1) {
                val sessionId = BrateZaSessionManager.pkStageInfo.sessionId
                if (sessionId != 0L) {
                    if (sessionId == response.sessionId) {
                        checkAck(response, true)
                    } else {
                        checkAck(response)
                    }
                    return
                }
            }
            val localPkInfo = BrateZaSessionManager.pkStageInfo
            // Only a room that is waiting in the matching state may pass a check.
            if (!localPkInfo.isMatching) {
                Logger.warn(TAG, "mPkCheckNotify user not in PkMatching, return ")
                checkAck(response)
                return
            }
            Logger.info(
                "RoomPkLimitUtil",
                "user in VelteNor: ${ServiceLocator.get(VelteNorPresenter::class.java)?.isGameRunning}"
            )
            // The local check fails whenever RoomPkLimitUtil.logPkLimitState() returns true.
            // Otherwise it fails only when VelteNorPresenter reports a running game; a missing
            // presenter compares as not equal to true, so it lets the check pass.
            val isUserGameRunning = if (!RoomPkLimitUtil.logPkLimitState()) {
                ServiceLocator.get(VelteNorPresenter::class.java)?.isGameRunning == true
            } else {
                true
            }
            if (!isUserGameRunning) {
                when (response.type) {
                    // For a friend invite, both the sessionId and the checked room must equal the
                    // local values.
                    0 -> {
                        if (response.sessionId == localPkInfo.sessionId) {
                            if (response.checkRoomId == RoomSessionManager.getInstance().currentRoomId) {
                                Logger.info(TAG, "mPkCheckNotify friend check suc")
                                // On success the ack restarts the check countdown for type 0. The
                                // stage then moves to the check stage with the push's sessionId,
                                // and a success report names the other room as the target.
                                checkAck(response, true, true)
                                BrateZaStatManager.getInstance().statAfterCheck(response.sessionId)
                                localPkInfo.changeToCheckStage(response.sessionId, 0)

                                BrateZaStatReport.PK_REQ_SUCCESS.statParams(
                                    RoomSessionManager.getInstance().currentRoomId,
                                    0,
                                    toRoomId = response.fromRoomId,
                                    pkSessionId = response.sessionId
                                ).report()
                            } else {
                                Logger.info(
                                    TAG,
                                    "mPkCheckNotify friend check fail. " +
                                            "response is $response" +
                                            "  local sessionId is ${localPkInfo.sessionId}" +
                                            " loacl roomId is RoomSessionManager.getInstance().currentRoomId"
                                )
                                // On failure the room refuses, stops the running stat with code
                                // 16, and reports the failure with the friend's uid read as an
                                // unsigned value into a long. It then clears the stage.
                                checkAck(response)
                                BrateZaStatManager.getInstance().stopAndReport(16)
                                BrateZaStatReport.PK_REQ_FAILED.statParams(
                                    RoomSessionManager.getInstance().currentRoomId,
                                    0,
                                    initiationFailedReason = 5,
                                    pkSessionId = response.sessionId,
                                    toUid = DeviceUtils.unsignedIntToLong(localPkInfo.friendUid)
                                ).report()
                                localPkInfo.resetStage(null)
                            }
                        } else {
                            // This branch handles a sessionId mismatch the same way as the room
                            // mismatch above.
                            Logger.info(
                                TAG,
                                "mPkCheckNotify friend check fail. " +
                                        "response is $response" +
                                        "  local sessionId is ${localPkInfo.sessionId}" +
                                        " loacl roomId is RoomSessionManager.getInstance().currentRoomId"
                            )
                            checkAck(response)
                            BrateZaStatManager.getInstance().stopAndReport(16)
                            BrateZaStatReport.PK_REQ_FAILED.statParams(
                                RoomSessionManager.getInstance().currentRoomId,
                                0,
                                initiationFailedReason = 5,
                                pkSessionId = response.sessionId,
                                toUid = DeviceUtils.unsignedIntToLong(localPkInfo.friendUid)
                            ).report()
                            localPkInfo.resetStage(null)
                        }
                    }

                    // Here the local sessionId is 0, so the server's sessionId is accepted as long
                    // as it is positive, the checked room is the current one and a matchId is held
                    // locally.
                    1 -> {
                        // 系统匹配不做sessionId校验
                        if (response.sessionId > 0 &&
                            response.checkRoomId == RoomSessionManager.getInstance().currentRoomId &&
                            localPkInfo.matchId != 0
                        ) {
                            Logger.info(TAG, "mPkCheckNotify random match check suc")
                            checkAck(response, true, true)
                            BrateZaStatManager.getInstance().statAfterCheck(response.sessionId)
                            // The server's sessionId, not a local one, goes into the check stage,
                            // together with type 1.
                            localPkInfo.changeToCheckStage(response.sessionId, 1)

                            BrateZaStatReport.PK_REQ_SUCCESS.statParams(
                                RoomSessionManager.getInstance().currentRoomId,
                                1,
                                toRoomId = response.fromRoomId,
                                pkSessionId = response.sessionId
                            ).report()
                        } else {
                            Logger.info(
                                TAG,
                                "mPkCheckNotify random match check fail. " +
                                        "response is $response" +
                                        ", currentRoomId is RoomSessionManager.getInstance().currentRoomId"
                            )
                            // For type 1, checkAck already starts the match cancel or the
                            // immediate reset by itself; the stage is then reset here as well,
                            // without waiting for the cancel callback.
                            checkAck(response)
                            BrateZaStatManager.getInstance().stopAndReport(24)
                            BrateZaStatReport.PK_REQ_FAILED.statParams(
                                RoomSessionManager.getInstance().currentRoomId,
                                1,
                                initiationFailedReason = 5,
                                pkSessionId = response.sessionId
                            ).report()
                            localPkInfo.resetStage(null)
                        }
                    }
                }
            } else {
                // When the local check fails, the room always refuses. It then reports stats by
                // type and resets the stage for every type.
                Logger.info(
                    TAG,
                    "mPkCheckNotify check fail. The user is not pass local check ." +
                            "response sessionId is ${response.sessionId}" +
                            "  local sessionId is ${localPkInfo.sessionId}"

                )
                checkAck(response)

                when (response.type) {
                    0 -> {
                        BrateZaStatManager.getInstance().stopAndReport(16)
                        BrateZaStatReport.PK_REQ_FAILED.statParams(
                            RoomSessionManager.getInstance().currentRoomId,
                            0,
                            initiationFailedReason = 5,
                            pkSessionId = response.sessionId,
                            toUid = DeviceUtils.unsignedIntToLong(localPkInfo.friendUid)
                        ).report()
                    }
                    1 -> {
                        // The type-1 failure report takes the local sessionId, while the type-0
                        // report takes the push's sessionId.
                        BrateZaStatManager.getInstance().stopAndReport(24)
                        BrateZaStatReport.PK_REQ_FAILED.statParams(
                            RoomSessionManager.getInstance().currentRoomId,
                            1,
                            initiationFailedReason = 5,
                            pkSessionId = localPkInfo.sessionId
                        ).report()
                    }
                }

                localPkInfo.resetStage(null)
            }
        }
    }

    @JvmField
    val mPKInviteNotify: PushUICallBack<RoomPkInvite> = object : PushUICallBack<RoomPkInvite>() {
        override fun onPushOnUIThread(inviteResponse: RoomPkInvite?) {
            Logger.info(TAG, "mPKInviteNotify, response $inviteResponse")
            // A null push gets no reply at all.
            if (inviteResponse == null) {
                Logger.info(TAG, "mPKInviteNotify, response is null")
                return
            }

            // Zero ids are answered with true without looking at local state.
            if (inviteResponse.sessionId == 0L || inviteResponse.fromRoomId == 0L) {
                Logger.info(TAG, "mPKInviteNotify. response sessionId == 0 or fromRoomId == 0")
                ServiceLocator.get(PkDataSource::class.java)?.reportOutcome(
                    inviteResponse.sessionId,
                    inviteResponse.fromRoomId,
                    true
                )
                return
            }

            // When the PK limit state holds, a friend invite (type 0) is answered through the
            // named isReject flag. Any other type gets the positional true that the busy answers
            // use.
            if (RoomPkLimitUtil.logPkLimitState()) {
                Logger.warn(TAG, "mPKInviteNotify notPassConfirm")
                if (inviteResponse.type == 0) {
                    ServiceLocator.get(PkDataSource::class.java)?.reportOutcome(
                        inviteResponse.sessionId,
                        inviteResponse.fromRoomId,
                        isReject = true
                    )
                } else {
                    ServiceLocator.get(PkDataSource::class.java)?.reportOutcome(
                        inviteResponse.sessionId,
                        inviteResponse.fromRoomId,
                        true
                    )
                }
                return
            }

            // 如果在pk阶段，直接回复忙
            if (BrateZaSessionManager.isPkStageRunning()) {
                Logger.info(TAG, "mPKInviteNotify, user in Pk")
                ServiceLocator.get(PkDataSource::class.java)?.reportOutcome(
                    inviteResponse.sessionId,
                    inviteResponse.fromRoomId,
                    true
                )
                return
            }


            // 在确认阶段，如果sessionId不同，回复忙
            if (BrateZaTimers.isMatchTimerRunning || BrateZaTimers.isPkTimerRunning) {
                Logger.info(TAG, "mPKInviteNotify, user in isConfirming")
                // A push with the same sessionId as the local stage gets false, the same value the
                // accepting path below sends; any other sessionId is answered as busy.
                if (inviteResponse.sessionId == BrateZaSessionManager.pkStageInfo.sessionId) {
                    ServiceLocator.get(PkDataSource::class.java)?.reportOutcome(
                        inviteResponse.sessionId,
                        inviteResponse.fromRoomId,
                        false
                    )
                } else {
                    ServiceLocator.get(PkDataSource::class.java)?.reportOutcome(
                        inviteResponse.sessionId,
                        inviteResponse.fromRoomId,
                        true
                    )
                }
                return
            }
            val pkInfo = BrateZaSessionManager.pkStageInfo
            // 只有sessionId 和 matchId 都为0 的时候才说明点自己并没有给别人发出请求
            if (pkInfo.sessionId != 0L || pkInfo.matchId != 0) {
                Logger.info(TAG, "mPKInviteNotify, user in inviting")
                ServiceLocator.get(PkDataSource::class.java)?.reportOutcome(
                    inviteResponse.sessionId,
                    inviteResponse.fromRoomId,
                    true
                )
                return
            }

            // Only the owner of the current room may receive an invite; anyone else answers with
            // isReject = true.
            if (RoomSessionManager.getInstance().currentRoom == null || !RoomSessionManager.getInstance().currentRoom!!.isSelfOwner) {
                ServiceLocator.get(PkDataSource::class.java)?.reportOutcome(
                    inviteResponse.sessionId,
                    inviteResponse.fromRoomId,
                    isReject = true
                )
                Logger.info(TAG, "mPKInviteNotify, user not in oneself room permissionDenied")

                return
            }

            // The match timer was already tested above, so only a running invite countdown gives a
            // new reason to answer busy here.
            if (BrateZaTimers.isInviteTimerRunning || BrateZaTimers.isMatchTimerRunning) {
                // 回复忙
                ServiceLocator.get(PkDataSource::class.java)?.reportOutcome(
                    inviteResponse.sessionId,
                    inviteResponse.fromRoomId,
                    true
                )
                return
            }

            if (AppState.getTopActivity() !is ChatRoomActivity) {
                // 不在房间页面时，先保存邀请和收到的时间
                BrateZaSessionState.pkSessionInfo = inviteResponse
                // The invite goes to pkSessionInfo, and the receive time in epoch seconds goes to
                // pkSessionId, e.g. 1_700_000_123_456 ms becomes 1_700_000_123. The stage and
                // pendingInviteResponse are left unchanged on this path.
                BrateZaSessionState.pkSessionId = System.currentTimeMillis() / 1000
                Logger.info(
                    TAG,
                    "mPKInviteNotify save PCS_RoomPkInvite time ${BrateZaSessionState.pkSessionId} PCS_RoomPkInvite is ${BrateZaSessionState.pkSessionInfo}"
                )
            } else {
                // On the room screen the confirm stage starts at once, and the invite is kept in
                // pendingInviteResponse.
                changeToConfirmStage(inviteResponse, false)
            }
            // Both branches above end with the same false answer to the server.
            ServiceLocator.get(PkDataSource::class.java)?.reportOutcome(
                inviteResponse.sessionId,
                inviteResponse.fromRoomId,
                false
            )
        }
    }

    @JvmField
    val mPRoomPkResultNotify: PushUICallBack<RoomPkResultNotify> = object : PushUICallBack<RoomPkResultNotify>() {
        override fun onPushOnUIThread(response: RoomPkResultNotify?) {
            Logger.info(TAG, "mPRoomPkResultNotify, response $response")
            if (response == null) {
                Logger.info(TAG, "mPRoomPkResultNotify, response is null")
                return
            }

            // A zero seqId or roomId ends handling before reportPair.
            if (response.seqId == 0 || response.roomId == 0L) {
                Logger.info(TAG, "mPRoomPkResultNotify. response seqId == 0 or roomId == 0")
                return
            }

            // A result that arrives while a PK is running leaves that PK's stage untouched.
            if (BrateZaSessionManager.isPkStageRunning()) {
                Logger.warn(TAG, "mPRoomPkResultNotify user in pk ")
                return
            }

            if (RoomSessionManager.getInstance().currentRoom == null || !RoomSessionManager.getInstance().currentRoom!!.isSelfOwner) {
                Logger.info(TAG, "mPRoomPkResultNotify, user not in oneself room discarded")
                return
            }

            // The result must be for the room the user both owns and is in now.
            if (response.roomId != RoomSessionManager.getInstance().currentRoomId) {
                Logger.info(
                    TAG,
                    "mPRoomPkResultNotify, user in oneself room, but response.roomid != RoomSessionManager.getInstance().currentRoomId。 discarded"
                )
                return
            }

            val pkInfo = BrateZaSessionManager.pkStageInfo
            if (!pkInfo.isMatching) {
                Logger.warn(TAG, "mPRoomPkResultNotify user not in PkMatching, return ")
                return
            }

            // A different sessionId is only logged, then falls through to the stage reset and
            // reportPair below.
            if (response.sessionId != pkInfo.sessionId) {
                Logger.warn(
                    TAG,
                    "mPRoomPkResultNotify response.sessionid != BrateZaSessionManager.pkStageInfo.sessionId  ${response.sessionId} != ${pkInfo.sessionId}"
                )
            } else {
                // Results 1, 2, 3 and 5 each post their own ActionEvent and stop the running stat
                // with their own code, and only 1 and 2 also send a failure report. Result 4
                // instead shows a toast and cancels the confirm countdown. Any other value does
                // nothing before the reset.
                when (response.result) {
                    1 -> {
                        EventBus.getDefault().post(ActionEvent("action_invite_friend_time_out"))
                        BrateZaStatManager.getInstance().stopAndReport(15)
                        BrateZaStatReport.PK_REQ_FAILED.statParams(
                            RoomSessionManager.getInstance().currentRoomId,
                            0,
                            initiationFailedReason = 1,
                            pkSessionId = pkInfo.sessionId,
                            toUid = DeviceUtils.unsignedIntToLong(pkInfo.friendUid)
                        ).report()
                    }

                    2 -> {
                        EventBus.getDefault().post(ActionEvent("action_invite_friend_refuse"))
                        BrateZaStatManager.getInstance().stopAndReport(14)
                        BrateZaStatReport.PK_REQ_FAILED.statParams(
                            RoomSessionManager.getInstance().currentRoomId,
                            0,
                            initiationFailedReason = 0,
                            pkSessionId = pkInfo.sessionId,
                            toUid = DeviceUtils.unsignedIntToLong(pkInfo.friendUid)
                        ).report()
                    }

                    3 -> {
                        EventBus.getDefault().post(ActionEvent("action_invite_friend_busy"))
                        BrateZaStatManager.getInstance().stopAndReport(12)
                    }

                    4 -> {
                        HelloToast.showResToastDelayedDefault(R.string.y2)
                        BrateZaTimers.cancelConfirmCountDown()
                    }

                    5 -> {
                        EventBus.getDefault().post(ActionEvent("action_invite_friend_permission_denied"))
                        BrateZaStatManager.getInstance()
                            .stopAndReport(13)
                    }
                }
            }
            // The stage is reset whether or not the sessionId matched, after any event has been
            // posted.
            pkInfo.resetStage(null)
            ServiceLocator.get(PkDataSource::class.java)?.reportPair(response.seqId, response.roomId)
        }
    }

    @JvmField
    val mPRoomPkMatchResultNotify: PushUICallBack<RoomPkMatchResultNotify> =
        object : PushUICallBack<RoomPkMatchResultNotify>() {
            // Handles the result of a random match with the same guards as the friend result, but
            // it does not compare sessionIds. After the guards it always resets the stage and
            // calls reportStatus.
            override fun onPushOnUIThread(response: RoomPkMatchResultNotify?) {
                Logger.info(TAG, "mPRoomPkMatchResultNotify response: $response")
                if (response == null) {
                    Logger.info(TAG, "mPRoomPkMatchResultNotify, response is null")
                    return
                }
                if (response.seqId == 0 || response.roomId == 0L) {
                    Logger.info(TAG, "mPRoomPkResultNotify. response seqId == 0 or roomId == 0")
                    return
                }
                if (BrateZaSessionManager.isPkStageRunning()) {
                    Logger.warn(TAG, "mPRoomPkMatchResultNotify user in pk")
                    return
                }

                if (RoomSessionManager.getInstance().currentRoom == null || !RoomSessionManager.getInstance().currentRoom!!.isSelfOwner) {
                    Logger.info(TAG, "mPRoomPkMatchResultNotify, user not in oneself room. discarded")
                    return
                }

                if (response.roomId != RoomSessionManager.getInstance().currentRoomId) {
                    Logger.info(
                        TAG,
                        "mPRoomPkMatchResultNotify, user in oneself room, but response.roomid != RoomSessionManager.getInstance().currentRoomId。 discarded"
                    )
                    return
                }

                val pkInfo = BrateZaSessionManager.pkStageInfo
                if (!pkInfo.isMatching) {
                    Logger.warn(TAG, "mPRoomPkMatchResultNotify user not in PkMatching, return ")
                    return
                }

                // Result 3 only posts the busy event. Result 2 posts its event and a failure
                // report but does not stop the stat. Result 1 posts, stops the stat with code 22
                // and reports. Any other value goes straight to the reset.
                when (response.result) {
                    3 -> {
                        EventBus.getDefault().post(ActionEvent("action_random_match_busy"))
                    }

                    1 -> {
                        EventBus.getDefault().post(ActionEvent("action_random_match_time_out"))
                        BrateZaStatManager.getInstance().stopAndReport(22)
                        BrateZaStatReport.PK_REQ_FAILED.statParams(
                            RoomSessionManager.getInstance().currentRoomId,
                            1,
                            initiationFailedReason = 3,
                            pkSessionId = pkInfo.sessionId
                        ).report()
                    }

                    2 -> {
                        EventBus.getDefault().post(ActionEvent("action_random_match_refuse"))
                        BrateZaStatReport.PK_REQ_FAILED.statParams(
                            RoomSessionManager.getInstance().currentRoomId,
                            1,
                            initiationFailedReason = 0,
                            pkSessionId = pkInfo.sessionId
                        ).report()
                    }
                }
                pkInfo.resetStage(null)
                ServiceLocator.get(PkDataSource::class.java)?.reportStatus(response.seqId, response.roomId)
            }
        }


    /**
     * Sends the answer to a check push and handles what follows a failure. isSuc chooses the
     * progress value, 1 or 0, and isRestartTimer starts the check countdown for the push's type.
     * For example, checkAck(type 1, isSuc false) with matchId 7 reports progress 0, then asks
     * PkDataSource to cancel through observeStatus; its callback shows a toast, posts the not-pass
     * event and resets the stage.
     */
    fun checkAck(response: PkCheck, isSuc: Boolean = false, isRestartTimer: Boolean = false) {
        // Only friend checks post this event here; random-match failures post their own event
        // further down.
        if (!isSuc && response.type == 0) {
            EventBus.getDefault().post(ActionEvent("action_invite_friend_not_pass"))
        }

        // 重新开始校验倒计时
        if (isRestartTimer) {
            // The countdown restarts before the server is told. In this object only the two
            // success paths pass true here.
            BrateZaTimers.startCheckCountDown(response.type)
        }

        ServiceLocator.get(PkDataSource::class.java)
            ?.reportProgress(response.sessionId, response.fromRoomId, if (isSuc) 1 else 0)

        // A failed random-match check also ends the local match attempt.
        if (response.type == 1 && !isSuc) {
            val pkInfo = BrateZaSessionManager.pkStageInfo
            // With no matchId there is nothing to cancel, so the stage is reset right away and
            // observeStatus is never called.
            if (pkInfo.matchId == 0) {
                EventBus.getDefault().post(ActionEvent("action_random_match_not_pass"))
                pkInfo.resetStage(null)
                Logger.error(TAG, "matchId is 0, can not cancel pk, return")
                return
            }

            // On this path the stage is reset inside the callback, when the cancel result arrives,
            // not at the moment the ack is sent.
            ServiceLocator.get(PkDataSource::class.java)
                ?.observeStatus(RoomSessionManager.getInstance().currentRoomId) { it: Int? ->
                    HelloToast.showResToastDelayedDefault(R.string.ajm)

                    EventBus.getDefault().post(ActionEvent("action_random_match_not_pass"))
                    BrateZaSessionManager.pkStageInfo.resetStage(null)
                    Logger.info(TAG, "random match check fail, cancel result: $it")
                }
        }
    }

    /**
     * Moves the stage to confirm for an invite and tells the UI which kind of request arrived. The
     * stage changes before the type is checked, so an unknown type still changes the stage and is
     * only logged.
     */
    fun changeToConfirmStage(response: RoomPkInvite, isUserClickedAcceptBtn: Boolean) {
        // When isUserClickedAcceptBtn is true, pendingInviteResponse keeps whatever it already
        // held.
        if (!isUserClickedAcceptBtn) {
            // 不是用户主动接受时，把当前邀请保存到内存中
            pendingInviteResponse = response
        }
        val stageInfo = BrateZaSessionManager.pkStageInfo
        // The stage takes the sessionId, type and toUid straight from the invite.
        stageInfo.changeToConfirmStage(response.sessionId, response.type, response.toUid)
        when (response.type) {
            0 -> {
                EventBus.getDefault().post(ActionEvent("action_receive_invite_friend"))
            }

            1 -> {
                EventBus.getDefault().post(ActionEvent("action_receive_random_match"))
            }

            else -> {
                Logger.info(TAG, "mPKInviteNotify not support this type: ${response.type}")
            }
        }
    }


}
