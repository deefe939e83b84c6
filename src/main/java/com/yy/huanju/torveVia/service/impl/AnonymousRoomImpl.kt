/*
 * Runs the client side of an anonymous one-to-one matched room. showResult enters the room once an
 * audio conflict check passes. handleRoomStatusReceive merges each newer room status and
 * exitRoomInternal tears everything down. A non-null curRoomStatus marks being in a room: most
 * methods return early, return null or return 0 without it, and entry registers the push handlers,
 * quiz broadcast listener, join-channel callback, ping timer and connection listener that exit
 * unregisters. Quiz and identity calls suspend on server requests. Exit data is saved as JSON in
 * session preferences whenever the add-friend flag, the other side's identity or the room changes,
 * so it survives process death.
 */
package com.yy.huanju.torveVia.service.impl

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import com.draravik.torveVia.endofchat.EndOfChatActivity
import com.draravik.torveVia.matchedroom.AnonymousRoomActivity
import com.google.gson.Gson
import com.yy.huanju.torveVia.constants.EIdentityPublishStatus
import com.yy.huanju.torveVia.constants.ELineLeaveReason
import com.yy.huanju.torveVia.floatwindow.AnonymousFloatWindowManager
import com.yy.huanju.torveVia.matchedroom.AnonymousRoomScreeManager
import app.torvevia.room.listener.AnonymousRoomListener
import com.yy.huanju.torveVia.service.AnonymousExitData
import app.anonymous.quiz.AnonymousQuizService as IAnonymousRoom
import com.yy.huanju.torveVia.service.protocol.AnonymousRoomStatus
import app.masked.pcs.MaskedDiceOnReq
import app.masked.pcs.MaskedDiceOnRes
import app.masked.pcs.MaskedGetRemainingTimesReq
import app.masked.pcs.MaskedGetRemainingTimesRes
import app.masked.pcs.MaskedPopupReport
import app.masked.pcs.MaskedOpenIdentityReq as OperateIdentityReq
import app.masked.pcs.MaskedOpenIdentityRes as OperateIdentityRes
import app.masked.pcs.MaskedUserStatusPing as PingReq
import app.masked.pcs.MaskedGetUserStatusReq as PullRoomStatusReq
import app.masked.pcs.MaskedGetUserStatusRes as PullRoomStatusRes
import app.masked.pcs.MaskedUserHangUpReq as QuitReq
import app.masked.pcs.MaskedUserHangUpRes as QuitRes
import com.yy.huanju.torveVia.stat.TorveViaStatReport
import anonymous.dating.stat.AnonymousStatManager
import com.yy.huanju.torveVia.utils.AnonymousResourceUtil
import anonymous.dating.tracking.ElapsedTimer
import com.yy.huanju.torveVia.utils.FriendRelationChangeUtil
import anonymous.dating.tracking.QuizSession
import app.dalrorex.DalroRexManager
import com.yy.huanju.dalrorex.ConflictType
import app.contact.loader.ContactPool
import q.y.a.eventcenter.EventCenter.publish
import com.yy.huanju.kotlinex.ensureSendCoroutine
import app.room.session.RoomSessionHelper as ActivityStack
import app.threading.VoiceChannelHelper as SdkHelper
import app.pref.Preferences
import app.media.transfer.CountDownTimer2 as RepeatTimer
import com.yy.huanju.util.HelloToast
import app.logging.Logger as LogUtil
import com.yy.huanju.visitor.VisitorStateManager
import app.threading.unregisterListener
import app.threading.registerListener
import com.yy.sdk.util.fromJsonOrNull
import dora.voice.changer.R
import talrero.`HroomMaskedQuizServer$GetMatchQuizReq` as GetMatchQuizReq
import talrero.`HroomMaskedQuizServer$GetMatchQuizRes` as GetMatchQuizRes
import talrero.`HroomMaskedQuizServer$StartMatchQuizReq` as StartMatchQuizReq
import talrero.`HroomMaskedQuizServer$StartMatchQuizRes` as StartMatchQuizRes
import java.util.TreeMap
import kotlin.LazyThreadSafetyMode
import kotlin.Pair
import kotlin.coroutines.suspendCoroutine
import kotlin.math.max
import kotlinx.coroutines.launch
import app.core.LoginChecker
import sg.bigo.hello.framework.coroutines.appScope
import sg.bigo.kt.coroutine.AppDispatchers
import net.renvatec.listener.LinkdConnListener as LinkdConnStatListener
import app.ipc.client.ProtoSourceHelper
import app.tunnel.TunnelDelegate
import talrero.`HroomMaskedQuizServer$AnswerQuizReq` as AnswerQuizReq
import talrero.`HroomMaskedQuizServer$AnswerQuizRes` as AnswerQuizRes
import talrero.`HroomMaskedQuizServer$QuizInfo` as QuizInfo

/**
 * Room state lives in instance fields that showResult fills and exitRoomInternal resets. This
 * object also listens for link connection changes, to resync the room and restart pings after
 * reconnecting.
 */
class AnonymousRoomImpl : IAnonymousRoom, LinkdConnStatListener {

    /**
     * Lazy holders keep one handler instance per object, so the instance unregistered in
     * exitRoomInternal is the same one registered in showResult. NONE mode does no locking, so
     * first access is expected on one thread.
     */
    private val quizBroadcastHandler by lazy(LazyThreadSafetyMode.NONE) { QuizBroadcastCallback(this) }
    private val diceResultPushHandler by lazy(LazyThreadSafetyMode.NONE) { DiceResultPushCallback(this) }

    companion object {
        private const val TAG = "AnonymousRoomImpl"

        /**
         * 处理收到的房间信息
         *
         * @param recvRoomStatus 收到的新房间信息
         */
        internal fun AnonymousRoomImpl.handleRoomStatusReceive(recvRoomStatus: AnonymousRoomStatus) {
            LogUtil.i(
                TAG,
                "handleRoomStatusReceive, roomStatus = $recvRoomStatus"
            )

            // Status that arrives while no room is held is dropped. A pull or push that lands
            // after exitRoomInternal cleared curRoomStatus therefore cannot bring the room back.
            val oldRoomSt = curRoomStatus ?: run {
                LogUtil.e(
                    TAG,
                    "handleRoomStatusReceive but curRoomStatus is null, intercept."
                )
                return
            }

            // check match id, intercept diff push
            if (oldRoomSt.matchId != recvRoomStatus.matchId) {
                LogUtil.e(
                    TAG,
                    "handleRoomStatusReceive but matchId is not matched, intercept."
                )
                return
            }

            // check timestamp, intercept timestamp smaller push
            if (oldRoomSt.timestamp > recvRoomStatus.timestamp) {
                LogUtil.e(
                    TAG,
                    "handleRoomStatusReceive but current timestamp is larger than the new, intercept."
                )
                return
            }

            // check room state, intercept invalid state push
            val state = recvRoomStatus.state
            // Only states 0 to 3 are accepted. State 0 is handled below as the room still running,
            // and 1, 2 and 3 as end states mapped to leave reasons.
            if (state != 0 && state != 2 && state != 3 && state != 1) {
                LogUtil.e(
                    TAG,
                    "handleRoomStatusReceive but room state is undefined, intercept."
                )
                return
            }

            // The held status is replaced before the branches run. The elapsed timer is
            // re-anchored to the server's curTime, which is in seconds, so curTime 1000 gives a
            // startWallTime of 1,000,000 ms, and getLeftTime and getQuizStep follow the server
            // clock from here on.
            curRoomStatus = recvRoomStatus
            elapsedTimer.startWallTime = recvRoomStatus.curTime * 1000L
            elapsedTimer.startElapsedTime = SystemClock.elapsedRealtime()

            if (recvRoomStatus.state == 0) {
                // 己方匿名状态
                val oldMySt = oldRoomSt.myIdentifyStatus
                val newMySt = recvRoomStatus.myIdentifyStatus
                // My side only ever moves forward to published. Any other change of my status
                // updates curRoomStatus silently, without stats or listener callbacks.
                if (oldMySt != newMySt && newMySt == EIdentityPublishStatus.PUBLISHED.status) {
                    AnonymousStatManager.statInfo?.myIdentifyStatus = newMySt
                    AnonymousStatManager.needSave = true
                    publish(AnonymousRoomListener::class.java).onMyIdentifyPublished()
                }

                // 对方匿名状态
                val oldOtherSt = oldRoomSt.otherIdentifyStatus
                val newOtherSt = recvRoomStatus.otherIdentifyStatus
                if (oldOtherSt != newOtherSt) {
                    when (newOtherSt) {
                        EIdentityPublishStatus.NOT_PUBLISH.status -> {
                            // 对方未发布时保留原状态
                            recvRoomStatus.otherIdentifyStatus = oldOtherSt
                        }
                        EIdentityPublishStatus.PUBLISHED.status -> {
                            AnonymousStatManager.statInfo?.otherIdentifyStatus = newOtherSt
                            AnonymousStatManager.needSave = true
                            publish(AnonymousRoomListener::class.java).onOtherIdentifyPublished()
                            // curRoomStatus already holds the new status, so the saved exit data
                            // records the other side as published.
                            reportExitData()

                            // The prompt to publish back is only sent when my side has not yet
                            // published at all.
                            if (newMySt == EIdentityPublishStatus.NOT_PUBLISH.status) {
                                publish(AnonymousRoomListener::class.java).onInvitedToPublishIdentify()
                            }
                        }
                        else -> {}
                    }
                }

                // Fires once, on the transition from not-all-published to all-published, using the
                // counts and fan flags from the new status.
                if (!oldRoomSt.isAllPublished && recvRoomStatus.isAllPublished) {
                    publish(AnonymousRoomListener::class.java).onAllIdentifyPublished(
                        recvRoomStatus.historyFriendCount,
                        ContactPool.getInstance().hasContactInfo(recvRoomStatus.otherUid),
                        recvRoomStatus.isMyFan,
                        recvRoomStatus.isOtherFan
                    )
                }

                if (!recvRoomStatus.isAllPublished) {
                    // Countdown listeners are fed only while at least one side is still anonymous.
                    publish(AnonymousRoomListener::class.java).onTimeLimitUpdate(getLeftTime())
                }

                // Both null and false lead to a rejoin, so each accepted running-state status
                // rejoins with its possibly refreshed sid and token, unless reportSkipped is true.
                if (reportSkipped != true) {
                    SdkHelper.instance.joinChannel(
                        recvRoomStatus.myUid,
                        recvRoomStatus.otherUid,
                        recvRoomStatus.sid,
                        recvRoomStatus.token
                    )
                }
            } else { // 收到结束状态，则直接退出房间
                // Every accepted end state exits with the end page, passing the received status so
                // the page can use its start and end times. State 1 maps to NORMAL, 2 to
                // LINE_DROPPED and 3 to OVER_TIME_LIMIT.
                exitRoomInternal(
                    recvRoomStatus, true, when (recvRoomStatus.state) {
                        1 -> ELineLeaveReason.NORMAL
                        2 -> ELineLeaveReason.LINE_DROPPED
                        else -> {
                            ELineLeaveReason.OVER_TIME_LIMIT
                        }
                    }
                )
            }
        }
    }

    /**
     * Set only in showResult's onDismissed and in handleRoomStatusReceive, and cleared only in
     * exitRoomInternal. Non-null means the user is in a room.
     */
    @JvmField internal var curRoomStatus: AnonymousRoomStatus? = null

    /**
     * 是否已经申请过加好友
     */
    private var hasAppliedAddFriend = false

    /**
     * 冻结倒计时开始时间（ms）
     */
    internal var identityCountdownStart = 0L

    /**
     * 倒计时开始时间（ms）
     */
    @JvmField var publishCountdownStart = 0L

    /**
     * 倒计时总时长（单位：s）
     */
    @JvmField var publishDuration = 0

    /**
     * 倒计时剩余时间（单位：s）
     */
    @JvmField var publishCountdownSeconds = 0

    /**
     * 为 true 时不重新加入频道
     */
    internal var reportSkipped: Boolean? = null

    /**
     * 连线开始时间（ms）
     */
    private var lineStartTime = 0L

    /**
     * This public field is only written here on exit, where it is reset to 0.
     */
    @JvmField var pendingIdentityOp = 0

    /**
     * 总剩余时间（单位：s）
     */
    private var remainTime: Int = 300

    /**
     * Set together with remainTime on entry and returned by getOpponentUid. It stays at 300 until
     * a room is entered, and exitRoomInternal does not reset it.
     */
    private var maxTime: Int = 300

    /**
     * 以服务器时间戳为基准的时间戳
     */
    private val elapsedTimer = ElapsedTimer()

    /**
     * Kept as single lazy instances for the same register and unregister pairing as the quiz and
     * dice handlers.
     */
    private val roomStatusPushHandler by lazy(LazyThreadSafetyMode.NONE) { RoomStatusPushCallback(this) }
    private val publishIdentifyPushHandler by lazy(LazyThreadSafetyMode.NONE) { PublishIdentifyPushCallback(this) }

    /**
     * Defaults to true and is set to true again on entry, so saved exit data assumes the app was
     * killed until exitRoomInternal records the real leave reason.
     */
    private var killedByApp: Boolean = true

    /**
     * Keyed by quiz id and kept sorted by it. putMatchQuiz fills it, getQuizRecord reads it, and
     * exit clears it.
     */
    @JvmField val quizSessions: TreeMap<Int, QuizSession> = TreeMap()

    /**
     * 心跳定时器
     */
    internal val pingTimer by lazy(LazyThreadSafetyMode.NONE) {
        // Repeats every 5 s. It is started on entry, started and stopped from onLinkdConnStat and
        // cancelled on exit.
        RepeatTimer(
            300000L,
            5000L
        ).apply {
            listener = PingTimerCallback(this@AnonymousRoomImpl)
        }
    }

    /**
     * For example, "GetMatchQuiz_C" becomes "talrero/HroomMaskedQuizService/GetMatchQuiz_C".
     */
    private fun quizMethodPath(name: String) =
        "talrero/HroomMaskedQuizService/$name"

    /**
     * Captures matchId and timestamp on the calling thread, then sends on the app dispatcher.
     * Outside a room it does nothing, so a timer tick after exit sends no ping.
     */
    internal fun doSendPing() {
        val curStatus = curRoomStatus ?: return
        val ping = PingReq().apply {
            matchId = curStatus.matchId
            timestamp = curStatus.timestamp
        }
        appScope.launch(AppDispatchers.d()) {
            doSendPing(ping)
        }
    }

    /**
     * One instance is added in showResult and removed in exitRoomInternal, so removal must use
     * this same lazy object.
     */
    private val joinChannelResCallback by lazy(LazyThreadSafetyMode.NONE) { JoinChannelCallback(this) }

    /**
     * 退出匿拍房间
     *
     * @param room 新的房间信息，可能为null
     * @param showEndPage 是否展示结束页
     * @param leaveReason 退出房间理由
     */
    internal fun exitRoomInternal(
        room: AnonymousRoomStatus?,
        showEndPage: Boolean,
        leaveReason: ELineLeaveReason
    ) {
        // The early return makes a second exit harmless. onLeave can trigger two exits, one
        // immediate and one from the server reply, and only the first does any work.
        if (curRoomStatus == null) {
            LogUtil.i(
                TAG,
                "onLogoutInner, user is not in annoymous room, ignore."
            )
            return
        }

        LogUtil.i(
            TAG,
            "onLogoutInner, curRoomStatus = $curRoomStatus, resultRoomStatus = $room, shouldShowEndPage = $showEndPage, leaveReason = $leaveReason"
        )

        // 退出房间上报
        val curStage: Int? = when (leaveReason.ordinal) {
            0 -> 33
            1 -> 32
            2 -> 38
            3 -> 34
            4 -> 35
            5 -> 36
            6 -> 37
            7 -> 39
            else -> null
        }
        // Only an app-kill exit gets a stop reason, chosen by whether the stats say the app was in
        // the background. Every other reason yields null, which is stored as 0.
        val stopReason: Int? = when (leaveReason) {
            ELineLeaveReason.UI_APPLICATION_KILLED -> {
                if (AnonymousStatManager.statInfo?.isBackground == true) {
                    92
                } else {
                    91
                }
            }
            else -> null
        }

        AnonymousStatManager.statInfo?.let {
            it.curStage = curStage ?: it.curStage
            it.stopReason = stopReason ?: 0
            it.lineEndTs = SystemClock.elapsedRealtime()
        }
        // needSave is cleared before finishStat, so the finished stats are not flagged for another
        // save.
        AnonymousStatManager.needSave = false
        AnonymousStatManager.INSTANCE.finishStat()

        // killedByApp must be set before reportExitData, and reportExitData must run before
        // curRoomStatus is cleared, because it reads both uids and the other side's identity
        // status from it.
        killedByApp = leaveReason == ELineLeaveReason.UI_APPLICATION_KILLED
        reportExitData()

        // Clears the same fields that showResult and the identity and quiz calls set, so the next
        // room starts from defaults.
        curRoomStatus = null
        reportSkipped = null
        hasAppliedAddFriend = false
        identityCountdownStart = 0L
        lineStartTime = 0L
        publishCountdownStart = 0L
        publishDuration = 0
        publishCountdownSeconds = 0
        pendingIdentityOp = 0
        quizSessions.clear()
        // Unregisters the exact push and broadcast handler instances that showResult registered.
        ProtoSourceHelper.getInstance().unRegisterPush(roomStatusPushHandler)
        ProtoSourceHelper.getInstance().unRegisterPush(publishIdentifyPushHandler)
        ProtoSourceHelper.getInstance().unRegisterPush(diceResultPushHandler)
        TunnelDelegate.getInstance().unregisterListener(
            "talrero/HroomMaskedQuizService/QuizBroadcast",
            quizBroadcastHandler
        )
        // The join callback is removed before leaving the channel, so the leave and any late join
        // result no longer reach this room's callback.
        SdkHelper.instance.removeJoinChannelResCallback(joinChannelResCallback)
        SdkHelper.instance.leaveChannel(reset = true)
        pingTimer.cancel()
        FriendRelationChangeUtil.unregister()

        val anyScreenManager = AnonymousRoomScreeManager
        anyScreenManager.clear()
        TorveViaStatReport.topicShowTimes = 0
        TorveViaStatReport.truthShowTimes = 0
        unregisterListener(this)
        AnonymousResourceUtil.closeInstance()

        // The end page needs both a final status and showEndPage. The duration is endTime minus
        // startTime, so 1300 and 1000 give 300 in the status's own unit. The opponent counts as
        // adding a friend only when their userOpenStatus entry equals 1. Without a live top
        // activity no page opens.
        if (room != null && showEndPage) {
            ActivityStack.getInstance().getTopAliveActivity()?.let { activity ->
                val lineDuration = room.endTime - room.startTime
                val oppFriendState = room.userOpenStatus[room.otherUid]
                val isOppAddFriend =
                    oppFriendState != null && oppFriendState == 1
                EndOfChatActivity.startInstance(
                    activity,
                    room.otherUid,
                    lineDuration,
                    isOppAddFriend,
                    room.matchId
                )
            }
        }
        AnonymousFloatWindowManager.instance.removeWindowView()

        // Listeners are told only after teardown, so they already see curRoomStatus as null.
        publish(AnonymousRoomListener::class.java).onQuitAnonymousRoom()

        TorveViaStatReport.EXPOSED_MATCH_END.Builder().report()
    }

    /**
     * A matchId of 0 is treated as not being in a room. The reply passes through
     * handleRoomStatusReceive, which re-checks the room and matchId, so a reply landing after exit
     * or in a different room is dropped.
     */
    internal fun pullAnonymousRoomStatus() {
        val matchId = curRoomStatus?.matchId ?: 0L
        if (matchId == 0L) {
            return
        }

        appScope.launch(AppDispatchers.d()) {
            val req = PullRoomStatusReq().apply { this.matchId = matchId }
            val res: PullRoomStatusRes? = ProtoSourceHelper.getInstance().ensureSendCoroutine(req)
            res?.roomStatus?.let { handleRoomStatusReceive(it) }
        }
    }

    /**
     * Each call overwrites the single saved entry. Outside a room the uids become 0 and the status
     * UN_KNOW, but exitRoomInternal calls this before clearing the room.
     */
    private fun reportExitData() {
        val data = AnonymousExitData(
            killedByApp,
            curRoomStatus?.otherUid ?: 0,
            curRoomStatus?.myUid ?: 0,
            curRoomStatus?.otherIdentifyStatus
                ?: EIdentityPublishStatus.UN_KNOW.status,
            hasAppliedAddFriend,
            lineStartTime
        )
        LogUtil.i(TAG, "quitData: $data")
        Preferences.sessionPrefs.anonymousRoomQuitInfo.set(Gson().toJson(data))
    }

    /**
     * True only after reset has run for the current room. Exit sets it back to false.
     */
    override fun isQuizAvailable(): Boolean = hasAppliedAddFriend

    /**
     * Returns null outside a room. Otherwise it suspends until ResumeCallback resumes the
     * continuation with the tunnel reply.
     */
    override suspend fun getMatchQuiz(quizId: Int): GetMatchQuizRes? {
        val curStatus = curRoomStatus ?: return null
        val req = GetMatchQuizReq.newBuilder()
            .setSeqId(ProtoSourceHelper.getInstance().nextSeqId)
            .setMatchId(curStatus.matchId)
            .setQuizId(quizId).build()
        val res = suspendCoroutine<GetMatchQuizRes?> { continuation ->
            TunnelDelegate.getInstance().sendPb(
                quizMethodPath("GetMatchQuiz_C"),
                req,
                ResumeCallback(continuation)
            )
        }
        return res
    }

    override suspend fun answerQuiz(
        quizId: Int,
        questionIdx: Int,
        optionIdx: Int
    ): AnswerQuizRes? {
        // Same request and suspend pattern as getMatchQuiz, with the question and option indexes
        // added and both request and reply logged.
        val curStatus = curRoomStatus ?: return null
        val req = AnswerQuizReq.newBuilder()
            .setSeqId(ProtoSourceHelper.getInstance().nextSeqId)
            .setMatchId(curStatus.matchId)
            .setQuizId(quizId)
            .setQuestionIdx(questionIdx)
            .setOptionIdx(optionIdx).build()
        LogUtil.i(TAG, "answerQuiz req = $req")
        val res =
            suspendCoroutine<AnswerQuizRes?> { continuation ->
                TunnelDelegate.getInstance().sendPb(
                    quizMethodPath("AnswerQuiz_C"),
                    req,
                    ResumeCallback(continuation)
                )
            }
        LogUtil.i(TAG, "answerQuiz res = $res")
        return res
    }

    override fun clearQuiz() {
        // Sends a popup report of type 1 with no reply callback. cancelQuiz sends type 2 the same
        // way.
        ProtoSourceHelper.getInstance().send<MaskedPopupReport>(MaskedPopupReport().apply { type = 1 }, null)
    }

    override fun getFreezeProgress(): Pair<Int, Float> {
        // A 10-second window measured from identityCountdownStart. If it started 4000 ms ago, the
        // result is 6000 ms and 0.6, and the value never drops below 0. With the start reset to 0,
        // any uptime over 10 s gives 0.
        val left = max(10000L - (SystemClock.elapsedRealtime() - identityCountdownStart), 0L).toInt()
        return Pair(left, left / 10000f)
    }

    override fun getQuizStep(): Int {
        val curStatus = curRoomStatus ?: return 0
        // Seconds since the room's server start time, using the re-anchored timer. Returns 0
        // before the start time or outside a room.
        return max(elapsedTimer.elapsedSeconds - curStatus.startTime, 0)
    }

    override fun getExitData(): AnonymousExitData? {
        // Reads back the JSON last written by reportExitData, so it can report a room that ended
        // in an earlier process.
        return Gson().fromJsonOrNull(
            Preferences.sessionPrefs.anonymousRoomQuitInfo.get(),
            AnonymousExitData::class.java
        )
    }

    override fun getLeftTime(): Int {
        curRoomStatus?.let {
            // With remainTime 300, server time at 1120 s and startTime 1000, the result is 300 -
            // 120 = 180. It never goes below 0.
            val leftSeconds = remainTime - (elapsedTimer.elapsedSeconds - it.startTime)
            return max(leftSeconds, 0)
        }
        return 0
    }

    override suspend fun startMatchQuiz(): StartMatchQuizRes? {
        val curStatus = curRoomStatus ?: return null
        val req = StartMatchQuizReq.newBuilder()
            .setSeqId(ProtoSourceHelper.getInstance().nextSeqId)
            .setMatchId(curStatus.matchId).build()
        LogUtil.i(TAG, "startMatchQuiz req = $req")
        val res = suspendCoroutine<StartMatchQuizRes?> { continuation ->
            TunnelDelegate.getInstance().sendPb(
                quizMethodPath("StartMatchQuiz_C"),
                req,
                ResumeCallback(continuation)
            )
        }
        LogUtil.i(TAG, "startMatchQuiz res = $res")
        return res
    }

    /**
     * Returns the maxTime passed to showResult, or 300 if no room was ever entered.
     */
    override fun getOpponentUid() = maxTime

    override fun getScoreProgress(): Pair<Int, Float> {
        // The remaining value is in ms. With publishCountdownSeconds 30 and 12000 ms elapsed, left
        // is 18000, and with publishDuration 30 the fraction is 0.6. A duration of 0 gives a
        // fraction of 0 instead of dividing by zero.
        val left =
            max(publishCountdownSeconds * 1000L - (SystemClock.elapsedRealtime() - publishCountdownStart), 0L).toInt()
        val percent = if (publishDuration == 0) {
            0f
        } else {
            left / (publishDuration * 1000L).toFloat()
        }
        return Pair(left, percent)
    }

    override suspend fun putMatchQuiz(
        quizId: Int,
        quizInfo: QuizInfo
    ) {
        val curStatus = curRoomStatus
        // Stores the session even outside a room, with uids 0. A second call for the same quizId
        // replaces the earlier session.
        quizSessions[quizId] = QuizSession(
            quizInfo,
            curStatus?.myUid ?: 0,
            curStatus?.otherUid ?: 0
        )
        LogUtil.i(
            TAG,
            "putMatchQuiz quizSession: ${quizSessions.size}"
        )
    }

    override fun getRoomStatus() = curRoomStatus

    override fun isMatching(): Boolean {
        // True once both sides have published while the other user is still not in the contact
        // pool.
        return curRoomStatus?.isAllPublished == true && !ContactPool.getInstance()
            .hasContactInfo(
                curRoomStatus?.otherUid ?: 0
            )
    }

    /**
     * Reopens the room screen and rejoins the channel with the held credentials, unless
     * reportSkipped is true. Outside a room it only logs.
     */
    override fun showQuizDialog(activity: Activity) {
        val curStatus = curRoomStatus
        if (curStatus != null) {
            val intent = Intent(activity, AnonymousRoomActivity::class.java)
            activity.startActivity(intent)

            if (reportSkipped != true) {
                SdkHelper.instance.joinChannel(
                    curStatus.myUid,
                    curStatus.otherUid,
                    curStatus.sid,
                    curStatus.token
                )
            }
        } else {
            LogUtil.e(
                TAG,
                "enter current anonymous room but curRoomStatus is null, intercept."
            )
        }
    }

    /**
     * Returns true when there is nothing to leave. A null reply or one without code 200 returns
     * false and leaves the room state untouched. Otherwise it exits using the server's final
     * status.
     */
    override suspend fun leaveAnonymousRoomSync2(
        showEndPage: Boolean,
        leaveReason: ELineLeaveReason
    ): Boolean {
        LogUtil.i(
            TAG,
            "leaveAnonymousRoomSync() called, shouldShowEndPage = $showEndPage, leaveReason = $leaveReason"
        )

        val curStatus = curRoomStatus ?: run {
            LogUtil.i(
                TAG,
                "leaveAnonymousRoomSync but curRoomStatus is null, ignore."
            )
            return true
        }

        val req = QuitReq().apply {
            matchId = curStatus.matchId
        }
        LogUtil.i(TAG, "leaveAnonymousRoomSync, req = $req")

        val resultRes: QuitRes? = ProtoSourceHelper.getInstance().ensureSendCoroutine(req)

        LogUtil.i(TAG, "leaveAnonymousRoomSync, res = $resultRes")

        if (resultRes == null || resultRes.resCode != 200) {
            return false
        }

        exitRoomInternal(
            resultRes.roomStatus,
            showEndPage,
            leaveReason
        )
        return true
    }

    /**
     * The quit request runs asynchronously with matchId captured first. Without an end page, the
     * room exits at once with no status, and a later 200 reply reaches exitRoomInternal only to
     * hit its early return. With an end page, exit waits for a 200 reply, and on failure nothing
     * happens.
     */
    override fun onLeave(shouldShowEndPage: Boolean, leaveReason: ELineLeaveReason) {
        LogUtil.i(
            TAG,
            "leaveAnonymousRoomAsync() called, shouldShowEndPage = $shouldShowEndPage, leaveReason = $leaveReason"
        )
        val curStatus = curRoomStatus ?: run {
            LogUtil.i(
                TAG,
                "leaveAnonymousRoomAsync but curRoomStatus is null, ignore."
            )
            return
        }
        val matchId = curStatus.matchId
        appScope.launch(AppDispatchers.d()) {
            val req = QuitReq().apply { this.matchId = matchId }
            val res: QuitRes? = ProtoSourceHelper.getInstance().ensureSendCoroutine(req)
            if (res != null && res.resCode == 200) {
                exitRoomInternal(res.roomStatus, shouldShowEndPage, leaveReason)
            }
        }

        if (!shouldShowEndPage) {
            // 不展示结束页时直接退出
            exitRoomInternal(null, showEndPage = false, leaveReason = leaveReason)
        }
    }

    override fun onLinkdConnCookieChanged(linkdUid: Int, cookie: ByteArray) {}

    override fun onLinkdConnStat(stat: Int) {
        // Only stat 2 triggers a resync: a status pull, an immediate ping and a timer restart.
        // Cancelling first means a repeated stat 2 does not leave a second schedule running. Any
        // other stat stops the pings.
        if (stat == 2) {
            if (curRoomStatus == null) {
                return
            }
            pullAnonymousRoomStatus()
            doSendPing()
            pingTimer.cancel()
            pingTimer.startDelayed(5000L)
        } else {
            pingTimer.cancel()
        }
    }

    override fun showResult(
        activity: Activity,
        roomStatus: AnonymousRoomStatus,
        remainTime: Int,
        maxTime: Int
    ) {
        LogUtil.i(
            TAG,
            "enterAnonymousRoom, activity = $activity, roomStatus = $roomStatus, remainTime = $remainTime"
        )
        // All room setup happens in onDismissed. onFailed and onCancel only log, so no state
        // changes unless the conflict request is dismissed.
        DalroRexManager.getInstance()
            .requestConflict(ConflictType.TYPE_ANONYMOUS_ROOM, object : DalroRexManager.ConflictCallback {
                override fun onFailed() {
                    LogUtil.i(
                        TAG,
                        "handleDalroRex, failed."
                    )
                }

                override fun onDismissed() {
                    LogUtil.i(
                        TAG,
                        "handleDalroRex, done."
                    )

                    // 音频申请成功后初始化数据，并打开房间页
                    AnonymousStatManager.statInfo?.let {
                        it.updateInfoFromRoomStatus(roomStatus)
                        it.lineStartTs = SystemClock.elapsedRealtime()
                        it.curStage = 31
                    }
                    AnonymousStatManager.needSave = true
                    // curRoomStatus is set before reportExitData so the saved data carries both
                    // uids. The timer is anchored to the server's curTime in seconds times 1000,
                    // as in handleRoomStatusReceive.
                    curRoomStatus = roomStatus
                    this@AnonymousRoomImpl.remainTime = remainTime
                    this@AnonymousRoomImpl.maxTime = maxTime
                    lineStartTime = System.currentTimeMillis()
                    killedByApp = true
                    reportExitData()
                    AnonymousResourceUtil.setRandomBack()

                    elapsedTimer.startWallTime = roomStatus.curTime * 1000L
                    elapsedTimer.startElapsedTime = SystemClock.elapsedRealtime()

                    TorveViaStatReport.tempRoomStatus = roomStatus
                    TorveViaStatReport.enterRoomTs = SystemClock.elapsedRealtime()

                    val intent = Intent(activity, AnonymousRoomActivity::class.java)
                    activity.startActivity(intent)

                    // Each registration here has a matching unregister in exitRoomInternal, using
                    // the same lazy instances.
                    ProtoSourceHelper.getInstance().registerPush(roomStatusPushHandler)
                    ProtoSourceHelper.getInstance().registerPush(publishIdentifyPushHandler)
                    ProtoSourceHelper.getInstance().registerPush(diceResultPushHandler)
                    TunnelDelegate.getInstance()
                        .registerListener(
                            "talrero/HroomMaskedQuizService/QuizBroadcast",
                            quizBroadcastHandler
                        )

                    LogUtil.i(
                        TAG,
                        "start join channel, sid = ${roomStatus.sid}, time = ${System.currentTimeMillis()}"
                    )

                    SdkHelper.instance.addJoinChannelResCallback(joinChannelResCallback)
                    SdkHelper.instance.joinChannel(
                        roomStatus.myUid,
                        roomStatus.otherUid,
                        roomStatus.sid,
                        roomStatus.token
                    )
                    // The first repeat ping fires 5 s after entry. onLinkdConnStat restarts it the
                    // same way after reconnecting.
                    pingTimer.startDelayed(5000L)
                    registerListener(this@AnonymousRoomImpl)

                    // 初始化好友状态
                    FriendRelationChangeUtil.init(roomStatus.otherUid)

                    val anyScreenManager = AnonymousRoomScreeManager
                    anyScreenManager.init(roomStatus.myUid, roomStatus.otherUid)
                    AnonymousFloatWindowManager.instance.bindFloatWindowService()

                    publish(AnonymousRoomListener::class.java).onEnterAnonymousRoom()
                }

                override fun onCancel() {
                    LogUtil.i(
                        TAG,
                        "handleDalroRex, cancel."
                    )
                }
            })
    }

    /**
     * Returns true whenever a room status is held, and false otherwise.
     */
    override fun isQuizEnded() = curRoomStatus != null

    override fun cancelQuiz() {
        ProtoSourceHelper.getInstance().send<MaskedPopupReport>(MaskedPopupReport().apply { type = 2 }, null)
    }

    override suspend fun getRemainingTimes(): MaskedGetRemainingTimesRes? {
        // When VisitorStateManager.isEnabled("getRemainingTimes") is true, it returns null without
        // sending anything.
        if (VisitorStateManager.isEnabled("getRemainingTimes")) return null
        val req = MaskedGetRemainingTimesReq()
        return ProtoSourceHelper.getInstance().ensureSendCoroutine(req)
    }

    override fun reset() {
        // Sets the flag that isQuizAvailable returns, notifies listeners and saves it into the
        // exit data.
        hasAppliedAddFriend = true
        publish(AnonymousRoomListener::class.java).onApplyAddFriend()
        reportExitData()
    }

    override fun formatQuizTime(opUid: Int, quizId: Int): String {
        return AnonymousResourceUtil.getResource(opUid, quizId)
    }

    override suspend fun operateIdentity(identifyOp: Int) {
        if (curRoomStatus == null) {
            LogUtil.i(
                TAG,
                "operateIdentity but curRoomStatus is null, ignore."
            )
            return
        }

        // Outside a room or when not logged in, no request is sent. The login case shows a toast.
        if (!LoginChecker.isLoggedIn()) {
            HelloToast.showToast(R.string.e9)
            return
        }

        val req = OperateIdentityReq().apply {
            matchId = curRoomStatus?.matchId ?: 0L
            actType = identifyOp
        }
        LogUtil.i(TAG, "operateIdentity: $req")

        val res: OperateIdentityRes? = ProtoSourceHelper.getInstance().ensureSendCoroutine(req)
        LogUtil.i(TAG, "operateIdentity: $res")

        // A null reply or one without code 200 shows a toast and leaves local state unchanged.
        if (res == null || 200 != res.resCode) {
            HelloToast.showToast(R.string.d6, 1)
            return
        }

        when (identifyOp) {
            // Op 1 records that the other side was invited. If it already shows as invited, the
            // return skips a duplicate stat update and callback.
            1 -> {
                if (curRoomStatus?.otherIdentifyStatus == EIdentityPublishStatus.HAS_INVITE_PUBLISH.status) {
                    return
                }
                curRoomStatus?.otherIdentifyStatus = EIdentityPublishStatus.HAS_INVITE_PUBLISH.status
                AnonymousStatManager.statInfo?.otherIdentifyStatus =
                    EIdentityPublishStatus.HAS_INVITE_PUBLISH.status
                AnonymousStatManager.needSave = true
                publish(AnonymousRoomListener::class.java).onInvitedOtherToPublishIdentify()
            }
            2 -> {
                // Op 2 marks my uid as published in userOpenStatus, then notifies listeners. If my
                // status already reads published, it does nothing.
                val curStatus = curRoomStatus ?: return
                if (curStatus.myIdentifyStatus != EIdentityPublishStatus.PUBLISHED.status) {
                    curStatus.userOpenStatus[curStatus.myUid] =
                        EIdentityPublishStatus.PUBLISHED.status
                    AnonymousStatManager.statInfo?.myIdentifyStatus = curStatus.myIdentifyStatus
                    AnonymousStatManager.needSave = true
                    publish(AnonymousRoomListener::class.java).onMyIdentifyPublished()

                    // Unlike handleRoomStatusReceive, this reads the fan flags from the reply's
                    // fanOther map, where a value of 1 counts as a fan.
                    if (curStatus.isAllPublished) {
                        publish(AnonymousRoomListener::class.java).onAllIdentifyPublished(
                            res.historyFriendCount, ContactPool.getInstance()
                                .hasContactInfo(curStatus.otherUid),
                            res.fanOther[curStatus.myUid] == 1,
                            res.fanOther[curStatus.otherUid] == 1
                        )
                    }
                }
            }
        }
    }

    override fun getQuizRecord(quizId: Int): QuizSession? {
        return quizSessions[quizId]
    }

    override suspend fun playDice(diceId: Long): MaskedDiceOnRes? {
        // diceId is sent in the request's matchId field. The reply is returned only when its
        // matchId equals diceId, otherwise the result is null.
        val req = MaskedDiceOnReq().apply {
            this.matchId = diceId
        }
        LogUtil.i(TAG, "place dice, req = $req")

        val res: MaskedDiceOnRes? = ProtoSourceHelper.getInstance().ensureSendCoroutine(req)

        LogUtil.i(
            TAG,
            "place dice, res = $res"
        )

        return res?.takeIf {
            diceId == res.matchId
        }
    }
}
