/*
 * Backs the anonymous matched-room screen. It reads room state from AnonymousQuizService through
 * ServiceLocator and exposes it as LiveData: mic and speaker switches, dice and quiz cooldown
 * progress, the identity-publish button, and add-friend progress. init registers this object with
 * the event center and registers an audio listener with RoomSessionManager; releaseResources
 * undoes both and stops the two countdown timers, so the two calls must stay paired. Listener
 * callbacks re-read service state and restart the timers, and each timer tick polls the service
 * for fresh progress. User actions check login first, then run their service calls in
 * viewModelScope.
 */
package com.yy.huanju.torveVia.matchedroom.viewmodel

import androidx.lifecycle.viewModelScope
import android.os.IBinder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.AppUtils
import app.anonymous.quiz.AnonymousQuizService
import anonymous.dating.tracking.QuizSession
import app.torvevia.room.listener.AnonymousRoomListener
import app.torvevia.room.listener.ItemListListener
import app.torvevia.room.listener.QuizListener
import app.torvevia.room.view.OperateButtonInfo
import app.contact.db.BlackListDao
import app.contact.loader.ContactPool
import app.contact.friends.FriendRequestSender
import app.callbacks.RennoRexUtils
import app.room.session.RoomAudioListener
import app.room.session.RoomSessionManager
import app.media.transfer.CountDownTimer2
import contact.ContactInfoProvider
import app.notification2.LoginCallback
import com.yy.huanju.torveVia.constants.EIdentityPublishStatus
import com.yy.huanju.torveVia.constants.EIdentityPublishUIStatus
import com.yy.huanju.torveVia.constants.ELineLeaveReason
import com.yy.huanju.torveVia.service.protocol.AnonymousRoomStatus
import com.yy.huanju.torveVia.stat.TorveViaStatReport
import com.yy.huanju.bindphone.BindPhoneDialogStatReport
import com.yy.huanju.bindphone.BindPhoneInAppManager
import com.yy.huanju.bindphone.EBindPhoneScene
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.publish as getPublisher
import q.y.a.eventcenter.EventCenter.removeObserver
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.recyclerview.BaseItemData
import com.yy.sdk.proto.appserver.ENUM_ADD_BUDDY_SERVER_OP
import dora.voice.changer.R
import kotlinx.coroutines.launch
import app.core.AppState
import app.core.LoginChecker
import app.lifecycle.viewmodel.BaseViewModel
import app.lifecycle.viewmodel.SafeLiveData
import app.logging.Logger
import app.apm.util.AppUtils2
import app.service.ServiceLocator
import talrero.`HroomMaskedQuizServer$QuizInfo` as QuizInfo

class AnonymousRoomActivityViewModel : BaseViewModel(), ItemListListener, AnonymousRoomListener, QuizListener {

    /**
     * Set in init from the room status's otherUid, or 0 when the service or status is missing. It
     * is the key for the ContactPool check in updateIdentityStatus and for the nickname lookup and
     * friend request in addOther.
     */
    var seatIndex = 0                                   // 对方的uid
    val micEnabled = SafeLiveData<Boolean>()            // 本地麦克风开关
    val speakerEnabled = SafeLiveData<Boolean>()        // 本地扬声器开关

    /**
     * Each Pair comes from getFreezeProgress or getScoreProgress. Its first value is passed as
     * remaining milliseconds to setDiceCoolTime or setQuizCoolTime, and (0, 0F) is what is posted
     * when there is no cooldown or no service.
     */
    val diceCoolTime = SafeLiveData<Pair<Int, Float>>()      // 投掷骰子冷却时间
    val quizCoolTime = SafeLiveData<Pair<Int, Float>>()      // 生成一轮问答冷却时间
    var loadingState = SafeLiveData<Boolean>()               // 加载动画展示状态
    val diceResult = SafeLiveData<IntArray>()                // 骰子结果
    val operateButtonState = SafeLiveData<OperateButtonInfo>()// 操作按钮信息
    val addFriendDialogShown = SafeLiveData<Boolean>()       // 是否显示绑定手机号对话框
    /**
     * The first value shows or hides the loading state and the second is a string resource id for
     * its text, or 0 when hidden. showQuizDialog also reuses this as its loading indicator.
     */
    val addFriendState = SafeLiveData<Pair<Boolean, Int>>()  // 加载状态及提示文案
    val needVerifyState = SafeLiveData<Boolean>()            // 需要加好友验证
    val identityPublished = SafeLiveData<Boolean>()          // 身份是否已发布

    /**
     * Holds the id of a quiz that has just been stored with putMatchQuiz, so the UI can open that
     * quiz.
     */
    val quizIdLiveData = MutableLiveData<Int>()
    val mp3Url: LiveData<String> = MutableLiveData()

    /**
     * Records the last status given to updatePublishUi; onOperateButtonClick decides its action
     * from this value.
     */
    var publishUiStatus = EIdentityPublishUIStatus.NOT_PUBLISH

    init {
        // Gives observers a defined false value before any loading happens.
        loadingState.setValue(false)
    }

    override fun onItemsUpdated(messageList: List<BaseItemData>) {}

    /**
     * Order matters here: seatIndex must be set before updateIdentityStatus, because that method
     * looks up seatIndex in ContactPool. For each cooldown, the timer is started from the pair's
     * first value, and the LiveData is also seeded with the whole pair right away, so the UI shows
     * progress before the first tick. When the service is missing, the timers are cancelled and
     * (0, 0F) is posted.
     */
    override fun init() {
        val anonymousQuizService = ServiceLocator.get(AnonymousQuizService::class.java)
        val statusData = anonymousQuizService?.getRoomStatus()

        statusData?.myUid // 自己的uid
        seatIndex = statusData?.otherUid ?: 0   // 对方的uid

        updateIdentityStatus(statusData)

        // Subscribes this object to event-center callbacks such as dice results and identity
        // changes; releaseResources must remove it again.
        addObserver(this)

        RoomSessionManager.getInstance().addAudioListener(devCallback)

        val diceProgress = ServiceLocator.get(AnonymousQuizService::class.java)?.getFreezeProgress()

        setDiceCoolTime(diceProgress?.first ?: 0)
        diceCoolTime.setValue(diceProgress ?: Pair(0, 0F))

        val quizProgress = ServiceLocator.get(AnonymousQuizService::class.java)?.getScoreProgress()
        setQuizCoolTime(quizProgress?.first ?: 0)
        quizCoolTime.setValue(quizProgress ?: Pair(0, 0F))

        micEnabled.setValue(RoomSessionManager.getInstance().channelMicEnabled)
        speakerEnabled.setValue(RoomSessionManager.getInstance().channelSpeakerEnabled)
    }

    /**
     * Reverses init. The same devCallback instance must be passed to removeAudioListener, and
     * cancelling both timers stops further ticks from writing to the LiveData.
     */
    override fun releaseResources() {
        removeObserver(this)
        RoomSessionManager.getInstance().removeAudioListener(devCallback)
        diceTimer.cancel()
        quizTimer.cancel()
    }

    /**
     * 退出房间
     */
    fun doHangUp() {
        // When not logged in, a toast is shown and no leave request is made.
        if (!LoginChecker.isLoggedIn()) {
            HelloToast.showResToastDelayedDefault(R.string.e9)
            return
        }
        this.viewModelScope.launch {
            val result = ServiceLocator.get(AnonymousQuizService::class.java)?.leaveAnonymousRoomSync2(true, ELineLeaveReason.NORMAL)
            // Both false and null (service missing) count as failure and show the failure toast.
            if (result != true) {
                HelloToast.showResToastDelayedDefault(R.string.d6, 1)
            }
        }
    }

    /**
     * Created lazily once, so the same listener object is added in init and removed in
     * releaseResources. LazyThreadSafetyMode.NONE assumes it is first accessed from a single
     * thread. It mirrors the session's speaker and mic changes into the LiveData.
     */
    private val devCallback by lazy(LazyThreadSafetyMode.NONE) {
        object : RoomAudioListener() {
            override fun onSpeakerChanged(isOn: Boolean) {
                speakerEnabled.setValue(isOn)
            }

            override fun onMicChanged(isOn: Boolean) {
                micEnabled.setValue(isOn)
            }
        }
    }

    /**
     * Ticks at the interval set below. Each tick ignores remain and re-reads getFreezeProgress, so
     * the posted pair always follows the service. onFinish posts (0, 0F) to clear the cooldown.
     */
    val diceTimer: CountDownTimer2 by lazy {
        val timer = CountDownTimer2()
        timer.setCountDownInterval(100)
        timer.listener = object : CountDownTimer2.TickListener {
            override fun onTick(remain: Int) {
                diceCoolTime.setValue(ServiceLocator.get(AnonymousQuizService::class.java)?.getFreezeProgress() ?: Pair(0, 0F))
            }

            override fun onFinish() {
                diceCoolTime.setValue(Pair(0, 0F))
            }
        }
        timer
    }

    /**
     * Works like diceTimer, but polls getScoreProgress and writes quizCoolTime.
     */
    val quizTimer: CountDownTimer2 by lazy {
        val timer = CountDownTimer2()
        timer.setCountDownInterval(100)
        timer.listener = object : CountDownTimer2.TickListener {
            override fun onTick(remain: Int) {
                quizCoolTime.setValue(ServiceLocator.get(AnonymousQuizService::class.java)?.getScoreProgress() ?: Pair(0, 0F))
            }

            override fun onFinish() {
                quizCoolTime.setValue(Pair(0, 0F))
            }
        }
        timer
    }

    /**
     * 添加好友
     */
    fun addFriend(uid: Int, targetNickname: String) {
        if (!LoginChecker.isLoggedIn()) {
            HelloToast.showResToastDelayedDefault(R.string.e9)
            return
        }
        if (BindPhoneInAppManager.Holder.INSTANCE.isNeedBindPhone()) {
            BindPhoneDialogStatReport.markSceneValue(EBindPhoneScene.ADD_FRIEND)
            addFriendDialogShown.setValue(true)
            return
        }
        if (BlackListDao.isInBlackList(AppState.getContext(), uid)) {
            HelloToast.showTextToastDelayedDefault(AppUtils2.getString2(R.string.byq))
            return
        }
        addFriendState.setValue(Pair(true, R.string.a7v))
        FriendRequestSender.requestAddBuddyWithMessage(
                uid, targetNickname, RennoRexUtils.getRemoteText() ?: "", AppUtils2.getString2(R.string.bf), 3, AppUtils2.getString2(R.string.boi),
                object : LoginCallback {
                    // onResult is handled as the failure path: loading is cleared, and a code
                    // equal to ACK_NEED_HM_VERIFY's byte value sets needVerifyState. Any other
                    // code goes to AppUtils.handleAddBuddyError.
                    override fun onResult(resCode: Int, info: String?) {
                        Logger.e("AnonymousRoomActivityViewModel", "add friend failed, resCode = $resCode, errorInfo = $info")
                        addFriendState.setValue(Pair(false, 0))
                        if (resCode == ENUM_ADD_BUDDY_SERVER_OP.ACK_NEED_HM_VERIFY.byteValue().toInt()) {
                            needVerifyState.setValue(true)
                        } else {
                            AppUtils.handleAddBuddyError(resCode)
                        }
                    }

                    // On success, loading is cleared and the service's quiz state is cleared
                    // through clearQuiz.
                    override fun onCompleted() {
                        addFriendState.setValue(Pair(false, 0))
                        ServiceLocator.get(AnonymousQuizService::class.java)?.clearQuiz()
                    }

                    // This callback object is not backed by a Binder.
                    override fun asBinder(): IBinder? = null
                }
        )
    }

    /**
     * 掷骰子
     */
    fun playDice() {
        if (!LoginChecker.isLoggedIn()) {
            HelloToast.showResToastDelayedDefault(R.string.e9)
            return
        }
        // Nothing happens when the service or room status is missing. The roll's result is not
        // read here; dice results reach this class through onReceivedPlayDice.
        this.viewModelScope.launch {
            val statusData = ServiceLocator.get(AnonymousQuizService::class.java)?.getRoomStatus() ?: return@launch
            try {
                val matchId = statusData.matchId
                ServiceLocator.get(AnonymousQuizService::class.java)?.playDice(matchId)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 显示具体的某一场答题对话框
     */
    fun showQuizDialog(quizId: Int) {
        // Shows a loading state, then fetches the quiz. Only a result with resCode 200 is cached
        // with putMatchQuiz and its id published to quizIdLiveData. If the stored record for this
        // quiz is perfect, onQuizAnswered is broadcast again to QuizListener observers with the
        // current matchId.
        if (!LoginChecker.isLoggedIn()) {
            HelloToast.showResToastDelayedDefault(R.string.e9)
            return
        }

        this.viewModelScope.launch {
            setLiveValue(addFriendState, Pair(true, R.string.ak5))
            try {
                val service = ServiceLocator.get(AnonymousQuizService::class.java)

                val quiz = service?.getMatchQuiz(quizId)
                if (service != null && quiz != null && quiz.resCode == 200) {
                    service.putMatchQuiz(quizId, quiz.quizInfo)
                    setLiveValue(quizIdLiveData, quizId)

                    service.getQuizRecord(quizId)?.takeIf { it.isPerfect }?.let { record ->
                        service.getRoomStatus()?.let { status ->
                            getPublisher(QuizListener::class.java).onQuizAnswered(status.matchId, record)
                        }
                    }
                }
            } catch (e: Exception) {
            }
            // Placed after the try block, so loading is cleared whether the fetch succeeded,
            // returned a non-200 result, or threw an Exception.
            setLiveValue(addFriendState, Pair(false, 0))
        }
    }

    /**
     * A value of zero or less only cancels the timer and does not post anything; callers set
     * diceCoolTime themselves. Otherwise the countdown restarts from the new duration: for
     * example, 3000 cancels any running countdown and starts a fresh 3000 ms one.
     */
    fun setDiceCoolTime(milliSeconds: Int) {
        if (milliSeconds <= 0) {
            diceTimer.cancel()
            return
        }
        diceTimer.cancel()
        diceTimer.millisInFuture = milliSeconds.toLong()
        diceTimer.cancel()
        diceTimer.start()
    }

    /**
     * Same rules as setDiceCoolTime, applied to quizTimer.
     */
    fun setQuizCoolTime(milliSeconds: Int) {
        if (milliSeconds <= 0) {
            quizTimer.cancel()
            return
        }
        quizTimer.cancel()
        quizTimer.millisInFuture = milliSeconds.toLong()
        quizTimer.cancel()
        quizTimer.start()
    }

    /**
     * Maps each UI status to button visibility, hint text and an optional image. NOT_PUBLISH and
     * ALLOW_ADD_FRIEND keep the button visible with no image. PUBLISHED and ADDED_FRIEND hide the
     * button and show the same drawable. INVITED_FRIEND hides the button with no image. Any other
     * status, such as UNKOWN, posts a visible button with an empty hint.
     */
    fun updatePublishUi(status: EIdentityPublishUIStatus) {
        var shouldShowPublishButton = true
        var hint = ""
        var imageRes: Int? = null
        when (status) {
            EIdentityPublishUIStatus.NOT_PUBLISH -> {
                hint = AppUtils2.getString2(R.string.d7)
            }
            EIdentityPublishUIStatus.PUBLISHED -> {
                hint = AppUtils2.getString2(R.string.d3)
                imageRes = R.drawable.aa2
                shouldShowPublishButton = false
            }
            EIdentityPublishUIStatus.ALLOW_ADD_FRIEND -> {
                hint = AppUtils2.getString2(R.string.a7j)
            }
            EIdentityPublishUIStatus.INVITED_FRIEND -> {
                hint = AppUtils2.getString2(R.string.d2)
                shouldShowPublishButton = false
            }
            EIdentityPublishUIStatus.ADDED_FRIEND -> {
                hint = AppUtils2.getString2(R.string.bd)
                imageRes = R.drawable.aa2
                shouldShowPublishButton = false
            }
            else -> {
            }
        }
        publishUiStatus = status
        setLiveValue(operateButtonState, OperateButtonInfo(shouldShowPublishButton, hint, imageRes))
    }

    //================== 更新身份操作相关

    fun updateIdentityStatus(statusData: AnonymousRoomStatus?) {
        if (statusData == null) {
            return
        }

        val myIdentityStatus = statusData.myIdentifyStatus      // 我的身份发布状态
        val otherIdentityStatus = statusData.otherIdentifyStatus

        // 未知状态
        if (myIdentityStatus == EIdentityPublishStatus.UN_KNOW.status) {
            return
        }

        // 我未发布身份
        if (myIdentityStatus == EIdentityPublishStatus.NOT_PUBLISH.status) {
            updatePublishUi(EIdentityPublishUIStatus.NOT_PUBLISH)
            return
        }

        // 我已发布，对方未发布
        if (myIdentityStatus == EIdentityPublishStatus.PUBLISHED.status
                && (otherIdentityStatus == EIdentityPublishStatus.NOT_PUBLISH.status || otherIdentityStatus == EIdentityPublishStatus.UN_KNOW.status)) {
            updatePublishUi(EIdentityPublishUIStatus.PUBLISHED)
            return
        }

        val contactInfos = ContactPool.getInstance().hasContactInfo(seatIndex)      // 对方是否是好友
        // Treated as false when the service is missing.
        val quizAvailable = ServiceLocator.get(AnonymousQuizService::class.java)?.isQuizAvailable() ?: false

        // 允许加好友
        if (myIdentityStatus == EIdentityPublishStatus.PUBLISHED.status
                && otherIdentityStatus == EIdentityPublishUIStatus.PUBLISHED.status && !contactInfos && !quizAvailable) {
            updatePublishUi(EIdentityPublishUIStatus.ALLOW_ADD_FRIEND)
            return
        }

        // 已申请加好友
        if (!contactInfos && quizAvailable) {
            updatePublishUi(EIdentityPublishUIStatus.INVITED_FRIEND)
            return
        }

        // 已成为好友
        if (contactInfos) {
            updatePublishUi(EIdentityPublishUIStatus.ADDED_FRIEND)
            return
        }
    }

    /**
     * The callback's arguments are not used; the status is always re-read from the service.
     */
    override fun onAllIdentifyPublished(requestId: Int, isMyIdentifyPublished: Boolean, isOtherIdentifyPublished: Boolean, isPublishing: Boolean) {
        updateIdentityStatus(ServiceLocator.get(AnonymousQuizService::class.java)?.getRoomStatus())
    }

    /**
     * Marks identityPublished, then recomputes the button from fresh room status;
     * onOtherIdentifyPublished does the same.
     */
    override fun onMyIdentifyPublished() {
        identityPublished.setValue(true)
        updateIdentityStatus(ServiceLocator.get(AnonymousQuizService::class.java)?.getRoomStatus())
    }

    /**
     * Sets ADDED_FRIEND directly without consulting the service's room status.
     */
    override fun onOtherBecomeFriend() {
        updatePublishUi(EIdentityPublishUIStatus.ADDED_FRIEND)
    }

    override fun onOtherIdentifyPublished() {
        identityPublished.setValue(true)
        updateIdentityStatus(ServiceLocator.get(AnonymousQuizService::class.java)?.getRoomStatus())
    }

    /**
     * Acts on the status last set by updatePublishUi. NOT_PUBLISH requests publishing and reports
     * the click with beenInvited 0, and ALLOW_ADD_FRIEND sends a friend request to the other user.
     * All other statuses do nothing.
     */
    fun onOperateButtonClick() {
        this.viewModelScope.launch {
            when (publishUiStatus) {
                EIdentityPublishUIStatus.UNKOWN -> {
                    Logger.i("AnonymousRoomActivityViewModel", "unknow publish status, status = $publishUiStatus, intercept.")
                }
                EIdentityPublishUIStatus.NOT_PUBLISH -> {
                    ServiceLocator.get(AnonymousQuizService::class.java)?.operateIdentity(2)
                    TorveViaStatReport.CLICK_PUBLISH.Builder(beenInvited = 0).report()
                }
                EIdentityPublishUIStatus.ALLOW_ADD_FRIEND -> {
                    addOther()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Looks up the nickname for seatIndex, using an empty string when no contact is found;
     * addFriend then applies its own login, phone-binding and blacklist checks.
     */
    fun addOther() {
        this.viewModelScope.launch {
            val seats = arrayListOf(seatIndex)
            val contact = ServiceLocator.get(ContactInfoProvider::class.java)?.getContactInfos(seats)?.get(seatIndex)
            val nickname = contact?.nickname
            addFriend(seatIndex, nickname ?: "")
        }
    }

    /**
     * Makes the same service call as the NOT_PUBLISH branch of onOperateButtonClick, but without a
     * login check or a stat report.
     */
    fun operateIdentify() {
        this.viewModelScope.launch {
            ServiceLocator.get(AnonymousQuizService::class.java)?.operateIdentity(2)
        }
    }

    override fun onInvitedOtherToPublishIdentify() {
    }

    //================== 更新身份操作相关 end

    //================== 答题相关

    override fun onQuizCountDown(countDownSeconds: Int) {

    }

    override fun onQuizAnswered(matchId: Long, quizInfo: QuizSession) {

    }

    override fun onQuizInfoReceived(matchId: Long, quizInfo: QuizInfo) {
    }

    override fun onLoadStart() {

    }

    override fun onLoadFinish() {
    }

    override fun notifyTimeConnectedChanged() {
    }

    /**
     * The result map is keyed by uid. Example: myUid 10, otherUid 20 and result {10: 3, 20: 5}
     * posts [3, 5], mine first. An empty map, or one missing either uid, changes nothing. After a
     * result is shown, the dice cooldown restarts from the service's freeze progress.
     */
    override fun onReceivedPlayDice(result: Map<Int, Int>) {
        if (result.isEmpty()) {
            return
        }
        val anonymousQuizService = ServiceLocator.get(AnonymousQuizService::class.java)
        val statusData = anonymousQuizService?.getRoomStatus()

        val myResult = result[statusData?.myUid]
        val otherResult = result[statusData?.otherUid]

        if (myResult != null && otherResult != null) {
            diceResult.postValue(intArrayOf(myResult, otherResult))

            val diceProgress = ServiceLocator.get(AnonymousQuizService::class.java)?.getFreezeProgress()
            setDiceCoolTime(diceProgress?.first ?: 0)
            diceCoolTime.setValue(diceProgress ?: Pair(0, 0F))
        }
    }

    override fun onDiceReset() {
        // A dice reset triggers a new roll automatically, subject to playDice's login check.
        playDice()
    }

    /**
     * Restarts the quiz countdown from the service's latest score progress and posts that progress
     * right away.
     */
    override fun onQuizInfoUpdated(quizInfo: QuizInfo?) {
        val quizProgress = ServiceLocator.get(AnonymousQuizService::class.java)?.getScoreProgress()
        Logger.e("AnonymousRoomActivityViewModel", "updateQuizCoolTime first = ${quizProgress?.first}, second = ${quizProgress?.second}")
        setQuizCoolTime(quizProgress?.first ?: 0)
        quizCoolTime.setValue(quizProgress ?: Pair(0, 0F))
    }

    override fun onCountDownTips(second: Int) {
    }

    override fun onInvitedToPublishIdentify() {
    }

    override fun onEnterAnonymousRoom() {
    }

    override fun onQuitAnonymousRoom() {
    }

    override fun onApplyAddFriend() {
        // Switches the button to the invited state directly without re-reading the room status.
        updatePublishUi(EIdentityPublishUIStatus.INVITED_FRIEND)
    }

    override fun onOtherApplyAddFriend(uid: Int) {

    }

    override fun onTimeLimitUpdate(timeLimit: Int) {

    }

    /**
     * Runs two steps: startMatchQuiz, then getMatchQuiz for the returned quizId. A null result or
     * a non-200 code at either step aborts; only 401 from the start step shows a toast. On success
     * the quiz is cached under its own quizId, the id is published to the UI, and
     * onQuizInfoReceived is broadcast to QuizListener observers.
     */
    fun startQuiz() {
        this.viewModelScope.launch {
            val startMatchRes = ServiceLocator.get(AnonymousQuizService::class.java)?.startMatchQuiz()
            if (startMatchRes == null || startMatchRes.resCode != 200) {
                when (startMatchRes?.resCode) {
                    401 -> {
                        HelloToast.showTextToastDelayedDefault(AppUtils2.getString2(R.string.e5))
                    }
                    else -> {
                    }
                }
                return@launch
            }

            val matchQuiz = ServiceLocator.get(AnonymousQuizService::class.java)?.getMatchQuiz(startMatchRes.quizId)
            if (matchQuiz == null || matchQuiz.resCode != 200) {
                return@launch
            }
            ServiceLocator.get(AnonymousQuizService::class.java)?.putMatchQuiz(matchQuiz.quizInfo.quizId, matchQuiz.quizInfo)
            setLiveValue(quizIdLiveData, matchQuiz.quizInfo.quizId)
            getPublisher(QuizListener::class.java).onQuizInfoReceived(matchQuiz.quizInfo.matchId, matchQuiz.quizInfo)
        }
    }
}
