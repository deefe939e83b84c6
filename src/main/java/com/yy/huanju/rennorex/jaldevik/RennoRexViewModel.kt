/*
 * Turns room-template pushes carrying HelloRennoRexInfo into UI state for a mic-robbing singing
 * game. onVoiceInfo takes or decodes the info for the current room and stores it in
 * rennoRexInfoLD, and most of the MediatorLiveData fields below derive stage, action-button
 * status, SVGA animation, results and visibility from that one source. init registers two push
 * callbacks, and releaseResources removes them and cancels both runnables posted on the main
 * handler. Attitude pushes are queued in mAttitudeInfoCacheList and shown one at a time, with
 * attitudeTimeoutTask releasing the display slot 2.5 seconds later. User actions launch coroutines
 * in getScope() that send stage, rob, prepare or music-library requests and turn result codes into
 * error events or stat reports.
 */
package com.yy.huanju.rennorex.jaldevik

import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.chatroom.gift.ChatRoomTxtMsgItem
import app.chatroom.msg.ChatRoomManager
import app.spantext.SpannableTextFormat
import app.config.uidcache.ConfigUidCache
import contact.ContactInfoProvider
import app.logging.Logger
import app.jaldevik.helper.JaldeVikManager
import app.music.download.MusicPlayerManager
import app.pref.Preferences
import rennorex.model.RennoRexPlayer
import attitude.AttitudeInfo
import rennorex.state.RennoRexStateListener
import app.rennorex.model.LeadLrcContent
import app.rennorex.model.RennoRexMusicLibHelper
import app.rennorex.model.RennoRexResult
import app.rennorex.model.RennoRexState
import q.y.a.rennorex.proto.HelloRennoRexInfo
import q.y.a.rennorex.proto.HelloRoomRennoRexStageChangeReq
import q.y.a.rennorex.proto.ShowUserAttitudeReq
import app.login.dispatch.ProtoHelper
import app.room.session.RoomSessionManager
import app.dorvotor.match.DorvoTorStatReport as RobSingStatReport
import app.template.service.TemplateDataSource.TemplateInfo as MicTemplateInfo
import com.yy.huanju.chatroom.presenter.CRIMCtrl
import app.callbacks.RennoRexUtils
import solrilin.DebugNotifier
import sg.bigo.hello.room.impl.utils.PushUICallBack
import com.yy.huanju.commonModel.bbst.ChatRoomNotifyLet
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.removeObserver
import com.yy.huanju.jaldevik.template.base.BaseJaldeVikChatTemplateViewModel
import com.yy.huanju.rennorex.api.RennoRexSVGAFile
import com.yy.huanju.rennorex.download.RennoRexSoundEffectManager
import com.yy.huanju.rennorex.service.RennoRexMediaManager
import com.yy.huanju.rennorex.utils.RennoRexGameMicResult
import com.yy.huanju.rennorex.utils.getRobEndLeftTime
import com.yy.huanju.rennorex.utils.getRobTimeLeft
import com.yy.huanju.rennorex.utils.isRennoRexActive
import com.yy.huanju.rennorex.utils.isRennoRexOpen
import com.yy.huanju.rennorex.utils.isSameRennoRexStatus
import com.yy.huanju.rennorex.utils.isUserInRennoRex
import com.yy.huanju.rennorex.utils.isUserRobbing
import dora.voice.changer.R
import kotlinx.coroutines.launch
import app.livedata.PublishLiveData
import app.apm.util.AppUtils2
import app.ipc.client.ProtoSourceHelper
import app.service.ServiceLocator
import app.core.MainThreadHandler
import sg.bigo.arch.mvvm.PublishData
import sg.bigo.svcapi.proto.InvalidProtocolData
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The RennoRexStateListener overrides below write straight into LiveData fields, so observers of
 * those fields see every listener callback.
 */
class RennoRexViewModel : BaseJaldeVikChatTemplateViewModel(), RennoRexStateListener {

    @JvmField
    var isAttitudeShowing = false

    /**
     * Exposed read-only and written only through setLiveValue in onLeadMusicProgress.
     */
    val leadMusicProgressLD: LiveData<Long> = MutableLiveData()

    /**
     * Replaced only when it holds no lyrics yet or the caller forces it. See
     * onRobMicLeadAudioLrcReady.
     */
    val leadAudioLrcLD: LiveData<LeadLrcContent> = MutableLiveData()

    /**
     * Pending attitudes. It is trimmed to 20 after each insert, emptied in full whenever one is
     * shown, and cleared when the stage leaves the final stage.
     */
    var mAttitudeInfoCacheList = ArrayList<AttitudeInfo>()

    // Runs shortly before the rob-mic window opens and switches the action button to robbing.
    val actionTimeoutTask = Runnable {
        // rennoRexInfo is read when the task runs, not when it was posted. The two codes match
        // those the rob-window branch of actionButtonStatusLD uses for in-game and idle users.
        setLiveValue(actionButtonStatusLD, if (isUserInRennoRex(rennoRexInfo)) 9 else 12)
    }

    /**
     * The lazy delegate is not synchronized, so it must only be touched from one thread. It throws
     * at first use if no RennoRexPlayer is registered.
     */
    val rennoRexApi: RennoRexPlayer by lazy(LazyThreadSafetyMode.NONE) {
        ServiceLocator.get(RennoRexPlayer::class.java)
            ?: throw IllegalStateException("fatal: cannot access IRennoRexApi instance!")
    }

    /**
     * Property initializers run top to bottom, so this must stay declared before every
     * MediatorLiveData below that calls addSource on it. onVoiceInfo is its only writer.
     */
    val rennoRexInfoLD: LiveData<HelloRennoRexInfo> = MutableLiveData()

    /**
     * Fires Unit on each info update. While the player reports being in game, inactive info is
     * dropped, so observers only rerun mic checks for active rounds.
     */
    val checkMicStatusLD: LiveData<Unit> = MediatorLiveData<Unit>().apply {
        addSource(rennoRexInfoLD) {
            if (rennoRexApi.isInGame()) {
                if (!isRennoRexActive(it)) {
                    return@addSource
                }
            }
            value = Unit
        }
    }

    /**
     * Outside the final stage it cancels the attitude timer and drops queued attitudes. It
     * forwards only changes that isSameRennoRexStatus reports as different from the previous
     * value, which is null on the first push.
     */
    val stageLD: LiveData<HelloRennoRexInfo> = MediatorLiveData<HelloRennoRexInfo>().apply {
        addSource(rennoRexInfoLD) {
            if (RennoRexUtils.isNotInFinalStage(it)) {
                MainThreadHandler.MainHandler.removeCallbacks(attitudeTimeoutTask)
                isAttitudeShowing = false
                mAttitudeInfoCacheList.clear()
            }
            "changeLead2SingAni value:${value?.let { info -> RennoRexUtils.getRennoRexStage(info).order }}, stage:${RennoRexUtils.getRennoRexStage(it).order}"
            if (!isSameRennoRexStatus(value, it)) {
                value = it
            }
        }
    }

    /**
     * Set by onSingStateTimerResult and resetSingStateTimer and read through isSingStateTimeUp.
     */
    val singStateTimerLD: LiveData<Boolean> = MutableLiveData()

    /**
     * Only non-empty lists are forwarded, so an update without stage texts keeps the last list.
     */
    val officalStageInfosLD: LiveData<List<String>> = MediatorLiveData<List<String>>().apply {
        addSource(rennoRexInfoLD) {
            if (it.officalStageInfos.isNotEmpty()) {
                value = it.officalStageInfos
            }
        }
    }

    /**
     * Triple of (always true, parsed results, isGameModeOne). It fires only when the info is back
     * at stage 0 while the player's own stage is not yet PrepareState and the parsed result list
     * is non-empty.
     */
    val showGameResultLD: LiveData<Triple<Boolean, ArrayList<RennoRexGameMicResult>, Boolean>> =
        MediatorLiveData<Triple<Boolean, ArrayList<RennoRexGameMicResult>, Boolean>>().apply {
            addSource(rennoRexInfoLD) {
                if (rennoRexApi.getStage() != RennoRexState.PrepareState.INSTANCE && it.stage == 0) {
                    val results = RennoRexUtils.parseGameResults(it)
                    if (results.isNotEmpty()) {
                        value = Triple(true, results, RennoRexUtils.isGameModeOne(it))
                    }
                }
            }
        }

    val displayFinishGameLD: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(rennoRexInfoLD) {
            value = ProtoHelper.isRennoRexEnabled() && RennoRexUtils.hasStarted(it)
        }
    }

    /**
     * After start, the indices come from the micInfos keys after normalizeMicIndex. Before start,
     * all six default mics stay visible.
     */
    val visibleMicsLD: LiveData<List<Int>> = MediatorLiveData<List<Int>>().apply {
        addSource(rennoRexInfoLD) {
            value = if (RennoRexUtils.hasStarted(it)) {
                it.micInfos.keys.map { micIndex -> RennoRexUtils.normalizeMicIndex(micIndex) }
            } else {
                DEFAULT_VISIBLE_MICS
            }
        }
    }

    val arenaSingleModeLD: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(rennoRexInfoLD) {
            value = if (RennoRexUtils.hasStarted(it)) RennoRexUtils.isSingleMode(it) else false
        }
    }

    /**
     * Maps each info to one SVGA file name. svgaFile keeps its initial value when no case matches,
     * for example a score grade outside 1..4 or a stage not listed here.
     */
    val rennoRexAreaSvgaShow: LiveData<String> = AppUtils2.mapLiveData(rennoRexInfoLD) {
        val stage = RennoRexUtils.getRennoRexStage(it)
        var svgaFile = ""
        // Round 1 in PrepareRobMicState plays the begin animation. Round 3 in the same stage takes
        // the next-song branch below. Each case has a single-mode variant.
        if (stage == RennoRexState.PrepareRobMicState.INSTANCE && it.round == 1) {
            svgaFile = if (RennoRexUtils.isSingleMode(it)) RennoRexSVGAFile.BEGIN_SINGLE_SVGA_FILE.fileName
            else RennoRexSVGAFile.BEGIN_SVGA_FILE.fileName
        } else if (stage == RennoRexState.PrepareRobMicState.INSTANCE && it.round > 1) {
            svgaFile = if (RennoRexUtils.isSingleMode(it)) RennoRexSVGAFile.NEXT_SONG_DISPLAY_SINGLE_SVGA_FILE.fileName
            else RennoRexSVGAFile.NEXT_SONG_DISPLAY_SVGA_FILE.fileName
        } else if (stage == RennoRexState.WaitingScoreState.INSTANCE) {
            svgaFile = if (RennoRexUtils.isSingleMode(it)) RennoRexSVGAFile.AUDIO_RECOGNITION_SINGLE_SVGA_FILE.fileName
            else RennoRexSVGAFile.AUDIO_RECOGNITION_SVGA_FILE.fileName
        } else if (stage == RennoRexState.ShowScoreState.INSTANCE) {
            val result = RennoRexUtils.getSingResult(it)
            // Result 0 picks a file by grade, with 1 to 4 mapped to the C, B, A and S files.
            // Result 1 and result 2 each pick their own failure file.
            if (result.result == 0) {
                when (result.grade) {
                    1 -> svgaFile = RennoRexSVGAFile.JOIN_SUCCESS_SCORE_C_SVGA_FILE.fileName
                    2 -> svgaFile = RennoRexSVGAFile.JOIN_SUCCESS_SCORE_B_SVGA_FILE.fileName
                    3 -> svgaFile = RennoRexSVGAFile.JOIN_SUCCESS_SCORE_A_SVGA_FILE.fileName
                    4 -> svgaFile = RennoRexSVGAFile.JOIN_SUCCESS_SCORE_S_SVGA_FILE.fileName
                }
            } else if (result.result == 1) {
                svgaFile = RennoRexSVGAFile.JOIN_FAIL_SVGA_FILE.fileName
            } else if (result.result == 2) {
                svgaFile = RennoRexSVGAFile.JOIN_FAIL_DIE_OUT_SVGA_FILE.fileName
            }
        } else if (stage == RennoRexState.RobMicResultState.INSTANCE && !RennoRexUtils.isSeated(it)) {
            svgaFile = RennoRexSVGAFile.GRAB_MIC_ALL_FAIL_SVGA_FILE.fileName
        }
        svgaFile
    }

    /**
     * Updated only in ShowScoreState, so the last sing result stays readable in later stages.
     */
    val rennoRexResultLD: LiveData<RennoRexResult> = MediatorLiveData<RennoRexResult>().apply {
        addSource(rennoRexInfoLD) {
            if (RennoRexUtils.getRennoRexStage(it) == RennoRexState.ShowScoreState.INSTANCE) {
                value = RennoRexUtils.getSingResult(it)
            }
        }
    }

    /**
     * Besides this source, actionTimeoutTask and refreshActionButtonStatus also write it.
     */
    @JvmField
    val actionButtonStatusLD: LiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(rennoRexInfoLD) {
            val stage = it.stage
            // Stage 5 and any value above 7 fall into else. Debug builds throw there, and other
            // builds log and treat the stage as PrepareState.
            val state = when (stage) {
                0 -> RennoRexState.PrepareState.INSTANCE
                1 -> RennoRexState.LoadingState.INSTANCE
                2 -> RennoRexState.PrepareRobMicState.INSTANCE
                3 -> RennoRexState.RobMicState.INSTANCE
                4 -> RennoRexState.RobMicResultState.INSTANCE
                6 -> RennoRexState.WaitingScoreState.INSTANCE
                7 -> RennoRexState.ShowScoreState.INSTANCE
                else -> {
                    if (DebugNotifier.debugEnabled) {
                        throw IllegalArgumentException("invalid RennoRexStage value = $stage")
                    }
                    Logger.warn("RennoRexStage", "bad stage = $stage, consider if any problem happened")
                    RennoRexState.PrepareState.INSTANCE
                }
            }
            // This stage-0 status formula is repeated in refreshActionButtonStatus, so change both
            // together.
            if (state == RennoRexState.PrepareState.INSTANCE) {
                MainThreadHandler.MainHandler.removeCallbacks(actionTimeoutTask)
                value = if (ProtoHelper.isRennoRexEnabled()) {
                    // With zero remaining, the status is 2. With one or more remaining, it is 1.
                    if (ProtoHelper.getRemainingCount() >= 1) 1 else 2
                } else if (ProtoHelper.isSingleStageMode()) {
                    if (it.preparedUsers.contains(ConfigUidCache.getInstance().getUid())) 5 else 4
                } else {
                    3
                }
            } else if (state == RennoRexState.LoadingState.INSTANCE) {
                MainThreadHandler.MainHandler.removeCallbacks(actionTimeoutTask)
                value = 0
            } else {
                // Only unseated users in RobMicState take this branch. Every other stage, and
                // seated users, reach the reset to 0 below.
                if (state == RennoRexState.RobMicState.INSTANCE && !RennoRexUtils.isSeated(it)) {
                    val robTimeLeft = getRobTimeLeft(it)
                    // The window has not opened yet, so the status is left unchanged and the timer
                    // is rescheduled. For example, robTimeLeft 5000 gives a delay of 2000, while
                    // 1500 gives 0 and runs the task at once.
                    if (robTimeLeft > 0L) {
                        // Wake up three seconds before the rob window opens.
                        val delay = if (robTimeLeft > 3000L) robTimeLeft - 3000L else 0L
                        MainThreadHandler.MainHandler.removeCallbacks(actionTimeoutTask)
                        MainThreadHandler.MainHandler.postDelayed(actionTimeoutTask, delay)
                        return@addSource
                    }
                    // The window is open. In single mode the status is left as it was. Otherwise
                    // it is set from the user's rob state.
                    if (getRobEndLeftTime(it) > 0L) {
                        MainThreadHandler.MainHandler.removeCallbacks(actionTimeoutTask)
                        if (!RennoRexUtils.isSingleMode(it)) {
                            value = if (isUserInRennoRex(it)) {
                                val musicLibId = ProtoHelper.getMusicLibId()
                                // A music library id of 0 is looked up as 1000. For example, id 0
                                // with robMics containing 1000 yields 10.
                                if (it.robMics.contains(if (musicLibId == 0) 1000 else musicLibId)) 10 else 9
                            } else if (isUserRobbing(it)) {
                                13
                            } else {
                                12
                            }
                            return@addSource
                        }
                    }
                    // After the rob window has ended, the status stays at its last value.
                    return@addSource
                }
                value = 0
                MainThreadHandler.MainHandler.removeCallbacks(actionTimeoutTask)
            }
        }
    }

    /**
     * Set true in onVoiceInfo at stage 0 when the prepared count equals the occupied seat count
     * minus one, and set false when stage 1 starts.
     */
    val micsFullLD: LiveData<Boolean> = MutableLiveData()

    val userAttitudeVisibleLD: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(rennoRexInfoLD) {
            value = RennoRexUtils.isInFinalStage(it)
        }
    }

    val songModeLD: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(rennoRexInfoLD) {
            value = RennoRexUtils.hasStarted(it)
        }
    }

    val soundEffectStatusLD: LiveData<Boolean> = MutableLiveData()

    /**
     * isRennoRexOpen is sampled only when a new info arrives, not when it changes on its own.
     */
    val closeSoundEffectStatusLD: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(rennoRexInfoLD) {
            value = isRennoRexOpen
        }
    }

    /**
     * These publish fields deliver one-shot events through emit rather than holding state.
     */
    val attitudeTextEvent: PublishData<String> = PublishLiveData()

    val attitudeInfoEvent: PublishData<AttitudeInfo> = PublishLiveData()

    val errorMessageEvent: PublishData<CharSequence> = PublishLiveData()

    val closeLimitMessageEvent: PublishData<String> = PublishLiveData()

    /**
     * Registered with ProtoSourceHelper in init. Only pushes whose targetStage is 1 lead to a chat
     * message.
     */
    private val mPrepareNotify = object : PushUICallBack<HelloRoomRennoRexStageChangeReq>() {
        override fun onPushOnUIThread(notify: HelloRoomRennoRexStageChangeReq?) {
            Logger.info("RennoRex-RennoRexViewModel", "RennoRexStageChangeNotify: $notify")
            if (notify != null && notify.targetStage == 1) {
                handlePrepareNotify(notify.roomId)
            }
        }
    }

    private val userAttitudeNotify = object : PushUICallBack<ShowUserAttitudeReq>() {
        override fun onPushOnUIThread(req: ShowUserAttitudeReq?) {
            "$req"
            if (req == null) {
                return
            }
            // The guard order is room, then scene 1, then round, then final stage. A push failing
            // any of them is dropped before it is queued.
            if (req.roomId != RoomSessionManager.getInstance().getCurrentRoomId()) {
                return
            }
            if (req.scene != 1) {
                return
            }
            val round = req.clientInfos["round"]
            // The round arrives as a string. For example, "3" with the current round 3 passes,
            // while a missing or unparsable value is dropped.
            if (!(round != null && round.toIntOrNull() == rennoRexInfo.round)) {
                return
            }
            if (!RennoRexUtils.isInFinalStage(rennoRexInfo)) {
                return
            }
            // Missing or unparsable extra fields fall back to empty strings or 0.
            val attitudeInfo = AttitudeInfo(
                req.extra["animation"] ?: "",
                req.extra["st"]?.toLongOrNull() ?: 0L,
                req.extra["attitude_count"]?.toIntOrNull() ?: 0,
                req.extra["text_begin"] ?: "",
                req.extra["text_highlight"] ?: "",
                req.extra["text_last"] ?: "",
                req.extra["from_uid"]?.toLongOrNull() ?: 0L,
                req.extra["from_avatar"] ?: "",
                req.roomId,
                req.scene,
                req.clientInfos["round"]?.toIntOrNull()
            )
            mAttitudeInfoCacheList.add(attitudeInfo)
            // sort() uses AttitudeInfo's natural ordering, so the trimming below removes the
            // entries that sort first.
            mAttitudeInfoCacheList.sort()
            // Keep only the latest 20 pending attitudes.
            while (mAttitudeInfoCacheList.size > 20) {
                mAttitudeInfoCacheList.removeAt(0)
            }
            "after mAttitudeInfoCache sort:$mAttitudeInfoCacheList"
            // If an attitude is already showing this returns at once. The queued entry waits for
            // attitudeTimeoutTask.
            showNextAttitude()
        }
    }

    // Releases the attitude display slot and shows the next cached attitude.
    val attitudeTimeoutTask = Runnable {
        // The flag must clear first, otherwise showNextAttitude would return without showing
        // anything.
        isAttitudeShowing = false
        showNextAttitude()
    }

    /**
     * Before the first push this returns a new default instance on every access, so fields read
     * then are defaults.
     */
    val rennoRexInfo: HelloRennoRexInfo
        get() = rennoRexInfoLD.value ?: HelloRennoRexInfo()

    override fun onVoiceInfo(info: MicTemplateInfo) {
        // Only this template uri is handled, and other templates are ignored.
        if (info.templateUri == 90515) {
            val payload = info.payload
            if (payload != null) {
                // Already-decoded playMethodData is preferred. Otherwise the payload is
                // unmarshalled little-endian, and on InvalidProtocolData the error is logged and
                // processing continues with whatever data holds.
                var data = info.playMethodData as? HelloRennoRexInfo
                if (data == null) {
                    data = HelloRennoRexInfo()
                    val buffer = ByteBuffer.wrap(payload)
                    buffer.order(ByteOrder.LITTLE_ENDIAN)
                    try {
                        data.unmarshall(buffer)
                    } catch (e: InvalidProtocolData) {
                        Logger.error("PHelloRennoRexInfo", "unmarshall info error.", e)
                    }
                }
                // Info for another room never reaches rennoRexInfoLD or its dependants.
                if (data.roomId != RoomSessionManager.getInstance().getCurrentRoomId()) {
                    return
                }
                setLiveValue(rennoRexInfoLD, data)
                val stage = rennoRexInfo.stage
                if (stage != 0) {
                    // Entering stage 1 resets micsFullLD, clears the begin-guide preference and
                    // stops music playback.
                    if (stage == 1) {
                        if (ProtoHelper.isRennoRexEnabled()) {
                            setLiveValue(micsFullLD, false)
                        }
                        if (ProtoHelper.isRennoRexEnabled()) {
                            Preferences.sessionPrefs.rennoRexBeginGuideDisplay.set(false)
                        }
                        MusicPlayerManager.getInstance().stopPlayback()
                    }
                } else {
                    // For example, with 4 occupied seats and 3 prepared users, micsFullLD becomes
                    // true. With 0 prepared users it is never set.
                    if (ProtoHelper.isRennoRexEnabled() && rennoRexInfo.preparedUsers.size >= 1 &&
                        rennoRexInfo.preparedUsers.size == JaldeVikManager.getInstance().getOccupiedCount() - 1
                    ) {
                        setLiveValue(micsFullLD, true)
                    }
                    // Game results are posted as chat text only outside mode one, and only when
                    // the player's stage has not already returned to PrepareState.
                    if (rennoRexApi.getStage() != RennoRexState.PrepareState.INSTANCE &&
                        RennoRexUtils.parseGameResults(rennoRexInfo).isNotEmpty() &&
                        !RennoRexUtils.isGameModeOne(rennoRexInfo)
                    ) {
                        for (result in RennoRexUtils.parseGameResults(rennoRexInfo)) {
                            if (result.rank == 1) {
                                val uid = result.uid
                                val nick = result.nick
                                val rob = result.rob
                                val successRate = result.successRate
                                val msg = AppUtils2.getFormattedString(R.string.bgz, nick, rob, successRate)
                                // The span offsets below depend on the formatted text splitting on
                                // these two separators into at least two parts.
                                val parts = msg.split("\uff0c", "\u3001")
                                val color = AppUtils2.getColor2(R.color.gy)
                                val nickSpan = object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        ChatRoomManager.getInstance().faceDispatcher.onMemberClicked(uid, nick)
                                    }

                                    override fun updateDrawState(ds: TextPaint) {
                                        ds.isUnderlineText = false
                                    }
                                }
                                // For example, with parts[0] of length 10 and parts[1] of length
                                // 8, the rob span starts at 14 and the rate span at 25.
                                val robStart = parts[0].length + 4
                                val firstLength = parts[0].length
                                val rateStart = parts[1].length + firstLength + 7
                                val spans = listOf(
                                    SpannableTextFormat.createWithSpan(color, 2, nick.length + 1, nickSpan),
                                    SpannableTextFormat.create(color, robStart, rob.toString().length),
                                    SpannableTextFormat.create(color, rateStart, successRate.toString().length + 1)
                                )
                                // No sender nickname or avatar is passed. The extra map carries
                                // only the hide_user_info key.
                                val extra = mapOf("hide_user_info" to "")
                                ChatRoomManager.getInstance().crimCtrl.addTextMessage(msg, null, null, spans, extra)
                            }
                        }
                    }
                }
                "fixModeOnTemplateCreate = ${RennoRexMusicLibHelper.pendingMusicLibId}"
                // This runs for every accepted info of this template, whatever the stage.
                RennoRexMusicLibHelper.sendPendingSetMusicLib()
                "onTemplateDataNotify, rennoRexInfo = $data"
            }
        }
    }

    /**
     * Registers this object with the event center and both push callbacks, then resets the player.
     * releaseResources undoes each step.
     */
    override fun init() {
        super.init()
        addObserver(this)
        ProtoSourceHelper.getInstance().registerPush(mPrepareNotify)
        ChatRoomNotifyLet.getInstance().registerCallback(userAttitudeNotify)
        rennoRexApi.reset()
    }

    /**
     * Cancelling both runnables keeps them from touching LiveData or the attitude queue after
     * release.
     */
    override fun releaseResources() {
        super.releaseResources()
        removeObserver(this)
        ProtoSourceHelper.getInstance().unRegisterPush(mPrepareNotify)
        ChatRoomNotifyLet.getInstance().unregisterCallback(userAttitudeNotify)
        MainThreadHandler.MainHandler.removeCallbacks(actionTimeoutTask)
        MainThreadHandler.MainHandler.removeCallbacks(attitudeTimeoutTask)
    }

    override fun onLeadMusicProgress(progress: Long) {
        setLiveValue(leadMusicProgressLD, progress)
    }

    override fun onMemJaldeVikStatusChange(changeSeatIndexes: MutableList<Int>?) {
        super.onMemJaldeVikStatusChange(changeSeatIndexes)
        refreshActionButtonStatus()
    }

    override fun onMicsRefresh() {
        super.onMicsRefresh()
        refreshActionButtonStatus()
    }

    /**
     * With lyrics already shown and force false, new content is ignored. A null or empty current
     * list, or force true, lets the content replace them.
     */
    override fun onRobMicLeadAudioLrcReady(content: LeadLrcContent?, force: Boolean) {
        if (content != null) {
            leadAudioLrcLD.value?.lrcContents?.isEmpty()
            val currentContents = leadAudioLrcLD.value?.lrcContents
            if (currentContents == null || currentContents.isEmpty() || force) {
                setLiveValue(leadAudioLrcLD, content)
            }
        }
    }

    override fun onSingStateTimerResult(result: Boolean) {
        setLiveValue(singStateTimerLD, result)
    }

    /** Whether the sing-state timer has run out, as the processors last reported it. */
    fun isSingStateTimeUp(): Boolean = singStateTimerLD.value == true

    /** A new sing state starts with its timer not run out. */
    fun resetSingStateTimer() {
        setLiveValue(singStateTimerLD, false)
    }

    /**
     * The message's sender fields come from the room owner's contact. They become null when no
     * ContactInfoProvider is registered or no contact is found.
     */
    private fun handlePrepareNotify(roomId: Long) {
        if (roomId == RoomSessionManager.getInstance().getCurrentRoomId()) {
            getScope().launch {
                val uid = RennoRexUtils.getOperatorUid()
                val name = RennoRexUtils.getOperatorName()
                val msg = AppUtils2.getFormattedString(R.string.bh0, name)
                // The clickable span covers the operator name from offset 0 and opens that member
                // on click, with the underline removed.
                val spans = listOf(
                    SpannableTextFormat.createWithSpan(
                        AppUtils2.getColor2(R.color.gy), 0, name.length + 1,
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                ChatRoomManager.getInstance().faceDispatcher.onMemberClicked(uid, name)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = false
                            }
                        })
                )
                val contact = ServiceLocator.get(ContactInfoProvider::class.java)
                    ?.getContactInfo(RoomSessionManager.getInstance().getOwnerUid())
                ChatRoomManager.getInstance().crimCtrl.addTextMessage(
                    msg, contact?.nickname, contact?.headiconUrl, spans, null
                )
            }
        } else {
            Logger.warn(
                "RennoRex-RennoRexViewModel",
                "roomId and curRoomId is not matched, roomId is $roomId, curRoomId is ${RoomSessionManager.getInstance().getCurrentRoomId()}"
            )
        }
    }

    /**
     * Requests stage 1. A null response makes rescode null, which falls to the else message. Code
     * 7 goes to closeLimitMessageEvent, and the other codes listed go to errorMessageEvent.
     */
    fun beginGame(isSingleMode: Boolean) {
        getScope().launch {
            val res = RennoRexUtils.sendStageChange(1, isSingleMode)
            when (res?.rescode) {
                // Success only sends a stat report, with a different event id for single and multi
                // mode.
                0 -> {
                    if (isSingleMode) {
                        val report = RobSingStatReport(84, null)
                        report.roomId = RoomSessionManager.getInstance().getCurrentRoomId()
                        report.musicList = RennoRexUtils.getMusicLibInfo(rennoRexInfo)?.name
                        report.report()
                    } else {
                        val report = RobSingStatReport(76, null)
                        report.roomId = RoomSessionManager.getInstance().getCurrentRoomId()
                        report.musicList = RennoRexUtils.getMusicLibInfo(rennoRexInfo)?.name
                        report.report()
                    }
                }
                5 -> emit(errorMessageEvent, AppUtils2.getString2(R.string.bfk))
                8 -> emit(errorMessageEvent, AppUtils2.getString2(R.string.bfl))
                7 -> emit(
                    closeLimitMessageEvent,
                    AppUtils2.getFormattedString(R.string.bfq, RennoRexUtils.getCloseLimit(rennoRexInfo))
                )
                9 -> emit(errorMessageEvent, AppUtils2.getString2(R.string.bfo))
                19 -> emit(errorMessageEvent, AppUtils2.getString2(R.string.bfm))
                else -> emit(errorMessageEvent, AppUtils2.getString2(R.string.bfn))
            }
        }
    }

    /**
     * The response is ignored, so a failed close shows nothing to the user.
     */
    fun closeGame() {
        getScope().launch {
            RennoRexUtils.sendStageChange(0)
        }
    }

    /**
     * Requests stage 6 and ignores the response.
     */
    fun singOver() {
        getScope().launch {
            RennoRexUtils.sendStageChange(6)
        }
    }

    /**
     * Requests stage 2 and ignores the response.
     */
    fun singNextSong() {
        getScope().launch {
            RennoRexUtils.sendStageChange(2)
        }
    }

    /**
     * The rob request and the click sound run in separate coroutines, so the sound plays whether
     * or not the rob succeeds. The round is read when the coroutine runs.
     */
    fun rennoRexGetMic() {
        getScope().launch {
            RennoRexUtils.robMic(rennoRexInfo.round)
        }
        getScope().launch {
            val soundPath = RennoRexSoundEffectManager.getClickRobMicSoundPath()
            if (soundPath != null) {
                RennoRexMediaManager.play(soundPath)
            }
        }
    }

    /**
     * Each stage text is parsed by CRIMCtrl and added as its own message with uid 0 and no avatar
     * or extra info.
     */
    fun sendMsg(officalStageInfos: List<String>) {
        getScope().launch {
            for (stageInfo in officalStageInfos) {
                val crimCtrl = ChatRoomManager.getInstance().crimCtrl
                val msgItem = ChatRoomTxtMsgItem(3)
                msgItem.msg = SpannableStringBuilder().append(CRIMCtrl.parseMessageText(crimCtrl, stageInfo))
                msgItem.uid = 0
                msgItem.nickname = ""
                msgItem.avatar = null
                msgItem.extraInfo = null
                crimCtrl.addMessage(msgItem)
            }
        }
    }

    /**
     * A null response or a non-zero rescode both log and emit the same error message.
     */
    fun setMusicLibInfo(musicLibId: Long) {
        getScope().launch {
            val res = RennoRexUtils.setMusicLib(RoomSessionManager.getInstance().getCurrentRoomId(), musicLibId)
            if (res == null || res.rescode != 0) {
                Logger.warn(
                    "RennoRex-RennoRexViewModel",
                    "setMusicLibInfo error isNull:${res == null}, rescode=${res?.rescode}"
                )
                emit(errorMessageEvent, AppUtils2.getString2(R.string.rp))
            }
        }
    }

    /**
     * Treats getProgress() as an elapsedRealtime timestamp. For example, timeLeftMs 30000 read
     * 5000 ms ago gives 25000, and after 40000 ms the result is clamped to 0.
     */
    fun getCountdownMillis(): Long {
        val singInfo = rennoRexApi.getSingInfo()
        val progress = rennoRexApi.getProgress()
        return Math.max(singInfo.timeLeftMs - (SystemClock.elapsedRealtime() - progress), 0L)
    }

    /**
     * Shows at most one queued attitude and drops the others. It then holds the slot for 2.5
     * seconds whether or not anything was emitted.
     */
    fun showNextAttitude() {
        if (isAttitudeShowing) {
            return
        }
        if (mAttitudeInfoCacheList.isEmpty()) {
            return
        }
        isAttitudeShowing = true
        var attitudeInfo = mAttitudeInfoCacheList[0]
        // Prefer the attitude sent by the current user, then one without a count.
        val myUid = ConfigUidCache.getInstance().getUid().toLong() and 0xffffffffL
        var nextInfo = mAttitudeInfoCacheList.firstOrNull { it.fromUid == myUid }
        if (nextInfo == null) {
            nextInfo = mAttitudeInfoCacheList.firstOrNull { it.attitudeCount == 0 }
        }
        mAttitudeInfoCacheList.clear()
        "mAttitudeInfoCache showNextInfo:${nextInfo ?: attitudeInfo}"
        if (nextInfo != null) {
            attitudeInfo = nextInfo
        }
        // Room, scene, round and stage are checked again because the game may have moved on since
        // the attitude was queued.
        if (attitudeInfo.roomId == RoomSessionManager.getInstance().getCurrentRoomId() && attitudeInfo.scene == 1) {
            val round = attitudeInfo.round
            if (round != null && round == rennoRexInfo.round && RennoRexUtils.isInFinalStage(rennoRexInfo)) {
                emit(attitudeTextEvent, attitudeInfo.animation)
                emit(attitudeInfoEvent, attitudeInfo)
            }
        }
        MainThreadHandler.MainHandler.removeCallbacks(attitudeTimeoutTask)
        MainThreadHandler.MainHandler.postDelayed(attitudeTimeoutTask, 2500L)
    }

    /**
     * A singer uid of -1 stops everything. Otherwise the request is launched and the report is
     * sent at once, without waiting for the result. An atd of 1 reports "0" and any other value
     * reports "1".
     */
    fun showUserAttitude(atd: Int) {
        val targetUid = RennoRexUtils.getSingerUid(rennoRexInfo)
        if (targetUid == -1) {
            Logger.warn("RennoRex-RennoRexViewModel", "ignore, illegal uid!")
            return
        }
        getScope().launch {
            RennoRexUtils.rennoRexShowUserAttitude(rennoRexInfo.round, targetUid, atd)
        }
        val attitude = if (atd == 1) "0" else "1"
        val report = RobSingStatReport(79, null)
        report.roomId = RoomSessionManager.getInstance().getCurrentRoomId()
        report.toUid = targetUid
        report.likeOrNot = attitude
        report.singMode = if (RennoRexUtils.isSingleMode(rennoRexInfo)) 1 else 0
        report.report()
    }

    /**
     * Called when seats or mics change, since the stage-0 status depends on prepared users and
     * remaining count, which can change without a new info push.
     */
    fun refreshActionButtonStatus() {
        // Only stage 0 is recomputed here. Other stages keep the value driven by rennoRexInfoLD.
        if (rennoRexInfo.stage == 0) {
            val status = if (ProtoHelper.isRennoRexEnabled()) {
                if (ProtoHelper.getRemainingCount() < 1) 2 else 1
            } else if (ProtoHelper.isSingleStageMode()) {
                if (rennoRexInfo.preparedUsers.contains(ConfigUidCache.getInstance().getUid())) 5 else 4
            } else {
                3
            }
            setLiveValue(actionButtonStatusLD, status)
        }
    }

    /**
     * Only userOp 0 reacts to the result: code 0 sends a report and code 20 shows an error. For
     * other ops the result is ignored.
     */
    fun userPrepare(userOp: Int) {
        getScope().launch {
            val resCode = RennoRexUtils.sendUserPrepare(userOp)
            if (userOp == 0) {
                if (resCode == 0) {
                    val report = RobSingStatReport(75, null)
                    report.roomId = RoomSessionManager.getInstance().getCurrentRoomId()
                    report.report()
                } else if (resCode == 20) {
                    emit(errorMessageEvent, AppUtils2.getString2(R.string.c2d))
                }
            }
        }
    }

    /**
     * No action is needed when the elimination animation finishes.
     */
    override fun onEliminateAnimFinished() {}

    companion object {
        /**
         * Used by visibleMicsLD until the game has started.
         */
        @JvmField
        val DEFAULT_VISIBLE_MICS: List<Int> = listOf(0, 1, 2, 3, 4, 5)
    }
}
