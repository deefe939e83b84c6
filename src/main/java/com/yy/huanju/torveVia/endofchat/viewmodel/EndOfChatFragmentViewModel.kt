/*
 * Drives an end-of-chat screen about the other participant of an anonymous chat, and exposes what
 * the view shows through SafeLiveData fields that it posts to. Loading is started by the caller.
 * getUserInfo fetches the contact through ContactInfoProvider, pullMomentList asks the Flutter
 * moment bridge for moments and parses the reply into a short picture list, and
 * getRemainTimesAndCollingTime queries AnonymousQuizService for remaining matches and a cooldown.
 * When no matches remain, unfreezeTimer counts the cooldown down and refetches when it ends. init
 * registers with EventCenter and ContactPool, and releaseResources undoes both and cancels the
 * timer.
 */
package com.yy.huanju.torveVia.endofchat.viewmodel

import androidx.lifecycle.viewModelScope
import app.common.core.anonymous.endofchat.data.MomentPictureData
import app.anonymous.quiz.AnonymousQuizService
import app.masked.pcs.MaskedGetRemainingTimesRes
import app.torvevia.room.listener.AnonymousRoomListener
import app.contact.loader.ContactPool
import app.picture.PictureInfo
import contact.ContactInfoProvider
import app.media.transfer.CountDownTimer2
import com.yy.huanju.contacts.SimpleContactStruct
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.removeObserver
import dora.voice.changer.R
import kotlinx.coroutines.launch
import app.lifecycle.viewmodel.BaseViewModel
import app.lifecycle.viewmodel.SafeLiveData
import app.apm.util.AppUtils2.getFormattedString
import app.apm.util.AppUtils2.getString2
import app.bridge.FlutterRouter
import app.logging.Logger
import app.service.ServiceLocator
import sg.bigo.flutterservice.protos.`MomentModule$ContactMomentData` as ContactMomentData

class EndOfChatFragmentViewModel : BaseViewModel(), AnonymousRoomListener, ContactPool.ContactListener {
    /**
     * Must be set before friend lists load, because onFriendLoaded looks this uid up in
     * ContactPool; the default 0 is checked as it is.
     */
    var otherUid: Int = 0
    /**
     * Friend status seen at the last onFriendLoaded, so the friend tip is posted only on a change
     * from not-friend to friend.
     */
    var wasFriend: Boolean = false
    /**
     * Replaced by the contact that getUserInfo loads; until then it is an empty
     * SimpleContactStruct.
     */
    var otherContact: SimpleContactStruct = SimpleContactStruct()

    /**其他人信息 */
    val contactLiveData: SafeLiveData<SimpleContactStruct> = SafeLiveData()
    /**
     * Receives true when the provider service is absent or returns no contact; this class never
     * posts false to it.
     */
    val contactLoadFailedLiveData: SafeLiveData<Boolean> = SafeLiveData()
    /**名字底下Text */
    val tipLiveData: SafeLiveData<Pair<Int, String>> = SafeLiveData()
    /**加好友按钮入口 */
    val friendTipLiveData: SafeLiveData<Triple<Int, Boolean, String>> = SafeLiveData()
    /**
     * fetchRemainTimes posts 8 with empty text when no matches remain, and otherwise 0 with the
     * formatted count.
     */
    val remainTimesLiveData: SafeLiveData<Pair<Int, String>> = SafeLiveData()
    val collingTimeTipLiveData: SafeLiveData<Pair<Int, String>> = SafeLiveData()
    /**
     * Each tick posts 0 with the formatted hour, minute and second text, and the finished
     * countdown posts 8 with empty text.
     */
    val countdownLiveData: SafeLiveData<Pair<Int, String>> = SafeLiveData()
    val momentListLiveData: SafeLiveData<List<MomentPictureData>> = SafeLiveData()

    /**
     * Created on first use with one-second ticks, and its listener holds this model;
     * releaseResources cancels it, which creates it if it was never used.
     */
    val unfreezeTimer by lazy {
        CountDownTimer2().apply {
            setCountDownInterval(1000)
            listener = UnfreezeTimerCallback(this@EndOfChatFragmentViewModel)
        }
    }

    /**
     * Pairs with releaseResources; without this call neither room events nor onFriendLoaded reach
     * this model.
     */
    override fun init() {
        addObserver(this)
        ContactPool.getInstance().addListener(this)
    }

    override fun releaseResources() {
        removeObserver(this)
        ContactPool.getInstance().removeListener(this)
        unfreezeTimer.cancel()
    }

    /**
     * 拉取对方心情 (first page of the other user's moments), posted through momentListLiveData.
     */
    fun pullMomentList(uid: Int) {
        // Requests page index 0; the reply goes to PullMomentListCallback, which hands it to
        // parseMomentList.
        FlutterRouter.momentBridge.sendGetContactMomentList(uid, 0, PullMomentListCallback(this))
    }

    /**
     * 拉取剩余匹配次数和冷却时间
     */
    fun getRemainTimesAndCollingTime() {
        // A fresh callback is built only to run its fetch; it points at this same model, so
        // results land in the same live data as those from the timer's own listener.
        UnfreezeTimerCallback(this).fetchRemainTimes()
    }

    fun getUserInfo(uid: Int) {
        viewModelScope.launch {
            val serviceProvider = ServiceLocator.getService(
                ContactInfoProvider::class.java
            )
            // A null service and a null contact both fall through to the failure flag.
            val contactInfo = serviceProvider?.getContactInfo(uid)
            contactInfo?.let {
                otherContact = it
                contactLiveData.postValue(it)
            } ?: contactLoadFailedLiveData.postValue(true)
        }
    }

    override fun onInvitedToPublishIdentify() {
    }

    override fun onInvitedOtherToPublishIdentify() {
    }

    override fun onCountDownTips(timeLimit: Int) {
    }

    override fun onTimeLimitUpdate(countDownTime: Int) {
    }

    override fun notifyTimeConnectedChanged() {
    }


    override fun onMyIdentifyPublished() {
    }

    override fun onOtherIdentifyPublished() {
    }

    override fun onAllIdentifyPublished(isAccept: Int, myPublished: Boolean, otherPublished: Boolean, allPublished: Boolean) {
    }

    override fun onOtherBecomeFriend() {
    }

    override fun onOtherApplyAddFriend(otherId: Int) {
    }

    /**
     * Posts 0, false and a fixed text each time an add-friend request is applied.
     */
    override fun onApplyAddFriend() {
        friendTipLiveData.postValue(Triple(0, false, getString2(R.string.d2)))
    }

    override fun onQuitAnonymousRoom() {
    }

    override fun onEnterAnonymousRoom() {
    }

    override fun onReceivedPlayDice(result: Map<Int, Int>) {
    }

    override fun onContactLoaded() {
    }

    override fun onFriendLoaded() {
        // Example: on the first load wasFriend is false, so the tip is posted if otherUid is now
        // in the pool; later loads post nothing while the status stays true.
        val isFriend = ContactPool.getInstance().hasContactInfo(otherUid)
        if (!wasFriend && isFriend) {
            friendTipLiveData.value = Triple(0, false, getString2(R.string.bd))
        }
        wasFriend = isFriend
    }

    private class UnfreezeTimerCallback(viewModel: EndOfChatFragmentViewModel) : CountDownTimer2.TickListener {
        private val model: EndOfChatFragmentViewModel = viewModel
        override fun onTick(countDown: Int) {
            // countDown is treated as seconds, so 3725 gives 1 hour, 2 minutes and 5 seconds.
            val hour: Int = countDown / 3600
            val min: Int = countDown % 3600 / 60
            val sec: Int = countDown % 60
            val countdownText = getFormattedString(R.string.bx, hour, min, sec)
            model.countdownLiveData.postValue(Pair(0, countdownText))
        }

        override fun onFinish() {
            model.countdownLiveData.postValue(Pair(8, ""))
            // Refetches so the counts, the tip and any new countdown reflect the state after the
            // cooldown.
            fetchRemainTimes()
        }

        fun fetchRemainTimes() {
            model.viewModelScope.launch {
                val service = ServiceLocator.getService(AnonymousQuizService::class.java)
                // A missing service or a null response leaves every live data unchanged.
                val res: MaskedGetRemainingTimesRes? = service?.getRemainingTimes()
                res?.run {
                    val remainTimes: Int = this.remainingTimes
                    val unfreezeTime: Long = this.unfreezeTime
                    // Zero remaining matches decides all three outputs: 8 with no count text, the
                    // tip with flag 0 instead of 1, and a restarted cooldown timer.
                    if (remainTimes == 0) {
                        model.remainTimesLiveData.postValue(Pair(8, ""))
                    } else {
                        model.remainTimesLiveData.postValue(Pair(0, getFormattedString(R.string.c0, remainTimes)))
                    }
                    if (remainTimes == 0) {
                        model.collingTimeTipLiveData.postValue(Pair(0, getString2(R.string.c1)))
                    } else {
                        model.collingTimeTipLiveData.postValue(Pair(1, getString2(R.string.bz)))
                    }
                    // 倒计时
                    if (remainTimes == 0) {
                        model.unfreezeTimer.apply {
                            cancel()
                            // unfreezeTime is taken as seconds and turned into milliseconds, so 90
                            // becomes 90000 before the restart.
                            millisInFuture = (unfreezeTime * 1000).toInt().toLong()
                            cancel()
                            start()
                        }
                    }
                }
            }
        }
    }

    private class PullMomentListCallback(private val model: EndOfChatFragmentViewModel) : (Any) -> Unit {
        override operator fun invoke(result: Any) {
            // Only a ClassCastException from the casts in parseMomentList is caught and logged;
            // other exceptions propagate.
            try {
                parseMomentList(model, result)
            } catch (e: ClassCastException) {
                e.printStackTrace()
                Logger.info("EndOfChatViewModel", "pullMomentList exception: " + e.message)
            }
        }
    }
}

private fun parseMomentList(model: EndOfChatFragmentViewModel, result: Any) {
    val map: Map<*, *> = result as Map<*, *>
    // An empty reply logs a warning and posts nothing, so the previous list stays in place.
    if (map.isEmpty()) {
        Logger.warn("EndOfChatViewModel", "covertToMomentBean interrupt: no data return")
        return
    }
    val data = ContactMomentData.parseFrom(map["data"] as ByteArray)
    val resCode = data.resCode
    // Only codes 200, 201 and 410 continue; any other code returns without posting.
    if (resCode != 200 && resCode != 201 && resCode != 410) {
        Logger.warn("EndOfChatViewModel", "interrupt at resCode = " + resCode)
        return
    }
    val res: MutableList<MomentPictureData> =
        ArrayList<MomentPictureData>()
    for (item in data.momentListList) {
        val items: MutableList<MomentPictureData> =
            ArrayList<MomentPictureData>()
        for (picture in item.pictureList) {
            // Each picture becomes one entry keyed by its moment's uid and postId; a missing gif
            // extra becomes an empty string, and a missing mimeType becomes image/jpg.
            items.add(
                MomentPictureData(
                    item.uid,
                    item.postId,
                    PictureInfo(
                        picture.url,
                        if ((picture.extraMapMap["gif"] == null)) "" else (picture.extraMapMap["gif"] as String?)!!,
                        (picture.width).toInt(),
                        (picture.height).toInt(),
                        if ((picture.extraMapMap["mimeType"] == null)) "image/jpg" else (picture.extraMapMap["mimeType"] as String?)!!
                    )
                )
            )
        }
        res.addAll(items)
        // The size is checked only after a whole moment is added, so res can pass two: moments
        // with 1 and then 3 pictures give 4 entries.
        if (res.size >= 2) {
            break
        }
    }
    // With more than one picture, every picture is made square using its smaller side
    if (res.size != 0 && res.size > 1) {
        for (item in res) {
            val picture: PictureInfo = item.momentPictureAfter
            // Changes the PictureInfo in place, so 300 by 200 becomes 200 by 200.
            picture.width = Math.min(picture.width, picture.height)
            picture.height = picture.width
        }
    }
    // Posted even when empty, for example when the returned moments hold no pictures.
    model.momentListLiveData.postValue(res)
    Logger.info("EndOfChatViewModel", "newComingList.size= " + res.size)
}
