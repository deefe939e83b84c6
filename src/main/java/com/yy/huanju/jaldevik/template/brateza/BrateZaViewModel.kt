/*
 * Turns PK events for a two-room PK template into SafeLiveData values for the view. It also sends
 * block, surrender and close requests through BrateZaRepository on viewModelScope. init must run
 * first: it creates the countdown timer, registers this object as an observer and may post the 60
 * s check task, and releaseResources undoes all three. onPkLeftTime, updateCountdownDisplay and
 * resetCountdown share countdown state through pkLeftTimeMillis, isOwnerTimerMode,
 * hasStartedCountdown and the PkTimeSync anchors. Score and top-three fields keep the last
 * accepted PK numbers so that later notifications are compared against them.
 */
package com.yy.huanju.jaldevik.template.brateza

import android.graphics.Typeface
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import app.AppUtils
import q.y.a.sparse.KeyedSparseArray
import contact.ContactInfoProvider
import q.y.a.eventcenter.EventRegistry
import app.logging.Logger
import app.jaldevik.time.PkTimeSync
import app.jaldevik.brateza.BrateZaCheckTask
import app.jaldevik.brateza.BrateZaCountDownCallback
import app.brateza.model.BrateZaRepository
import app.brateza.model.PkEventListener
import app.brateza.countdown.BrateZaOperateTips
import app.jaldevik.helper.JaldeVikManager
import app.room.session.RoomSessionManager
import app.media.transfer.CountDownTimer2
import solrilin.DeviceUtils
import com.yy.huanju.commonModel.kt.setSpanSafely
import com.yy.huanju.contacts.ContactInfoStruct
import com.yy.huanju.event.Publisher
import q.y.a.eventcenter.EventCenter.addObserver
import com.yy.huanju.jaldevik.template.base.BaseJaldeVikTemplateViewModel
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager
import com.yy.huanju.jaldevik.template.brateza.utils.BrateZaStatReport
import com.yy.huanju.jaldevik.template.brateza.utils.Builder
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import java.lang.reflect.Proxy
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.apm.util.AppUtils2
import app.core.AppState
import app.core.MainThreadHandler
import app.lifecycle.viewmodel.SafeLiveData
import app.room.entity.RoomEntity
import app.service.ServiceLocator
import app.room.pk.proto.RoomPkNumStatusInfo

/**
 * Implements PkEventListener so that, once init calls addObserver(this), the PK callbacks below
 * reach this instance.
 */
class BrateZaViewModel : BaseJaldeVikTemplateViewModel(), PkEventListener {
    /**
     * onPkCloseLeftTime replaces this instance rather than reusing it, and resetCountdown cancels
     * whichever instance is current.
     */
    var countDownTimer: CountDownTimer2? = null
    /**
     * Raw leftTime from the last onPkLeftTime call; every redraw subtracts the PkTimeSync-based
     * offset from it again.
     */
    var pkLeftTimeMillis: Long = 0
    @JvmField
    var hasStartedCountdown = false
    /**
     * true selects the mm:ss layout in updateCountdownDisplay, false selects the formatted
     * R.string.ya layout.
     */
    var isOwnerTimerMode = true
    val normalTimeColor = AppUtils2.getColor2(R.color.uw)
    val warningColor = AppUtils2.getColor2(R.color.hw)

    /**
     * Set from currentRoomType in init; it is compared with myUid to choose between the two roles
     * and, widened as unsigned, with pkWinner.
     */
    var myPkSide: Int = 0

    /**
     * Uid slots for the top three contributors, with 0 marking an empty slot; every number
     * notification rewrites them, and the avatar lookup reads them again after it resumes.
     */
    var leftTopThreeUser = IntArray(3)
    var rightTopThreeUser = IntArray(3)

    // UI 状态流向外暴露
    val occupiedSeatCount = SafeLiveData<Int>()
    val seatOccupiedStates = SafeLiveData<Pair<Int, Boolean>>()
    val pkResultStates = SafeLiveData<Pair<Int, Boolean>>()
    val pkCancelledEvent = SafeLiveData<Boolean>()
    val countdownText = SafeLiveData<CharSequence>()
    val countdownTextColor = SafeLiveData<Int>()
    val countdownTextSize = SafeLiveData<Float>()
    val showWarning = SafeLiveData<Boolean>()
    val canMySpeak = SafeLiveData<Boolean>()
    val isEnemyBlocked = SafeLiveData<Boolean>()
    val isBlockEnemyButtonShown = SafeLiveData<Boolean>()
    val leftTopContributor = SafeLiveData<Triple<Long, Long, String>>()
    val rightTopContributor = SafeLiveData<Triple<Long, Long, String>>()
    val contributionRatio = SafeLiveData<Pair<Float, Float>>()

    val leftTopAvatars = SafeLiveData<Map<Int, String>>()
    val rightTopAvatars = SafeLiveData<Map<Int, String>>()

    val pkReadyState = SafeLiveData<Boolean>()
    val pkStartedState = SafeLiveData<Boolean>()
    val blockStatusState = SafeLiveData<Pair<Int, Boolean>>()
    val blockEnemyAudioSucceeded = SafeLiveData<Boolean>()
    /** Set by the 60 s check task when the send-gift guide is due for this PK. */
    @JvmField
    val sendGiftGuideLiveData = SafeLiveData<Boolean>()

    /**
     * Highest scores accepted so far as (this room, other room), so a lower score in a later
     * notification never replaces a higher one.
     */
    var lastScores: Pair<Long, Long> = Pair(0L, 0L)

    /**
     * Posted 60 s after init only when myPkSide differs from myUid, and removed in
     * releaseResources.
     */
    val pkTimeoutTask: Runnable = BrateZaCheckTask(this)

    override fun init() {
        super.init()
        myPkSide = RoomSessionManager.getInstance().currentRoomType

        // Ticks every 1000 ms; onPkLeftTime sets the duration before calling start.
        countDownTimer = CountDownTimer2().apply {
            setCountDownInterval(1000)
            listener = BrateZaCountDownCallback(this@BrateZaViewModel)
        }
        // Pairs with the EventRegistry.observers removal in releaseResources.
        addObserver(this)

        // 非房主才启动 60s 延时任务
        if (myPkSide != myUid) {
            MainThreadHandler.handler
                .postDelayed(pkTimeoutTask, 60000L)
        }

        // 同一场次只提示一次
        val currentSessionId = BrateZaSessionManager.pkStageInfo.sessionId
        if (JaldeVikManager.getInstance().hasMySeat()) {
            val shownSessionId: Long? = AppUtils.getSharedPreferences(
                AppState.getContext(),
                "setting_pref",
                0
            ).getLong("cross_room_pk_can_not_speak_session_id", 0)
            if (shownSessionId == null || currentSessionId != shownSessionId) {
                AppUtils.getSharedPreferences(
                    AppState.getContext(),
                    "setting_pref",
                    0
                ).edit().apply {
                    putLong("cross_room_pk_can_not_speak_session_id", currentSessionId)
                    apply()
                }
                HelloToast.showResToastDelayedDefault(R.string.xn, 1)
            }
        }
    }

    override fun releaseResources() {
        super.releaseResources()
        resetCountdown()
        EventRegistry.observers.remove(this)
        MainThreadHandler.handler.removeCallbacks(pkTimeoutTask)
    }

    // ==========================================
    // 内部业务实现
    // ==========================================

    fun refreshOccupiedSeats() {
        // A seat counts only when it is flagged occupied and has a non-zero uid; each seat's state
        // is published before the total.
        var count = 0
        JaldeVikManager.getInstance().jaldeVik.forEach { seat ->
            val isOccupied = seat.isOccupied && seat.uid != 0
            if (isOccupied) count++
            seatOccupiedStates.setValue(Pair(seat.no, isOccupied))
        }
        occupiedSeatCount.setValue(count)
    }

    override fun onGetUserInfoCompleted(userInfos: KeyedSparseArray<ContactInfoStruct?>?) {
        super.onGetUserInfoCompleted(userInfos)
        // Returns without publishing on a null map or when the PK owner's uid has no entry;
        // otherwise publishes that owner's name, avatar and gender under the fixed index 1000.
        val securedInfos = userInfos ?: return
        val selfInfo = securedInfos[JaldeVikManager.getInstance().pkOwnerSeat.uid] ?: return
        micUserInfoLiveData.setValue(
            BaseJaldeVikTemplateViewModel.MicUserInfo(
                1000,
                selfInfo.name,
                selfInfo.headIconUrl,
                selfInfo.gender
            )
        )
    }

    override fun onMemJaldeVikStatusChange(indices: MutableList<Int>?) {
        super.onMemJaldeVikStatusChange(indices)
        // Recounts seats after the base class has handled the change; onMicsRefresh does the same.
        refreshOccupiedSeats()
    }

    override fun onMicsRefresh() {
        super.onMicsRefresh()
        refreshOccupiedSeats()
    }

    override fun onPKOwnerSpeakChange(canSpeak: Boolean, attribute: Int) {
        // Uses the same 1000 index as the owner's user info.
        micSpeakLiveData.setValue(
            BaseJaldeVikTemplateViewModel.MicSpeakInfo(
                1000,
                canSpeak,
                attribute
            )
        )
    }

    /**
     * status passes through unchanged, but hasShortTimeBlock becomes false whenever myPkSide
     * equals myUid; doBlockEnemyAudio also calls this directly after a successful request.
     */
    override fun onPkBlockStatusRefresh(status: Int, hasShortTimeBlock: Boolean) {
        // 仅非房主时生效
        blockStatusState.setValue(Pair(status, hasShortTimeBlock && myPkSide != myUid))
    }

    /**
     * Starts a 3000 ms close phase: the running timer is cancelled and replaced by a new one. Its
     * ticks show R.string.xp with millisUntilFinished + 1, and its finish broadcasts onPkClose.
     */
    override fun onPkCloseLeftTime() {
        resetCountdown()
        isBlockEnemyButtonShown.setValue(false)
        countdownTextColor.setValue(AppUtils2.getColor2(R.color.g1))
        countdownTextSize.setValue(13f)
        countDownTimer = CountDownTimer2().apply {
            setCountDownInterval(1000)
            listener = object : CountDownTimer2.TickListener {
                override fun onTick(millisUntilFinished: Int) {
                    countdownText.setValue(
                        AppUtils2.getFormattedString(
                            R.string.xp,
                            millisUntilFinished + 1
                        )
                    )
                }

                override fun onFinish() {
                    // 通过事件中心向所有 PkEventListener 分发 onPkClose
                    val publishers = EventRegistry.publishers
                    var publisher = publishers[PkEventListener::class.java]
                    if (publisher == null) {
                        publisher = Publisher(PkEventListener::class.java, EventRegistry.observers)
                        publishers[PkEventListener::class.java] = publisher
                    }
                    (Proxy.newProxyInstance(
                        publisher.eventClass.classLoader,
                        arrayOf(publisher.eventClass),
                        publisher
                    ) as PkEventListener).onPkClose()
                }
            }
            setMillisInFuture(3000)
        }
        countDownTimer?.start()
    }

    override fun onPkCommunication() {
        // Stops the countdown and resets the controls; the block button shows only when the
        // current room entity reports the user as owner, and stays hidden when there is no room.
        resetCountdown()
        countdownTextColor.setValueSafely(normalTimeColor)
        countdownText.setValue(AppUtils2.getString2(R.string.xt))
        canMySpeak.setValue(false)
        isEnemyBlocked.setValue(false)
        isBlockEnemyButtonShown.setValue(
            (RoomSessionManager.getInstance().currentRoom as RoomEntity?)?.isSelfOwner() ?: false
        )
        pkStartedState.setValue(false)
    }

    override fun onPkLeftTime(isOwner: Boolean, serverTime: Long, leftTime: Long) {
        // Every call stores the server values and re-anchors PkTimeSync, but the timer restarts
        // only while hasStartedCountdown is false.
        isOwnerTimerMode = isOwner
        pkLeftTimeMillis = leftTime
        // 记录服务器时间和本地同步时刻
        PkTimeSync.wallClockStart = serverTime
        PkTimeSync.elapsedClockStart = SystemClock.elapsedRealtime()

        if (!hasStartedCountdown) {
            hasStartedCountdown = true
            // Draws once right away, so text appears before the first tick.
            updateCountdownDisplay()

            // 重新配置定时器：剩余时长 = 见到的剩余时长 - 已经流失掉的时间
            resetCountdown()
            hasStartedCountdown = true
            // Computed as leftTime minus (wallClockStart plus the time elapsed since the anchor),
            // then narrowed to Int; for instance leftTime 1000060000, wallClockStart 1000000000
            // and 0 ms elapsed give 60000.
            val millisInFuture =
                (pkLeftTimeMillis - (PkTimeSync.wallClockStart + (SystemClock.elapsedRealtime() - PkTimeSync.elapsedClockStart))).toInt()
            countDownTimer?.setMillisInFuture(millisInFuture)
            countDownTimer?.start()
        }
    }

    override fun onPkNumStatusDataNotify(numStatusInfo: RoomPkNumStatusInfo) {
        var myPkInfo = numStatusInfo.pkFrom
        var theirPkInfo = numStatusInfo.pkTo
        // The left side must be the one whose roomId equals currentRoomId, so pkFrom and pkTo are
        // swapped when pkFrom belongs to the other room.
        if (myPkInfo.roomId != RoomSessionManager.getInstance().currentRoomId) {
            myPkInfo = numStatusInfo.pkTo
            theirPkInfo = numStatusInfo.pkFrom
        }

        // 防止分数回退
        var leftScore = lastScores.first
        var rightScore = lastScores.second

        val currentLeftScore: Long = myPkInfo.score
        val currentRightScore: Long = theirPkInfo.score

        // A side's score and top contributor change only when the incoming score is strictly
        // higher; for example, stored 30 and incoming 20 keep 30 and leave leftTopContributor
        // untouched.
        if (currentLeftScore > leftScore) {
            leftScore = currentLeftScore
            leftTopContributor.setValue(
                Triple(
                    leftScore,
                    myPkInfo.parseContributeInfo().third,
                    myPkInfo.parseContributeInfo().second
                )
            )
        }
        if (currentRightScore > rightScore) {
            rightScore = currentRightScore
            rightTopContributor.setValue(
                Triple(
                    rightScore,
                    theirPkInfo.parseContributeInfo().third,
                    theirPkInfo.parseContributeInfo().second
                )
            )
        }

        lastScores = Pair(leftScore, rightScore)
        val totalScore = leftScore + rightScore
        // Ratios are published only for a positive total, which avoids dividing by zero; 30 and 10
        // give 0.75 and 0.25.
        if (totalScore > 0) {
            contributionRatio.setValue(
                Pair(
                    leftScore / totalScore.toFloat(),
                    rightScore / totalScore.toFloat()
                )
            )
        }

        val myTopList = myPkInfo.contributionTop
        val theirTopList = theirPkInfo.contributionTop

        val fetchUids = mutableListOf<Int>()

        // Fills all three slots on both sides and writes 0 where a list is shorter; only real uids
        // enter fetchUids, so it holds at most six ids and may repeat one.
        for (index in 0 until 3) {
            // This local myUid shadows the inherited myUid for the rest of the loop.
            var myUid = 0
            if (index < myTopList.size) {
                myUid = myTopList[index].uid
                fetchUids.add(myUid)
            }
            leftTopThreeUser[index] = myUid

            var theirUid = 0
            if (index < theirTopList.size) {
                theirUid = theirTopList[index].uid
                fetchUids.add(theirUid)
            }
            rightTopThreeUser[index] = theirUid
        }
        // With no contributors on either side, both avatar maps are cleared and no lookup starts.
        if (fetchUids.isEmpty()) {
            leftTopAvatars.setValue(linkedMapOf())
            rightTopAvatars.setValue(linkedMapOf())
            return
        }
        // Snapshots taken before the suspending lookup, for comparison with the live arrays
        // afterward.
        val requestedLeftUids = leftTopThreeUser.copyOf()
        val requestedRightUids = rightTopThreeUser.copyOf()
        viewModelScope.launch {
            val userInfos = ServiceLocator.get(ContactInfoProvider::class.java)?.getContactInfos(fetchUids)
            if (!requestedLeftUids.contentEquals(leftTopThreeUser) ||
                !requestedRightUids.contentEquals(rightTopThreeUser)
            ) {
                return@launch
            }
            val leftAvatars = linkedMapOf<Int, String>()
            val rightAvatars = linkedMapOf<Int, String>()

            // The lookup reads leftTopThreeUser and rightTopThreeUser after the suspend call. A
            // result whose uids no longer match those arrays belongs to an older notification
            // and is dropped above. If the provider is missing or returns null, both maps
            // are published empty.
            for (index in 0 until 3) {
                // Keys are slot indices 0 to 2; a slot whose uid has no returned entry, including
                // an empty slot holding 0, gets an empty string.
                userInfos?.let {
                    leftAvatars[index] = it[leftTopThreeUser[index]]?.headiconUrl ?: ""
                    rightAvatars[index] = it[rightTopThreeUser[index]]?.headiconUrl ?: ""
                }
            }
            leftTopAvatars.setValue(leftAvatars)
            rightTopAvatars.setValue(rightAvatars)
        }

    }

    override fun onPkOwnerJaldeVikStatusChange() {
        // Hands the owner seat to the base class under index 1000.
        val ownerInfo = JaldeVikManager.getInstance().pkOwnerSeat
        onUserMicUpdate(1000, ownerInfo)
    }

    override fun onPkOwnerVipCardChange() {
        vipCardLiveData.setValue(
            Pair(
                1000,
                JaldeVikManager.getInstance().pkOwnerSeat.userVipPrivilegeInfo
            )
        )
    }

    override fun onPkPublishing(attribute: Long) {
        canMySpeak.setValue(false)
        isEnemyBlocked.setValue(false)
        // Shown only for an owner when attribute is 0 or equals currentRoomType converted by
        // DeviceUtils.unsignedIntToLong.
        isBlockEnemyButtonShown.setValue(
            ((RoomSessionManager.getInstance().currentRoom as RoomEntity?)?.isSelfOwner()
                ?: false) && (attribute == 0L || attribute == DeviceUtils.unsignedIntToLong(
                RoomSessionManager.getInstance().currentRoomType
            ))
        )
        pkStartedState.setValue(false)
    }

    override fun onPkResult(pkWinner: Long, isDraw: Boolean, isNormalClose: Boolean) {
        // An abnormal close fires only pkCancelledEvent. Otherwise the first value is 0 for winner
        // 0, 1 when the winner equals myPkSide converted by DeviceUtils.unsignedIntToLong, and 2
        // for any other winner, each paired with isDraw.
        if (!isNormalClose) {
            pkCancelledEvent.setValue(true)
            return
        }
        val resultState = when (pkWinner) {
            0L -> Pair(0, isDraw)
            DeviceUtils.unsignedIntToLong(myPkSide) -> Pair(1, isDraw)
            else -> Pair(2, isDraw)
        }
        pkResultStates.setValue(resultState)
    }

    override fun onPkReady() {
    }

    override fun onPkMatch() { }

    override fun onPkStart() {
        // Only an owner, as the room entity reports it, may speak; all others see the enemy as
        // blocked.
        canMySpeak.setValue(
            (RoomSessionManager.getInstance().currentRoom as RoomEntity?)?.isSelfOwner() ?: false
        )
        isEnemyBlocked.setValue(
            !((RoomSessionManager.getInstance().currentRoom as RoomEntity?)?.isSelfOwner() ?: false)
        )
        isBlockEnemyButtonShown.setValue(false)

        // 读取并清除标记
        val shouldTriggerCountdown = BrateZaSessionManager.lastStateWasReady
        // Reading and then clearing the flag means a later start without a new ready state does
        // not signal the countdown again.
        BrateZaSessionManager.lastStateWasReady = false

        pkStartedState.setValue(shouldTriggerCountdown)
    }

    override fun onPkClose() {
    }

    override fun onPkStop(winner: Int) {
        // Resets the same controls as onPkCommunication but always hides the block button; winner
        // 0 returns without a toast.
        resetCountdown()
        countdownTextColor.setValueSafely(normalTimeColor)
        countdownText.setValue(AppUtils2.getString2(R.string.xt))
        canMySpeak.setValue(false)
        isEnemyBlocked.setValue(false)
        isBlockEnemyButtonShown.setValue(false)
        pkStartedState.setValue(false)
        if (winner == 0) {
            return
        }
        // A winner equal to myPkSide picks one of two toasts depending on whether myPkSide equals
        // myUid; any other non-zero winner gets R.string.xv.
        if (winner == myPkSide) {
            HelloToast.showResToastDelayedDefault(
                if (myPkSide == myUid) R.string.yc else R.string.yb
            )
        } else {
            HelloToast.showResToastDelayedDefault(R.string.xv)
        }
    }

    fun doBlockEnemyAudio() {
        // Requires the cached pkInfo; without it a toast is shown and no request is sent.
        val pkStatusInfo = BrateZaSessionManager.pkInfo
        if (pkStatusInfo == null) {
            Logger.e("BrateZaViewModel", "do block enemy audio but pk status info is null, intercept.")
            HelloToast.showResToastDelayedDefault(R.string.bx9)
            return
        }
        Logger.e("BrateZaViewModel", "do block enemy audio req, pk status info = $pkStatusInfo")
        viewModelScope.launch {
            // 已屏蔽(1)则解除(0)，否则屏蔽(1)
            val newStatus =
                if (pkStatusInfo.getBlockEnemyStatus() == 1) {
                    0
                } else {
                    1
                }
            val code = ServiceLocator.get(BrateZaRepository::class.java)?.blockEnemyAudio(
                pkStatusInfo.getSessionId(),
                pkStatusInfo.fromRoomId,
                newStatus
            )
            // On code 200 the new status is applied locally at once, with hasShortTimeBlock false;
            // blockEnemyAudioSucceeded fires only when blocking.
            if (code == 200) {
                if (newStatus == 1) {
                    blockEnemyAudioSucceeded.setValue(true)
                    onPkBlockStatusRefresh(newStatus, false)
                } else {
                    onPkBlockStatusRefresh(newStatus, false)
                }
                // The report re-reads pkInfo and picks the other room's id and the other side's
                // uid by comparing them with the current room id and currentRoomType.
                BrateZaStatReport.CLICK_BLOCK_ENEMY_AUDIO.Builder(
                    fromRoomId = RoomSessionManager.getInstance().currentRoomId,
                    fromRoomPkSide = BrateZaSessionManager.pkInfo?.type,
                    toRoomId = if (BrateZaSessionManager.pkInfo?.fromRoomId == RoomSessionManager.getInstance().currentRoomId) BrateZaSessionManager.pkInfo?.toRoomId
                    else BrateZaSessionManager.pkInfo?.fromRoomId,
                    toRoomUserId = DeviceUtils.unsignedIntToLong(
                        (if (BrateZaSessionManager.pkInfo?.fromUid == RoomSessionManager.getInstance().currentRoomType) BrateZaSessionManager.pkInfo?.toUid
                        else BrateZaSessionManager.pkInfo?.fromUid) ?: 0
                    ),
                    sessionId = BrateZaSessionManager.pkInfo?.getSessionId(),
                    operateType = newStatus
                ).report()
            }
            // The tip is shown for every result, including null when no repository is registered;
            // codes 200 and 3 then pull fresh PK status.
            BrateZaOperateTips.showOperateResult(code, "op_block_enemy_audio")
            if (code == 200 || code == 3) {
                // 刷新 PK 状态信息
                BrateZaSessionManager.pullPkStatusInfo(null)
            }
        }
    }

    fun doSurrender() {
        // Same guard as doBlockEnemyAudio; only code 3 pulls fresh PK status.
        val pkStatusInfo = BrateZaSessionManager.pkInfo
        if (pkStatusInfo == null) {
            Logger.e("BrateZaViewModel", "do surrender but pk status info is null, intercept.")
            HelloToast.showResToastDelayedDefault(R.string.bx9)
            return
        }
        Logger.e("BrateZaViewModel", "do surrender req, pk status info = $pkStatusInfo")
        viewModelScope.launch {
            val code = ServiceLocator.get(BrateZaRepository::class.java)?.surrender(
                pkStatusInfo.getSessionId(),
                pkStatusInfo.fromRoomId
            )
            BrateZaOperateTips.showOperateResult(code, "op_surrender")
            if (code == 3) {
                // 刷新 PK 状态信息
                BrateZaSessionManager.pullPkStatusInfo(null)
            }
        }
    }

    /**
     * 关闭PK
     */
    fun doClosePk() {
        // Unlike the other actions, a missing pkInfo is ignored without a toast or log.
        BrateZaSessionManager.pkInfo?.let { pkInfo ->
            viewModelScope.launch {
                val code = ServiceLocator.get(BrateZaRepository::class.java)?.closePk(
                    pkInfo.getSessionId(),
                    pkInfo.fromRoomId
                )
                BrateZaOperateTips.showOperateResult(code, "op_close")
                if (code == 3) {
                    // 刷新 PK 状态信息
                    BrateZaSessionManager.pullPkStatusInfo(null)
                }
            }
        }
    }

    fun resetCountdown() {
        // onPkLeftTime depends on this cleared flag to restart the timer; cancel is skipped when
        // no timer exists.
        hasStartedCountdown = false
        countDownTimer?.cancel()
    }

    fun updateCountdownDisplay() {
        var timeLeft = pkLeftTimeMillis
        // Uses the same offset as onPkLeftTime, evaluated at the current elapsed time.
        timeLeft -= (PkTimeSync.wallClockStart + (SystemClock.elapsedRealtime() - PkTimeSync.elapsedClockStart))
        if (isOwnerTimerMode) {
            countdownTextSize.setValue(16f)
            // 125400 ms gives 125 s, then 2 min 5 s, shown as 02:05; below 31000 ms the warning
            // color and showWarning apply, and under 1000 ms the text falls back to R.string.xt.
            if (timeLeft >= 1000) {
                val seconds = timeLeft / 1000
                val minutes = (seconds / 60).toInt()
                val remainingSeconds = (seconds % 60).toInt()
                val timeText = if (minutes < 10) {
                    if (remainingSeconds < 10) {
                        "0$minutes:0$remainingSeconds"
                    } else {
                        "0$minutes:$remainingSeconds"
                    }
                } else {
                    if (remainingSeconds < 10) {
                        "$minutes:0$remainingSeconds"
                    } else {
                        "$minutes:$remainingSeconds"
                    }
                }
                countdownText.setValue(timeText)
                if (timeLeft < 31000) {
                    countdownTextColor.setValueSafely(warningColor)
                    showWarning.setValue(true)
                } else {
                    countdownTextColor.setValueSafely(normalTimeColor)
                }
            } else {
                countdownTextColor.setValueSafely(normalTimeColor)
                countdownText.setValue(AppUtils2.getString2(R.string.xt))
            }
        } else {
            countdownTextColor.setValueSafely(normalTimeColor)
            if (timeLeft >= 1000) {
                // Shows whole seconds through R.string.ya at 13f, bolding from index 6 up to but
                // not including the last character.
                val formattedString =
                    AppUtils2.getFormattedString(R.string.ya, timeLeft / 1000)
                val ssb = SpannableStringBuilder(formattedString)
                ssb.setSpanSafely(
                    StyleSpan(Typeface.BOLD),
                    6,
                    formattedString.length - 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                countdownText.setValue(ssb)
                countdownTextSize.setValue(13f)
            } else {
                countdownText.setValue(
                    AppUtils2.getString2(R.string.xt)
                )
                countdownTextSize.setValue(16f)
            }
        }
    }
}
