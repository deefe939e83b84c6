/*
 * Turns undercover game notifications into LiveData state for the room UI, and sends the owner's
 * and players' game actions to the data source. Each notification enters through onVoiceInfo. It
 * decodes or reuses an UndercoverInfo, rewrites the owner mic key 1000 to 0, and stores the result
 * in info and infoLD. It then posts chat notices, sets roomStateLD, publishes stage events and
 * finally records the stage in `stage`. Most derived LiveData map infoLD.
 * countDownProgressStatusLD maps roomStateLD and also starts or stops the shared timer. init
 * registers with the event center, and releaseResources must undo that and stop the timer.
 */
package com.yy.huanju.undercover.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.apm.util.AppUtils2
import app.chatroom.msg.ChatRoomManager
import app.main.common.json.JsonUtils
import app.config.uidcache.ConfigUidCache
import app.dorvotor.match.DorvoTorStatReport
import q.y.a.t1.dorvotor2.DorvoTorMatchView
import app.livedata.PublishLiveData
import app.logging.Logger
import app.login.dispatch.ProtoHelper
import q.y.a.z0.smallbgm.SmallBgmDownloader
import app.media.transfer.CountDownTimer2
import app.jaldevik.session.ExitReason.LeaveReason
import app.jaldevik.session.SessionState
import app.misc.getGuessMic
import app.misc.getGuessResult
import app.misc.getMode
import app.misc.isLocalUserOnMic
import app.misc.logField
import app.pref.Preferences
import app.room.pkstat.RoomStatManager
import app.room.session.RoomSessionManager
import app.service.ServiceLocator
import app.template.service.TemplateDataSource.TemplateInfo
import app.undercover.listener.GameStageListener
import app.undercover.listener.UndercoverDataSource
import app.undercover.listener.VoteEliminateListener
import app.undercover.model.UndercoverInfo
import undercover.sound.PlayingSoundEffect
import undercover.sound.SoundEffectDownloader
import undercover.sound.SoundEffectManager2
import app.undercover.viewmodel.CountdownTickListener
import app.util.CommonUtils
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.publish
import q.y.a.eventcenter.EventCenter.removeObserver
import com.yy.huanju.jaldevik.handler.UnderCoverTemplateHandler
import com.yy.huanju.jaldevik.template.base.BaseJaldeVikChatTemplateViewModel
import com.yy.huanju.undercover.UndercoverUtils
import com.yy.huanju.undercover.mode.UnderCoverModeFixer
import dora.voice.changer.R
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.min
import kotlinx.coroutines.launch
import org.json.JSONException
import sg.bigo.arch.mvvm.PublishData
import sg.bigo.svcapi.proto.InvalidProtocolData

/**
 * Among the VoteEliminateListener callbacks, only notifyPlayEliminateEffect does any work here.
 */
class UnderCoverViewModel : BaseJaldeVikChatTemplateViewModel(), VoteEliminateListener {

    /**
     * progress and max are milliseconds as floats for a progress bar, duration is the remaining
     * countdown in milliseconds, and shouldShow is true only when the local user is the current
     * speaker.
     */
    data class CountDownProgress(
        val progress: Float = 0f,
        val max: Float = 0f,
        val duration: Long = 0L,
        val shouldShow: Boolean = false,
    )

    /**
     * Created with zero length. millisInFuture is set before each start in
     * countDownProgressStatusLD.
     */
    private val timer: CountDownTimer2 by lazy {
        CountDownTimer2(0)
    }

    /**
     * Stage number from the previous notification. onVoiceInfo compares against it before
     * overwriting it, which is how it detects entering stage 3 and returning to 0. It also gates
     * the sound callbacks and mic refreshes.
     */
    private var stage = 0

    /**
     * Latest normalized snapshot. It is read by mappings and callbacks that are not handed the
     * info directly.
     */
    private var info: UndercoverInfo = UndercoverInfo()
    /** 当前谁是卧底的基本信息 */
    val infoLD: LiveData<UndercoverInfo> = MutableLiveData()

    /** 是否展示游戏关闭的按钮 */
    val isShutDownVsbLD = AppUtils2.mapLiveData(infoLD) {
        // 房主且可以控制模板
        RoomSessionManager.getInstance().isRoomOwner() && SessionState.isTemplateEnabled()
    }

    /** 当前阶段解释/发言时间 */
    val stageTimeLeftLD = AppUtils2.mapLiveData(infoLD) { it.timeLeft }

    /** 通知去检查一下麦位状态。 */
    val checkMicStatusLD: LiveData<Unit> = MediatorLiveData<Unit>().apply {
        // Emits only when the local user is the room owner and template control is disabled. Any
        // other combination returns without emitting.
        addSource(infoLD) {
            if (SessionState.isTemplateEnabled() || !RoomSessionManager.getInstance().isRoomOwner()) {
                return@addSource
            }
            value = Unit
        }
    }

    /** 当前房间的状态，外面需要转换为麦位上展示的UI */
    val roomStateLD: LiveData<Int> = MutableLiveData()

    /** 准备请求的结果 */
    val prepareResultData: PublishData<Int> = PublishLiveData()

    /** 在房间里展示的提示文案 */
    val messageData: PublishData<String> = PublishLiveData()

    /**
     * Republished with the cached info only while stage is 0, on mic refresh or mic status change.
     */
    val micInfoLD: LiveData<UndercoverInfo> = MutableLiveData()

    val seatStatusLD: LiveData<Boolean> = MutableLiveData()

    /** 在发言阶段，根据当前发言的麦位展示不同的特效 */
    val explainingSvgaUrl: LiveData<String> = AppUtils2.mapLiveData(infoLD) {
        // Only stage 2 yields an effect. The local speaker gets a dedicated one, mics 0 to 8 each
        // get their own, and any other mic number or stage yields an empty string. This reads the
        // info field, which onVoiceInfo sets before posting infoLD.
        return@mapLiveData if (it.stage == 2) {
            if (UndercoverUtils.isMySpeakingMic(info)) {
                "https://assets.example/ktv/1c1/2Cruco.svga"
            } else {
                when (UndercoverUtils.getSpeakingMicNo(info)) {
                    0 -> "https://assets.example/ktv/1c1/27mpTC.svga"
                    1 -> "https://assets.example/ktv/1c1/27mpTO.svga"
                    2 -> "https://assets.example/ktv/1c1/28nqUh.svga"
                    3 -> "https://assets.example/ktv/1c1/2FuxcA.svga"
                    4 -> "https://assets.example/ktv/1c1/2R69oS.svga"
                    5 -> "https://assets.example/ktv/1c1/27mpUa.svga"
                    6 -> "https://assets.example/ktv/1c1/2Gvydp.svga"
                    7 -> "https://assets.example/ktv/1c1/28nqW7.svga"
                    8 -> "https://assets.example/ktv/1c1/20fiOI.svga"
                    else -> ""
                }
            }
        } else {
            ""
        }
    }

    /** 游戏的倒计时需要的progress参数，只有自己发言时需要 */
    val countDownProgressStatusLD: LiveData<CountDownProgress> =
        AppUtils2.mapLiveData(roomStateLD) { roomState ->
            if (roomState == 6) {
                // explain_time is seconds from reserved. It defaults to 30 when missing or not an
                // integer and is converted to milliseconds. Example: explain_time "45" and
                // timeLeft 10 give explainTime 45000 and timeLeft 10000.
                val explainTime =
                    (info.reserved["explain_time"]?.toIntOrNull() ?: 30) * 1000
                val timeLeft = info.timeLeft * 1000
                // Any running countdown is cancelled and restarted with the new remaining time on
                // every emission of state 6.
                timer.millisInFuture = timeLeft.toLong()
                timer.cancel()
                timer.startWithListener(CountdownTickListener(this))
                // Same speaker resolution as onVoiceInfo stage 2. 1000 is treated as mic 0, the
                // owner, and checked through the session. Other mics are matched by uid, and a
                // missing or unparseable value gives -1, meaning not speaking.
                val speakingMic =
                    info.reserved["game_speaking_mic"]?.let { CommonUtils.toIntOrDefault(it, -1) } ?: -1
                val actualSpeakingMic = if (speakingMic == 1000) 0 else speakingMic
                val isMySpeaking = if (actualSpeakingMic == -1) false else {
                    if (actualSpeakingMic == 0) {
                        RoomSessionManager.getInstance().isRoomOwner()
                    } else {
                        val mic = info.micInfos[actualSpeakingMic]
                        mic != null && mic.uid == ConfigUidCache.getInstance().uid
                    }
                }
                // With the example above, progress is 45000 - 10000 = 35000, max is 45000 and
                // duration is min(45000, 10000) = 10000. If timeLeft exceeds explainTime, progress
                // clamps to 0.
                CountDownProgress(
                    (explainTime - timeLeft).coerceAtLeast(0).toFloat(),
                    explainTime.toFloat(),
                    min(explainTime, timeLeft).toLong(),
                    isMySpeaking
                )
            } else {
                // The listener is cleared before cancel so no further tick reaches
                // CountdownTickListener.
                timer.listener = null
                timer.cancel()
                CountDownProgress(shouldShow = false)
            }
        }

    /** 更改游戏模式按钮是否被展示。只有房主可以操作，且当前不在游戏中 */
    val switchModeBtnVsbLD = AppUtils2.mapLiveData(infoLD) {
        // True for the owner only while no game is running, meaning stage 0.
        RoomSessionManager.getInstance().isRoomOwner() && it.stage == 0
    }

    /** 切换按钮上的小红点是否点亮 */
    var canSwitchMode = Preferences.sessionPrefs.undercoverSwitchModeRedPot.value

    /** 是否需要展示切换按钮上的小红点。 */
    val switchModeRedDotVsbLD = AppUtils2.mapLiveData(switchModeBtnVsbLD) {
        // canSwitchMode is read from preferences once. Changing the var alone does not re-emit; a
        // new value appears only when switchModeBtnVsbLD changes.
        it && canSwitchMode
    }

    /** 当前游戏模式 */
    val gameModeLD = AppUtils2.mapLiveData(infoLD) { it.getMode() }

    /** 是否可以猜词的按钮 */
    val guessWordAllowedLD = AppUtils2.mapLiveData(infoLD) {
        // Requires accepted session status, reserved can_guess exactly "1", and the local user on
        // a mic. Otherwise false.
        return@mapLiveData if (SessionState.isStatusAccepted()) {
            val canGuess = it.reserved["can_guess"] == "1"
            logField(canGuess, "canGuess")
            canGuess && it.isLocalUserOnMic()
        } else false
    }

    /** 是否展示白板 */
    val whiteBoardTipsVsbLD = AppUtils2.mapLiveData(guessWordAllowedLD) {
        // The whiteboard is shown only when guessing is not allowed, the session status is
        // accepted and the local user is on a mic.
        return@mapLiveData if (it) false else {
            SessionState.isStatusAccepted() && info.isLocalUserOnMic()
        }
    }

    /** 是否展示猜词相关的图标。只要白板或者猜词图标需要展示，则展示猜词图标 */
    val isSpaceVsbLD: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // The result is the OR of both sources. Each source reads the other's current value, and
        // null counts as false, so either update alone gives a correct result.
        addSource(guessWordAllowedLD) { canGuess ->
            value = canGuess || whiteBoardTipsVsbLD.value == true
        }
        addSource(whiteBoardTipsVsbLD) { showWhiteBoard ->
            value = showWhiteBoard || guessWordAllowedLD.value == true
        }
    }

    /** 最后一个猜词，弹出猜词弹框 */
    val finalGuessDialogLD = AppUtils2.mapLiveData(infoLD) {
        // True only in stage 7, with accepted status, when getGuessMic matches the local uid.
        var needGuess = false
        if (it.stage == 7) {
            if (SessionState.isStatusAccepted()) {
                val guessMic = it.getGuessMic()
                val myUid = ConfigUidCache.getInstance().uid
                needGuess = guessMic != null && guessMic == myUid
            }
        }
        return@mapLiveData needGuess
    }

    /** 隐藏猜词弹框 */
    val hideGuessDialogLD = AppUtils2.mapLiveData(infoLD) {
        // In stage 7 this returns true for the local guesser without checking session status.
        // Otherwise it is true when guess_result parses to 1 or a game_result key exists.
        if (it.stage == 7) {
            val guessMic = it.getGuessMic()
            val myUid = ConfigUidCache.getInstance().uid
            if (guessMic != null && guessMic == myUid) {
                return@mapLiveData true
            }
        }

        // 猜中之后，隐藏。
        val guessResult = it.reserved["guess_result"]?.toIntOrNull() == 1
        // 游戏有结果之后，隐藏。
        return@mapLiveData guessResult || it.reserved.containsKey("game_result")
    }

    @JvmField
    val roundLD: LiveData<Int> = MutableLiveData()

    val errorData: PublishData<CharSequence> = PublishLiveData()

    /**
     * Notifications for other template URIs are ignored. A null payload returns early, even when
     * playMethodData is already set.
     */
    override fun onVoiceInfo(info: TemplateInfo) {
        if (info.templateUri != 87187) {
            return
        }
        val payload = info.payload ?: return
        // An already parsed playMethodData is preferred. Otherwise the payload is unmarshalled
        // little-endian, and on InvalidProtocolData the error is logged and processing continues
        // with whatever was filled in.
        val m = (info.playMethodData as? UndercoverInfo) ?: UndercoverInfo().also { undercoverInfo ->
            val bs = ByteBuffer.wrap(payload)
            bs.order(ByteOrder.LITTLE_ENDIAN)
            try {
                undercoverInfo.unmarshall(bs)
            } catch (e: InvalidProtocolData) {
                Logger.error(
                    "PHelloRoomWhoIsUndercoverInfo",
                    "unmarshall undercover info error.", e
                )
            }
        }

        // Stored before normalization. It is the same object, so the mic key rewrite below is
        // visible through info too.
        this.info = m
        "onTemplateDataNotify, undercover info = $m"

        // 把房主从1000换为0。
        if (m.micInfos.containsKey(1000)) {
            // The owner's entry moves from key 1000 to key 0, replacing any existing 0 entry. Key
            // 1000 is removed even if its value was null.
            m.micInfos[1000]?.let {
                m.micInfos[0] = it
            }
            m.micInfos.remove(1000)
        }
        // The element 1000 is removed, not an index, and 0 is appended at the end, so list order
        // may change. Only the first occurrence of 1000 is replaced.
        if (m.voteCandicateMic.contains(1000)) {
            m.voteCandicateMic.remove(1000)
            m.voteCandicateMic.add(0)
        }
        if (m.canVoteMic.contains(1000)) {
            m.canVoteMic.remove(1000)
            m.canVoteMic.add(0)
        }
        // Posted after normalization so every mapping sees the owner as mic 0.
        updateValue(infoLD, m)

        // 刷新头部
        publish(DorvoTorMatchView::class.java).updateDorvoTorButton()

        // 尝试自动纠正游戏模式
        UnderCoverModeFixer.pendingResCode?.let {
            // Launches another switch attempt on every notification while a pending mode is set
            // and differs from the reported mode.
            if (m.getMode() != it) {
                tryFixGameMode(it)
            }
        }

        // The notice is a header string, then one line per vote entry (voter mic labels, an arrow,
        // and the target label, or R.string.c2s when the target is 0), then the reason text.
        val titleBuilder = StringBuilder()
        titleBuilder.append(AppUtils2.getString(R.string.c2u))
        val voteResultMap = UndercoverUtils.getVoteResult(m.reserved)
        val builders = UndercoverUtils.getVoteResultText(voteResultMap.toMutableList(), m, true).reason
        if (voteResultMap.isNotEmpty()) {
            // 投票结果为2或3时不展示投票详情
            var skipVoteDetail = false
            // A result of 2 or 3 in game_vote_result suppresses the whole notice. Malformed JSON
            // is logged and the details are still shown.
            if (m.reserved.containsKey("game_vote_result")) {
                val voteResultJson = m.reserved["game_vote_result"]
                if (voteResultJson != null) {
                    try {
                        val result = JsonUtils.toJsonObject(voteResultJson).optInt("result", -1)
                        if (result == 2 || result == 3) {
                            skipVoteDetail = true
                        }
                    } catch (e: JSONException) {
                        Logger.e("UndercoverUtils", "getVoteResultText error:" + e.message)
                    }
                }
            }
            if (!skipVoteDetail) {
                for (entry in voteResultMap) {
                    val voteResultBuilder = StringBuilder("\n")
                    for (j in entry.second) {
                        voteResultBuilder.append(
                            UndercoverUtils.getUndercoverMicNumText(j)
                        )
                    }
                    voteResultBuilder.append("\uD83D\uDC49")
                    if (entry.first == 0) {
                        voteResultBuilder.append(AppUtils2.getString(R.string.c2s))
                    } else {
                        voteResultBuilder.append(
                            UndercoverUtils.getUndercoverMicNumText(
                                entry.first
                            )
                        )
                    }
                    titleBuilder.append(voteResultBuilder)
                }
                titleBuilder.append("\n").append(builders)
                ChatRoomManager.getInstance().msgHandler.addNoticeMessage(titleBuilder.toString())
            }
        }

        // 展示协议自带的官方阶段文案
        m.officalStageInfos.forEach {
            ChatRoomManager.getInstance().msgHandler.addNoticeMessage(it)
        }

        // Stage 0 derives the state from mics and readiness. Stage 2 sets 6 only for the local
        // speaker, which starts the countdown mapping, and every other case sets 0.
        when (m.stage) {
            0 -> {
                updateRoomState(m.preparedUsers)
            }

            2 -> {
                val speakingMic =
                    m.reserved["game_speaking_mic"]?.let { CommonUtils.toIntOrDefault(it, -1) } ?: -1
                val actualSpeakingMic = if (speakingMic == 1000) 0 else speakingMic
                val isMySpeaking = if (actualSpeakingMic == -1) false else {
                    if (actualSpeakingMic == 0) {
                        RoomSessionManager.getInstance().isRoomOwner()
                    } else {
                        val mic = m.micInfos[actualSpeakingMic]
                        mic != null && mic.uid == ConfigUidCache.getInstance().uid
                    }
                }
                updateValue(roomStateLD, if (isMySpeaking) 6 else 0)
            }

            else -> {
                updateValue(roomStateLD, 0)
            }
        }

        // 通知阶段变化
        when (m.stage) {
            // Stage 3 fires beginVote only on entry, because `stage` still holds the previous
            // value. The other stages fire on every notification that carries them.
            1 -> {
                publish(GameStageListener::class.java).beginGame()
            }

            3 -> {
                if (stage != 3) {
                    publish(GameStageListener::class.java).beginVote()
                }
            }

            8 -> {
                publish(GameStageListener::class.java).guessWordResult(m.getGuessResult())
            }

            5 -> {
                publish(GameStageListener::class.java).beginPK(m.voteCandicateMic)
            }

            6 -> {
                publish(GameStageListener::class.java).guessWordTrans()
            }
        }

        // 弹框显示游戏结果
        if (m.stage == 0
            && stage != 0
            && m.reserved.containsKey("game_result")
        ) {
            m.reserved["game_result"]?.let {
                publish(GameStageListener::class.java).showUndercoverGameResult(it, m.getMode())
            }
        }

        // 游戏结束后重置本地状态
        stage = m.stage
        if (stage == 0 && m.reserved.containsKey(
                "game_result"
            )
        ) {
            // Runs on every stage-0 notification with game_result, not only on the transition.
            SessionState.reset()
        }

        // Roles are 2 for the owner, 1 for a member who is ready, and 0 otherwise.
        var roomRole = 0
        when {
            RoomSessionManager.getInstance().isRoomOwner() -> { //房主
                roomRole = 2
            }

            ProtoHelper.isRoomMember() -> { //房间内普通用户
                if (SessionState.ready) {
                    roomRole = 1
                }
            }
        }

        // 记录当前房间谁是卧底的统计数据
        val isGameBegin = stage >= 1
        // The role, a game-begun flag for stage at least 1, and the stage are written into the
        // current room stats as bytes.
        val roomStat = RoomStatManager.getInstance().currentStat.roomStat
        roomStat.undercoverRoomRole = roomRole.toByte()
        roomStat.isUndercoverGameBegin = (if (isGameBegin) 1 else 0).toByte()
        roomStat.undercoverStage = stage.toByte()
    }

    /**
     * Registers with the event center so published listener calls reach this instance.
     * releaseResources removes it.
     */
    override fun init() {
        super.init()
        addObserver(this)
    }

    /**
     * Clears the timer listener before cancelling, mirroring the non-6 branch of
     * countDownProgressStatusLD.
     */
    override fun releaseResources() {
        super.releaseResources()
        removeObserver(this)
        timer.listener = null
        timer.cancel()
    }

    /** 根据麦位和准备情况更新roomState */
    private fun updateRoomState(preparedUsers: List<Int>) {
        // The owner gets 2 when at least 3 mics are occupied and 1 otherwise; for example, an
        // owner with 2 mics gets 1. A member gets 5 when their uid is in preparedUsers and 4
        // otherwise, and anyone else gets 3.
        updateValue(
            roomStateLD, when {
                RoomSessionManager.getInstance().isRoomOwner() -> {
                    val playerCount = ProtoHelper.getMicCount()
                    if (playerCount >= 3) 2
                    else 1
                }

                ProtoHelper.isRoomMember() -> {
                    if (preparedUsers.contains(ConfigUidCache.getInstance().uid)) 5
                    else 4
                }

                else -> 3
            }
        )
    }

    /**
     * Both callbacks are empty here.
     */
    override fun onPlayerEliminateEffectFinished(index: Int) {}

    override fun iHaveVoted(index: Int) {}

    /** 准备或取消准备 */
    fun userPrepare(prepareOp: Int) {
        // prepareOp 0 prepares and plays a sound, and 1 cancels. A null result, from either no
        // data source or no response, ends silently.
        if (prepareOp == 0) {
            // 播放准备音乐。
            playPrepareSoundEffect()
        }
        coroutineScope().launch {
            val pStatusRes = ServiceLocator.get(UndercoverDataSource::class.java)
                ?.fetchVoteCount(RoomSessionManager.getInstance().getRoomId(), prepareOp)
            if (pStatusRes == null) {
                return@launch
            }
            // A failed cancel, meaning a nonzero code, reports a generic error. A prepare passes
            // its raw code to prepareResultData.
            when (prepareOp) {
                1 -> { // 取消准备
                    if (pStatusRes != 0) {
                        publishMessage(errorData, AppUtils2.getString(R.string.rp))
                    }
                }

                0 -> { // 准备
                    publishMessage(prepareResultData, pStatusRes)
                }
            }
        }
    }

    /**
     * Plays only if stage is still 0 and the user is still in the room when the download finishes.
     * Any current effect is stopped first.
     */
    private fun playPrepareSoundEffect() {
        SmallBgmDownloader.download(
            SoundEffectDownloader("https://assets.example/ktv/1c1/2M1gAx.mp3") { filePath ->
                if (stage == 0) {
                    if (RoomSessionManager.getInstance().isInRoom()) {
                        if (SoundEffectManager2.current != null) {
                            SoundEffectManager2.stop()
                        }
                        SoundEffectManager2.current = PlayingSoundEffect(filePath)
                        RoomSessionManager.getInstance().playSoundEffect(filePath)
                    }
                }
            }
        )
    }

    /**
     * Requests a start with flag 1. Code 0 reports a stat with the seat count. Codes 22 and 8 list
     * unprepared mics with different suffixes, and 7 and 9 show fixed messages. Any other code,
     * including a null result, goes to errorData.
     */
    fun beginGame() {
        coroutineScope().launch {
            val result = ServiceLocator.get(UndercoverDataSource::class.java)
                ?.fetchSeatInfo(RoomSessionManager.getInstance().getRoomId(), 1)
            when (result?.rescode) {
                0 -> { // 开始游戏成功
                    DorvoTorStatReport(71, null).apply {
                        roomId = RoomSessionManager.getInstance().getRoomId()
                        undercoverMode = SessionState.getSeatCount()
                    }.report()
                }

                22 -> {
                    // Nothing is published when no unprepared mic falls in 1 to 8, because the
                    // built list is then empty.
                    val unprepareNumbers = buildNumberList(result!!.unprepareMics)
                    if (unprepareNumbers.isNotEmpty()) {
                        val unpareNumberStr =
                            unprepareNumbers.append(AppUtils2.getString(R.string.c2a)).toString()
                        publishMessage(messageData, unpareNumberStr)
                    }
                }

                8 -> {
                    val unprepareNumbers = buildNumberList(result!!.unprepareMics)
                    if (unprepareNumbers.isNotEmpty()) {
                        val unpareNumberStr =
                            unprepareNumbers.append(AppUtils2.getString(R.string.c2_)).toString()
                        publishMessage(messageData, unpareNumberStr)
                    }
                }

                7 -> {
                    val message =
                        AppUtils2.getFormattedString(R.string.c0l, SessionState.getCloseLimit())
                    publishMessage(messageData, message)
                }

                9 -> {
                    val message = AppUtils2.getString(R.string.c0k)
                    publishMessage(messageData, message)
                }

                else -> {
                    publishMessage(errorData, AppUtils2.getString(R.string.rp))
                }
            }
        }
    }

    /**
     * Sends the same request with flag 0. The result is ignored.
     */
    fun closeGame() {
        coroutineScope().launch {
            ServiceLocator.get(UndercoverDataSource::class.java)
                ?.fetchSeatInfo(RoomSessionManager.getInstance().getRoomId(), 0)
        }
    }

    /**
     * Fire-and-forget; the returned count is not used.
     */
    fun finishTalk() {
        coroutineScope().launch {
            ServiceLocator.get(UndercoverDataSource::class.java)
                ?.fetchPlayerCount(RoomSessionManager.getInstance().getRoomId())
        }
    }

    /**
     * Runs on the view model scope, so the switch is abandoned if the scope is cancelled.
     */
    private fun tryFixGameMode(targetMode: Int) {
        coroutineScope().launch {
            Logger.e("UnderCoverModeFixer", "fixModeOnTemplateCreate targetMode = $targetMode")
            UnderCoverModeFixer.switchModeSuspend(targetMode)
        }
    }

    /** 发言阶段播放本地倒计时音效 */
    fun playExplainCountDownSound(url: String) {
        // Plays only in stage 2 while in the room. If the same file is already the current effect
        // it returns, so repeated ticks with one URL do not restart the sound.
        SmallBgmDownloader.download(
            SoundEffectDownloader(url) playSound@{ filePath ->
                if (stage == 2) {
                    if (RoomSessionManager.getInstance().isInRoom()) {
                        val playingEffect = SoundEffectManager2.current
                        if (playingEffect != null) {
                            if (playingEffect.filePath == filePath) return@playSound
                            SoundEffectManager2.stop()
                        }
                        SoundEffectManager2.current = PlayingSoundEffect(filePath)
                        RoomSessionManager.getInstance().playSoundEffect(filePath)
                    }
                }
            }
        )
    }

    /**
     * Thin wrappers over the base class scope and publish helper.
     */
    private fun coroutineScope() = scope()

    private fun <T> publishMessage(publishData: PublishData<T>, value: T) = emitPublish(publishData, value)

    /** 构建带号码的文案 */
    private fun buildNumberList(list: List<Int>): StringBuilder {
        // Only entries 1 to 8 are formatted. A separator follows a kept entry unless it is the
        // last element of the list. Example: [2, 5] becomes label 2, separator, label 5.
        val result = StringBuilder()
        for ((i, e) in list.withIndex()) {
            if (e in 1..8) {
                result.append(AppUtils2.getFormattedString(R.string.c21, e.toString()))
                if (i != list.size - 1) {
                    result.append(AppUtils2.getString(R.string.c0s))
                }
            }
        }
        return result
    }

    /**
     * eliminateInfo is not used. The cached info is passed with true.
     */
    override fun notifyPlayEliminateEffect(eliminateInfo: LeaveReason) {
        UnderCoverTemplateHandler.handleStageSoundEffect(info, true)
    }

    /**
     * Mic occupancy can change without a new notification, so while no game is running the room
     * state and mic info are recomputed from the cached info.
     */
    override fun onMicsRefresh() {
        super.onMicsRefresh()

        if (stage == 0) {
            updateRoomState(info.preparedUsers)
            updateValue(micInfoLD, info)
        }
    }

    /**
     * Same stage-0 refresh as onMicsRefresh, triggered by mic status changes.
     */
    override fun onMemJaldeVikStatusChange(modifiedMicStatus: MutableList<Int>?) {
        super.onMemJaldeVikStatusChange(modifiedMicStatus)
        if (stage == 0) {
            updateRoomState(info.preparedUsers)
            updateValue(micInfoLD, info)
        }
    }
}
