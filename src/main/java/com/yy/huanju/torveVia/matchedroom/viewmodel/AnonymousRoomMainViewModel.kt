/*
 * Drives the screen of a two-person anonymous room. It keeps the two seat uids and a per-uid
 * identity-publish record, and turns room events, contact lookups and a one-second countdown into
 * LiveData values that the UI observes. init must run first: it registers this object with
 * EventCenter and the JaldeVik listeners, then fills the seat uids and publishInfoMap from the
 * quiz service's room status. doAfterObserversInited then loads both contacts. Every contact or
 * publish-status change goes through notifyUserInfoChanged, which shows either the masked line or
 * the real profile. onTimeLimitUpdate restarts the countdown, onAllIdentifyPublished stops it and
 * marks the room finished, and releaseResources undoes the registrations.
 */
package com.yy.huanju.torveVia.matchedroom.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.yy.huanju.torveVia.constants.EIdentityPublishStatus
import com.yy.huanju.torveVia.stat.TorveViaStatReport
import com.yy.huanju.torveVia.utils.AnonymousResourceUtil
import com.yy.huanju.contacts.SimpleContactStruct
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.removeObserver
import com.yy.huanju.widget.recyclerview.BaseItemData
import app.anonymous.quiz.AnonymousQuizService
import app.torvevia.room.listener.AnonymousRoomListener
import app.torvevia.room.listener.ItemListListener
import app.torvevia.room.mic.AnonymousMicInfo
import app.contact.loader.ContactPool
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import app.gift.painted.ImagePreloader
import app.logging.Logger
import app.jaldevik.helper.JaldeVikManager
import app.media.transfer.CountDownTimer2
import contact.ContactInfoProvider
import dora.voice.changer.R
import app.core.AppState
import app.lifecycle.viewmodel.BaseViewModel
import app.lifecycle.viewmodel.SafeLiveData
import app.apm.util.AppUtils2 as AppUtils
import app.service.ServiceLocator
import kotlinx.coroutines.launch

/**
 * Acts as the listener for JaldeVik, item-list and anonymous-room events, so many overrides below
 * are empty bodies that exist only to satisfy these interfaces.
 */
class AnonymousRoomMainViewModel : BaseViewModel(), JaldeVikManager.JaldeVikListener, ItemListListener, AnonymousRoomListener {

    /**
     * Holds myUid first and otherUid second, and is set only when init finds a room status.
     */
    val seatPairLiveData = SafeLiveData<Pair<Int, Int>>()

    /**
     * Holds a seat uid paired with whether that seat is speaking.
     */
    val speakStatusLiveData = SafeLiveData<Pair<Int, Boolean>>()

    /**
     * Holds a color resource id per uid, chosen from gender in updateLineInfo.
     */
    val colorLiveData = SafeLiveData<Pair<Int, Int>>()
    val nicknameLiveData = SafeLiveData<Pair<Int, String>>()
    val avatarLiveData = SafeLiveData<Pair<Int, String>>()

    /**
     * Holds the uid whose profile should open, which is emitted only for the own seat or for a
     * partner who has published.
     */
    val visitUidLiveData = SafeLiveData<Int>()

    /**
     * Carries a uid and nickname, emitted when a published partner is clicked who is not yet in
     * ContactPool.
     */
    val addFriendNameLiveData = SafeLiveData<Pair<Int, String>>()
    val tipLiveData = SafeLiveData<String>()

    /**
     * Stores the info only if the uid has a record, but notifies either way, so an unknown uid
     * reaches notifyUserInfoChanged with a null status and gets the masked line with gender 0.
     */
    private fun updateUserInfo(uid: Int, userInfo: SimpleContactStruct?) {
        publishInfoMap[uid]?.apply {
            this.userInfo = userInfo
        }
        notifyUserInfoChanged(uid)
    }

    /**
     * onTick compares this against tickCount and publishes notifyTimeConnectedChanged only on the
     * tick whose count equals 150.
     */
    private val notifyThresholdSecond = 150

    /**
     * Created lazily on first use. Each tick shows the quiz service's getLeftTime, not the timer's
     * own remaining time, and shows 0 when the service is absent.
     */
    private val countDownTimer by lazy {
        CountDownTimer2().apply {
            setCountDownInterval(1000)
            listener = object : CountDownTimer2.TickListener {
                override fun onFinish() {
                    updateCountDownTips(0)
                }

                override fun onTick(tickCount: Int) {
                    updateCountDownTips(ServiceLocator.get(AnonymousQuizService::class.java)?.getLeftTime() ?: 0)
                    if (tickCount == notifyThresholdSecond) {
                        EventCenter.publish(AnonymousRoomListener::class.java)
                            .notifyTimeConnectedChanged()
                    }
                }
            }
        }
    }

    val timeTextLiveData = SafeLiveData<String>()

    val backgroundUrlLiveData = SafeLiveData<String>()

    val finishedLiveData = SafeLiveData<Boolean>()

    /**
     * Stays 0 together with otherUid when init finds no room status, and publishInfoMap then stays
     * empty.
     */
    private var myUid: Int = 0

    private var otherUid: Int = 0

    // 一对情侣的ID身份数据
    private var publishInfoMap: Map<Int, AnonymousMicInfo> = mutableMapOf()

    internal val stateLiveData: LiveData<Int> = MutableLiveData()

    // 公屏消息区域
    override fun onItemsUpdated(messageList: List<BaseItemData>) {

    }

    /**
     * If myUid equals otherUid, the second mapOf entry replaces the first and only one record
     * exists. The loop preloads every hourglass image that updateCountDownTips may pick as a
     * background.
     */
    override fun init() {
        addObserver(this)
        JaldeVikManager.getInstance().listeners.addListener(this)
        ServiceLocator.get(AnonymousQuizService::class.java)?.getRoomStatus()?.let { status ->
            myUid = status.myUid
            otherUid = status.otherUid
            publishInfoMap = mapOf(myUid to AnonymousMicInfo(myUid, EIdentityPublishStatus.Companion.fromValue(status.myIdentifyStatus), null, 0),
                otherUid to AnonymousMicInfo(otherUid, EIdentityPublishStatus.Companion.fromValue(status.otherIdentifyStatus), null, 0))
            seatPairLiveData.value = myUid to otherUid
        }
        for (it in AnonymousResourceUtil.hourglassResources) {
            ImagePreloader.preload(AppState.getContext(), it)
        }
    }

    /**
     * Runs on viewModelScope and fetches both uids in one call. A missing provider or a missing
     * entry passes null, which still refreshes that seat's masked line.
     */
    fun doAfterObserversInited() {
        viewModelScope.launch {
            val userInfos = ServiceLocator.get(ContactInfoProvider::class.java)
                ?.getContactInfos(arrayListOf(otherUid, myUid))
            updateUserInfo(myUid, userInfos?.get(myUid))
            updateUserInfo(otherUid, userInfos?.get(otherUid))
        }
    }

    /**
     * Clears the timer listener after cancelling, so the tick callbacks no longer reach this view
     * model.
     */
    override fun releaseResources() {
        removeObserver(this)
        JaldeVikManager.getInstance().listeners.removeListener(this)
        countDownTimer.cancel()
        countDownTimer.listener = null
    }

    /**
     * Returns false for null and for any other enum value. Callers then fall back to the masked
     * line or ignore the click.
     */
    fun isValidPublishStatus(status: EIdentityPublishStatus?): Boolean {
        return status == EIdentityPublishStatus.NOT_PUBLISH
            || status == EIdentityPublishStatus.HAS_INVITE_PUBLISH
            || status == EIdentityPublishStatus.PUBLISHED
    }

    /**
     * For example, 125 seconds formats as minutes 2 and seconds 5, and its background index is
     * 125/10 = 12, capped at the last hourglass entry. Values of 0 or less use the fixed end image
     * instead.
     */
    private fun updateCountDownTips(leftSeconds: Int) {
        timeTextLiveData.setValue(
            AppUtils.getFormattedString(
                R.string.anonymous_count_down_format,
                leftSeconds / 60,
                leftSeconds % 60
            )
        )
        backgroundUrlLiveData.setValueSafely(if (leftSeconds <= 0) "https://cdn.example/res/1c2/28yn8b.png" else AnonymousResourceUtil.hourglassResources[(leftSeconds / 10).coerceAtMost(AnonymousResourceUtil.hourglassResources.size - 1)])
        // Fires only at exactly 30 seconds, and only while the own identity is still NOT_PUBLISH.
        if (leftSeconds == 30) {
            if (publishInfoMap[myUid]?.publishStatus == EIdentityPublishStatus.NOT_PUBLISH) {
                EventCenter.publish(AnonymousRoomListener::class.java).onCountDownTips(leftSeconds)
            }
        }
    }

    /**
     * An invalid or null status gives the masked line, with gender 0 when no info is known.
     * NOT_PUBLISH gives the masked line only once info exists. HAS_INVITE_PUBLISH changes nothing.
     * PUBLISHED shows the real avatar and the nickname, using an empty string for a null nickname.
     */
    private fun notifyUserInfoChanged(uid: Int) {
        val userInfo = publishInfoMap[uid]?.userInfo
        val publishStatus = publishInfoMap[uid]?.publishStatus
        Logger.i(TAG, "notifyUserInfoChanged, uid = $uid, userInfo = $userInfo, publishStatus = $publishStatus")
        if (!isValidPublishStatus(publishStatus)) {
            updateLineInfo(uid, userInfo?.gender ?: 0)
            return
        }

        if (publishStatus == EIdentityPublishStatus.NOT_PUBLISH) {
            userInfo?.apply {
                updateLineInfo(uid, gender)
            }
            return
        }
        if (publishStatus == EIdentityPublishStatus.PUBLISHED) {
            userInfo?.apply {
                avatarLiveData.value = uid to headiconUrl
                nicknameLiveData.value = uid to (nickname ?: "")
            }
        }
    }

    /**
     * Handles both seats: NOT_PUBLISH asks the service to publish, while PUBLISHED offers
     * add-friend for the partner.
     */
    fun onMicOperateButtonClick(uid: Int) {
        val status = publishInfoMap[uid]?.publishStatus
        if (!isValidPublishStatus(status)) {
            Logger.w(TAG, "unknow publish status, status = $status, intercept.")
            return
        }

        when (status) {
            EIdentityPublishStatus.NOT_PUBLISH -> {
                viewModelScope.launch {
                    // With quizType at 2, the CLICK_PUBLISH report is the one sent, after
                    // operateIdentity returns.
                    val quizType = 2
                    ServiceLocator.get(AnonymousQuizService::class.java)?.operateIdentity(quizType)
                    when (quizType) {
                        1 -> {
                            TorveViaStatReport.CLICK_INVITE_PUBLISH.Builder().send()
                        }
                        2 -> {
                            // 点击发布身份
                            TorveViaStatReport.CLICK_PUBLISH.Builder(
                                null, null, null, null, null, null, null, null, null, 0
                            ).send()
                        }
                    }
                }
            }
            EIdentityPublishStatus.PUBLISHED -> {
                // Does nothing for the own seat or for a contact already in ContactPool.
                if (uid != myUid) {
                    if (!ContactPool.getInstance().hasContactInfo(uid)) {
                        addFriendNameLiveData.value = uid to (publishInfoMap[uid]?.userInfo?.nickname ?: "")
                        TorveViaStatReport.CLICK_ADD_FRIEND.Builder(
                            null, null, null, null, null, null, null, null, null, null, 1
                        ).send()
                    }
                }
            }
            else -> {
                Logger.w(TAG, "unknow operate handler, ignore.")
            }
        }
    }

    /**
     * The own profile can always open, but the partner's opens only after they publish, and only
     * that visit is reported.
     */
    fun onMicUserInfoClick(uid: Int) {
        val status = publishInfoMap[uid]?.publishStatus
        Logger.i(TAG, "onMicUserInfoClick, uid = $uid, publishStatus = $status")
        if (uid == myUid || status == EIdentityPublishStatus.PUBLISHED) {
            visitUidLiveData.value = uid
            if (uid != myUid) {
                TorveViaStatReport.ACTION_VISIT_CONTACT_INFO.Builder(
                    null, null, null, null, null, null, null, null, null, null, 1
                ).send()
            }
        }
    }

    /**
     * Masked line: the avatar slot gets the service's formatQuizTime text, or an empty string
     * without the service. Gender 1 gets the male label and color, and any other gender gets the
     * female label. Gender 2 gets the female color and any other value gets the default color.
     * myUid always gets its own label.
     */
    private fun updateLineInfo(uid: Int, gender: Int) {
        avatarLiveData.value = uid to (ServiceLocator.get(AnonymousQuizService::class.java)?.formatQuizTime(uid, gender) ?: "")
        nicknameLiveData.value = uid to if (uid == myUid) {
            AppUtils.getString(R.string.anonymous_line_me)
        } else when (gender) {
            1 -> AppUtils.getString(R.string.anonymous_line_anonymous_bf)
            2 -> AppUtils.getString(R.string.anonymous_line_anonymous_gf)
            else -> AppUtils.getString(R.string.anonymous_line_anonymous_gf)
        }
        colorLiveData.value = uid to when (gender) {
            1 -> R.color.anonymous_line_male
            2 -> R.color.anonymous_line_female
            else -> R.color.anonymous_line_default
        }
    }

    /**
     * Without a record for uid, the status is not stored, but the notification still runs, with a
     * null status.
     */
    private fun setPublishStatus(uid: Int, status: EIdentityPublishStatus) {
        publishInfoMap[uid]?.publishStatus = status
        notifyUserInfoChanged(uid)
    }

    /**
     * Only the uid values 1001 and 1002 are mapped, to the own and the partner seat. Any other uid
     * is ignored.
     */
    override fun onAnonymousMemSpeakChanged(uid: Int, speaking: Boolean) {
        when (uid) {
            1001 -> speakStatusLiveData.value = myUid to speaking
            1002 -> speakStatusLiveData.value = otherUid to speaking
        }
    }

    override fun onEnterAnonymousRoom() {

    }

    override fun onQuitAnonymousRoom() {

    }

    /**
     * micInfo is taken as seconds. The display is reset to 0 before the restart and then set at
     * once to the full value, so for 300 seconds it shows 5 minutes 0 seconds without waiting for
     * the first tick.
     */
    override fun onTimeLimitUpdate(micInfo: Int) {
        finishedLiveData.value = false
        countDownTimer.cancel()
        updateCountDownTips(0)
        countDownTimer.millisInFuture = micInfo * 1000L
        countDownTimer.start()
        updateCountDownTips(micInfo)
    }

    override fun onLoadStart() {

    }

    override fun onLoadFinish() {

    }

    override fun onInvitedToPublishIdentify() {

    }

    /**
     * Each of these publish callbacks updates one seat's record and refreshes its display through
     * setPublishStatus.
     */
    override fun onInvitedOtherToPublishIdentify() {
        setPublishStatus(otherUid, EIdentityPublishStatus.HAS_INVITE_PUBLISH)
    }

    override fun onMyIdentifyPublished() {
        setPublishStatus(myUid, EIdentityPublishStatus.PUBLISHED)
    }

    override fun onOtherIdentifyPublished() {
        setPublishStatus(otherUid, EIdentityPublishStatus.PUBLISHED)
    }

    override fun onReceivedPlayDice(diceInfo: Map<Int, Int>) {

    }

    override fun onDiceReset() {

    }

    override fun onCountDownTips(leftSeconds: Int) {

    }

    /**
     * The stat is sent only when notCloseUids is 0 or less, result is false and the quiz is not
     * available, with a missing service counting as not available. The timer stop, the finished
     * flag and the tip run in every case.
     */
    override fun onAllIdentifyPublished(notCloseUids: Int, result: Boolean, caDeath: Boolean, isUm: Boolean) {
        if (notCloseUids <= 0 && !result) {
            if (!(ServiceLocator.get(AnonymousQuizService::class.java)?.isQuizAvailable() ?: false)) {
                TorveViaStatReport.EXPOSED_ADD_FRIEND.Builder(
                    null, null, null, null, null, null, null, null, null, null, 1
                ).send()
            }
        }
        countDownTimer.cancel()
        updateCountDownTips(0)
        finishedLiveData.value = true
        tipLiveData.value = AppUtils.getString(R.string.anonymous_all_identity_published_tip)
    }

    override fun onOtherApplyAddFriend(uid: Int) {

    }

    override fun onApplyAddFriend() {

    }

    override fun onOtherBecomeFriend() {

    }

    override fun notifyTimeConnectedChanged() {

    }

    companion object {
        private const val TAG = "AnonymousRoomMainViewModel"
    }

}
