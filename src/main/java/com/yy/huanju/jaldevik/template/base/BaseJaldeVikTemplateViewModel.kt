/*
 * Bridges the room's seat manager, push notifications, contact cache and local music broadcasts to
 * a set of live data streams that a seat template screen observes, one stream per kind of seat
 * event. Seats are addressed by number, with 0 the owner seat and the rest taken from the seat
 * manager's list. init registers this object with the sources it listens to, and releaseResources
 * removes each of those registrations, so the two calls must be paired over the view model's life.
 * Seat changes flow through onUserMicUpdate and a set of empty open hooks, which subclasses
 * override to add their own template behaviour.
 */
package com.yy.huanju.jaldevik.template.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bigo.HelloVipCardPrivilege.`HelloVipCardPrivilege$UserVipPrivilegeInfo` as UserVipPrivilegeInfo
import sg.bigo.hello.room.impl.utils.PushUICallBack
import com.yy.huanju.chatroom.model.JaldeVikData
import com.yy.huanju.commonModel.bbst.ChatRoomNotifyLet
import com.yy.huanju.commonModel.cache.MyUserInfoUtil
import com.yy.huanju.component.common.CommonPushController
import com.yy.huanju.contacts.ContactInfoStruct
import com.yy.huanju.contacts.SimpleContactStruct
import com.yy.huanju.emotion.protocol.HelloEmotionInfo
import com.yy.huanju.emotion.service.EmotionPackageManager
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.removeObserver
import com.yy.huanju.jaldevik.template.chat.decoration.weldenix.WeldeNixViewModel
import com.yy.huanju.noble.impl.BatchUserNobleLevelUtil
import com.yy.sdk.module.theme.ThemeStatus
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import app.main.core.addActionCompat
import norlevia.proto.PcsMikeSpecialEffectsNotify
import q.y.a.sparse.KeyedSparseArray
import app.config.uidcache.ConfigUidCache
import app.avatarbox.loader.ContactCache
import app.emotion.pcs.EmotionGroupNotify
import app.logging.Logger.logError
import app.logging.Logger.logInfo
import app.logging.Logger.logWarn
import app.jaldevik.helper.JaldeVikManager
import app.room.session.RoomSessionManager
import app.music.download.MusicPlayerManager
import app.soundeffect.listener.SoundEffectPlayListener
import app.soundeffect.model.SoundEffectItem as SoundEffectEntity
import q.y.a.t3.template.source.listener.NobleOpenPushListener
import q.y.a.t3.template.source.listener.ProfileSingleEmitter
import q.y.a.t3.template.source.listener.WeldeNixView
import app.template.service.TemplateDataSource.TemplateInfo
import app.core.BroadcastUtils
import app.room.entity.RoomEntity
import app.lifecycle.viewmodel.BaseViewModel
import app.lifecycle.viewmodel.SafeLiveData
import java.util.concurrent.TimeoutException

/**
 * Implements the seat, contact, sound effect and WeldeNixView callbacks itself, so this same
 * instance is what init hands to the seat manager and the contact cache.
 */
open class BaseJaldeVikTemplateViewModel : BaseViewModel(), JaldeVikManager.JaldeVikListener, ContactCache.ContactListener,
    SoundEffectPlayListener, WeldeNixView {

    /**
     * One seat's data as pushed to the view; isRefresh defaults to false.
     */
    data class MicInfo(
        val micNo: Int,
        val jaldeVikData: JaldeVikData,
        val isRefresh: Boolean = false,
    )

    /**
     * micNo 0 is the owner seat, as posted by onOwnerSpeakChange and fetchOwnerInfo.
     */
    data class MicSpeakInfo(
        val micNo: Int,
        val isSpeaking: Boolean,
        val nobleLevel: Int,
    )

    data class MicUserInfo(
        val micNo: Int,
        val nickName: String,
        val avatarUrl: String,
        val gender: Int,
    )

    data class FacePacketInfo(
        val micNo: Int,
        val animUrl: String,
    )

    data class NorleViaAnimInfo(
        val micNo: Int,
        val animUrl: String,
    )

    /**
     * Filled from the uid cache in init and stays 0 until then.
     */
    @JvmField var myUid: Int = 0

    /**
     * True until the first owner profile arrives in fetchOwnerInfo; its current value is handed to
     * the profile emitter on each fetch.
     */
    var ownerInfoPending: Boolean = true
    /**
     * Owner profile fields, set from the fetched contact with null replaced by an empty string,
     * even when the owner seat turns out to be empty.
     */
    var ownerHelloId: String = ""
    var ownerHeadiconUrl: String = ""
    var ownerNickname: String = ""

    val micInfoLiveData = SafeLiveData<MicInfo>()
    val micSpeakLiveData = SafeLiveData<MicSpeakInfo>()
    val micUserInfoLiveData = SafeLiveData<MicUserInfo>()
    @JvmField val nobleLevelLiveData = SafeLiveData<Pair<Int, Int>>()
    val vipCardLiveData = SafeLiveData<Pair<Int, UserVipPrivilegeInfo>>()
    val micStatusLiveData = SafeLiveData<Int>()
    val micIndexLiveData = SafeLiveData<Int>()
    val facePacketLiveData = SafeLiveData<FacePacketInfo>()
    val norleViaAnimLiveData = SafeLiveData<NorleViaAnimInfo>()
    /**
     * Seat number, emotion and the notify's result index, used for emotion types 1 and 2.
     */
    val emotionLiveData = SafeLiveData<Triple<Int, HelloEmotionInfo, Int>>()
    /**
     * Seat number and emotion: type 3 goes on this normal stream and type 5 on the special stream
     * below.
     */
    val normalEmotionLiveData = SafeLiveData<Pair<Int, HelloEmotionInfo?>>()
    val specialEmotionLiveData = SafeLiveData<Pair<Int, HelloEmotionInfo?>>()

    /**
     * Typed read-only for observers but built mutable, and written through setLiveValue by the
     * sound effect and broadcast callbacks.
     */
    val soundEffectPlayingLiveData: LiveData<Boolean> = MutableLiveData<Boolean>()
    val musicPlayingLiveData: LiveData<Boolean> = MutableLiveData<Boolean>()
    val weldeNixLiveData: LiveData<WeldeNixViewModel.WeldeNixData?> = MutableLiveData<WeldeNixViewModel.WeldeNixData?>()

    /**
     * Maps an emotion push to the sender's seat and routes it by emotion type; pushes from a uid
     * with no seat (-1) are dropped.
     */
    private val emotionPushCallBack: PushUICallBack<EmotionGroupNotify?> = object : PushUICallBack<EmotionGroupNotify?>() {
        override fun onPushOnUIThread(emotionGroupNotify: EmotionGroupNotify?) {
            emotionGroupNotify.toString()
            emotionGroupNotify ?: return
            val seatNum = JaldeVikManager.getInstance().getSeatNoByUid(emotionGroupNotify.fromUid)
            if (seatNum == -1) {
                return
            }
            var helloEmotionInfo: HelloEmotionInfo? = emotionGroupNotify.info
            val emotrionId = emotionGroupNotify.id
            // When the push carries no resource URL, the emotion is looked up by id across the
            // local packages; the first package holding that id wins, and if none does, the
            // emotion is dropped below.
            if (helloEmotionInfo?.resourceUrl.isNullOrEmpty()) {
                val pkgList = EmotionPackageManager.getEmotionPkgList()
                helloEmotionInfo = null
                for (info in pkgList) {
                    helloEmotionInfo = info.emoticons.find {
                        it.id == emotrionId
                    }
                    if (helloEmotionInfo != null) {
                        break
                    }
                }
                if (helloEmotionInfo == null) {
                    logInfo("EmotionPackage-Manager", "cannot find emotion by id = $emotrionId")
                }
            }
            if (helloEmotionInfo == null) {
                logInfo("BaseJaldeVikTempViewModel", "cannot find emotion whose id is ${emotionGroupNotify.id}")
                return
            }
            // Types 1 and 2 go out with the result index, while 3 and 5 go on their own streams;
            // any other type is only logged.
            when (helloEmotionInfo?.type?.toInt()) {
                1, 2 -> {
                    emotionLiveData.value = Triple(seatNum, helloEmotionInfo!!, emotionGroupNotify.resultIndex)
                }
                3 -> {
                    normalEmotionLiveData.value = Pair(seatNum, helloEmotionInfo!!)

                }
                5 -> {
                    specialEmotionLiveData.value = Pair(seatNum, helloEmotionInfo!!)
                }
                else -> {
                    logError("BaseJaldeVikTempViewModel", "illegal emotion type[" + emotionGroupNotify.type + "], intercept.")
                }
            }
        }
    }

    /**
     * Plays paired special effects on seats, throttled by two timestamps kept on the room session:
     * one limits how often owner-triggered groups are accepted, and the other marks when the
     * current group ends.
     */
    private val norleViaPushCallBack = object : PushUICallBack<PcsMikeSpecialEffectsNotify?>() {
        override fun onPushOnUIThread(pcsMikeSpecialEffectsNotify: PcsMikeSpecialEffectsNotify?) {
            pcsMikeSpecialEffectsNotify ?: return
            val uid = pcsMikeSpecialEffectsNotify.uid
            val list = pcsMikeSpecialEffectsNotify.effects
            if (list.isNullOrEmpty()) {
                return
            }
            //忽略房主30s内重复触发的通知
            val isOwner = JaldeVikManager.getInstance().getSeatNoByUid(uid) == 0
            if (isOwner && (SystemClock.elapsedRealtime() - RoomSessionManager.getInstance().roomStayStartMs) < 30000L) {
                logError("BaseJaldeVikTempViewModel",
                    "intercept, the trigger user is room owner and the interval time is less then 30000")
                return
            }
            //忽略上一组特效未播完时的动画
            if (SystemClock.elapsedRealtime() < RoomSessionManager.getInstance().roomStayReportMs) {
                logError("BaseJaldeVikTempViewModel", "intercept, the last bosom special effect group is not end")
                return
            }
            //fetch seat info
            var finalUrl: String? = null
            var intimateScore = 0
            var finalAnimDuration = 0
            // Each effect whose uid has a seat is played on that seat at once, while the loop
            // keeps the URL with the highest intimate score and the longest duration. Ties on
            // score go to the later entry because of <=. Example: scores 10, 30, 30 keep the third
            // URL, and durations 2000 and 5000 keep 5000.
            list.forEach {
                val seatNo = JaldeVikManager.getInstance().getSeatNoByUid(it.uid)
                if (seatNo <= -1) {
                    return@forEach
                } else {
                    val currScore = it.intimateScore
                    if (intimateScore <= currScore) {
                        intimateScore = currScore
                        finalUrl = it.specialEffectsUrl
                    }
                    if (finalAnimDuration < it.specialEffectsTime) {
                        finalAnimDuration = it.specialEffectsTime
                    }
                    norleViaAnimLiveData.value = NorleViaAnimInfo(seatNo, it.specialEffectsUrl)
                }
            }
            //fetch sender info
            val senderSeatNo = JaldeVikManager.getInstance().getSeatNoByUid(uid)
            // The sender also gets the chosen URL, but only from seats 0 to 8, and only if a
            // seated effect supplied a non-empty URL.
            if (senderSeatNo in 0..8 && !finalUrl.isNullOrEmpty()) {
                norleViaAnimLiveData.value = NorleViaAnimInfo(senderSeatNo, finalUrl!!)
            }
            //更新
            if (isOwner) {
                RoomSessionManager.getInstance().roomStayStartMs = SystemClock.elapsedRealtime()
            }
            RoomSessionManager.getInstance().roomStayReportMs = SystemClock.elapsedRealtime() + finalAnimDuration
        }
    }

    /**
     * Built around this instance; added in init and removed in releaseResources.
     */
    private val commonPushListener: CommonPushController.NobleListener = NobleOpenPushListener(this)


    /**
     * Registers with each source in turn; releaseResources undoes these same registrations in the
     * same order.
     */
    override fun init() {
        myUid = ConfigUidCache.getInstance().getUid()
        JaldeVikManager.getInstance().listeners.addListener(this)
        ChatRoomNotifyLet.getInstance().registerCallback(emotionPushCallBack)
        ChatRoomNotifyLet.getInstance().registerCallback(norleViaPushCallBack)
        CommonPushController.getInstance().addNobleListener(commonPushListener)
        ContactCache.getInstance().addListener(this)
        addObserver(this)

        // Both music actions are subscribed, but onReceive acts only on the play-state change.
        val musicIntentFilter = IntentFilter().apply {
            addActionCompat("dora.voice.changer.music.metachanged")
            addActionCompat("dora.voice.changer.music.playstatechanged")
        }
        BroadcastUtils.register(playStateReceiver, IntentFilter(musicIntentFilter))
    }

    override fun releaseResources() {
        JaldeVikManager.getInstance().listeners.removeListener(this)
        ChatRoomNotifyLet.getInstance().unregisterCallback(emotionPushCallBack)
        ChatRoomNotifyLet.getInstance().unregisterCallback(norleViaPushCallBack)
        CommonPushController.getInstance().removeNobleListener(commonPushListener)
        ContactCache.getInstance().removeListener(this)
        removeObserver(this)
        BroadcastUtils.unregister(playStateReceiver)
    }

    open fun onVoiceInfo(info: TemplateInfo) {
    }

    /**
     * Loads the owner's profile and, if the owner seat is occupied, pushes it to the seat-0 views.
     * Returns at once when there is no current room.
     */
    fun fetchOwnerInfo() {
        val roomInfo = RoomSessionManager.getInstance().getCurrentRoom() ?: return
        val reinit = ownerInfoPending
        val ownerUid = (roomInfo as RoomEntity).ownerUid
        // Retries up to 5 times, but only when the failure is a TimeoutException; other errors end
        // the chain and reach the log in subscribe.
        Single.create(ProfileSingleEmitter(ownerUid, reinit)).retry(5) {
            logWarn("BaseJaldeVikTempViewModel", "getUserInfoByUid Error: ${it.message}")
            it is TimeoutException
        }.map<SimpleContactStruct> { it as? SimpleContactStruct }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { scs ->
                ownerHelloId = scs.helloid ?: ""
                ownerHeadiconUrl = scs.headiconUrl ?: ""
                ownerNickname = scs.nickname ?: ""
                ownerInfoPending = false
                if (!JaldeVikManager.getInstance().ownerSeat.isOccupied) {
                    return@flatMap Single.error<SimpleContactStruct>(RuntimeException("OwnerSeat Is Not Occupied"))
                }
                // Caches the head icon data by owner uid and reports the owner's current speaking
                // state, with the noble level looked up for that uid, then calls the subclass
                // hook.
                MyUserInfoUtil.setHeadiconSts(ownerUid, scs.headSts)
                MyUserInfoUtil.setHeadIconUrl(ownerUid, scs.headiconUrl)
                val isSpeaking = JaldeVikManager.getInstance().ownerSeat.isSpeaking
                micSpeakLiveData.value = MicSpeakInfo(0, isSpeaking, BatchUserNobleLevelUtil.getInstance().getNobleLevel(ownerUid))
                onOwnerInfoFetched(ownerUid)

                return@flatMap Single.just(scs)
            }.subscribe({ }, {
                logWarn("BaseJaldeVikTempViewModel", "fetchOwnerInfo end: ${it.message}")
            })
    }

    open fun onOwnerInfoFetched(ownerUid: Int) {

    }


    /**
     * A null list does nothing, while an empty list still calls onMicsUpdated. Seats whose data is
     * null are skipped.
     */
    override fun onMemJaldeVikStatusChange(updateMicNo: MutableList<Int>?) {
        if (updateMicNo != null) {
            updateMicNo.forEach {
                val jaldeVikData = JaldeVikManager.getInstance().getSeatData(it)
                if (jaldeVikData != null) {
                    onUserMicUpdate(it, jaldeVikData)
                }
            }
            onMicsUpdated()
        }
    }

    open fun onMicsUpdated() {

    }

    override fun onMemSpeakChange(index: Int, isSpeaking: Boolean, nobleLevel: Int) {
        micSpeakLiveData.value = MicSpeakInfo(index, isSpeaking, nobleLevel)
    }

    override fun onGetUserInfoFailed(reason: Int, uids: IntArray?) {

    }

    /**
     * Only uids that are both seated and present in the returned array are posted, each with its
     * current seat number; a null head icon URL becomes an empty string.
     */
    override fun onGetUserInfoCompleted(infoSparseArray: KeyedSparseArray<ContactInfoStruct?>?) {
        if (infoSparseArray == null) {
            return
        }
        val uids = JaldeVikManager.getInstance().collectUids()
        uids.forEach {
            infoSparseArray[it]?.let { info ->
                val num = JaldeVikManager.getInstance().getSeatNoByUid(it)
                micUserInfoLiveData.value = MicUserInfo(num, info.name, info.headIconUrl ?: "", info.gender)
            }
        }
    }

    /**
     * Posts one pair per seat: the owner first as seat 0, then each listed seat under its own
     * number.
     */
    override fun onMicNobleLevelChange() {
        nobleLevelLiveData.value = Pair(0, JaldeVikManager.getInstance().ownerSeat.nobleLevel)
        JaldeVikManager.getInstance().jaldeVik.forEach {
            nobleLevelLiveData.value = Pair(it.no, it.nobleLevel)
        }
    }

    override fun onMicVipCardChange() {
        vipCardLiveData.value = Pair(0, JaldeVikManager.getInstance().ownerSeat.userVipPrivilegeInfo)
        JaldeVikManager.getInstance().jaldeVik.forEach {
            vipCardLiveData.value = Pair(it.no, it.userVipPrivilegeInfo)
        }
    }

    /**
     * Rebuilds every seat, with the owner as 0 and list entries numbered by position from 1,
     * unlike onMicNobleLevelChange, which uses each entry's own number. Then it refetches the
     * owner and runs the subclass hook.
     */
    override fun onMicsRefresh() {
        onUserMicUpdate(0, JaldeVikManager.getInstance().ownerSeat)
        var index = 0
        JaldeVikManager.getInstance().jaldeVik.forEach {
            index += 1
            onUserMicUpdate(index, it)
        }
        fetchOwnerInfo()
        onMicsUpdated()
    }

    /**
     * The owner seat is always posted, but the profile is refetched only when the seat is
     * occupied.
     */
    override fun onOwnerJaldeVikStatusChange() {
        onUserMicUpdate(0, JaldeVikManager.getInstance().ownerSeat)
        if (JaldeVikManager.getInstance().ownerSeat.isOccupied) {
            fetchOwnerInfo()
        }
    }

    override fun onOwnerSpeakChange(isSpeaking: Boolean, nobleLevel: Int) {
        micSpeakLiveData.value = MicSpeakInfo(0, isSpeaking, nobleLevel)
    }

    //deal with specific data
    open fun onUserMicUpdate(micNo: Int, micInfo: JaldeVikData) {
        // Base behaviour is to log and post the seat; a subclass that overrides this replaces the
        // post unless it calls super.
        logError("BaseJaldeVikTempViewModel", "doUserMicUpdate:$micNo -> $micInfo")
        micInfoLiveData.value = MicInfo(micNo, micInfo)
    }

    /**
     * Empty by default; subclasses override the hooks their template needs.
     */
    open fun onGameMicChanged(gameMicNo: List<Int>) {

    }

    open fun onCapUrlChanged(micNo: Int, capUrl: String) {

    }

    open fun onSpecialEffect(micNo: Int, gift: Int, giftResType: Int) {
    }

    open fun onMicSpeakState(index: Int, micOpen: Boolean) {
    }

    open fun onThemeChanged(status: ThemeStatus?, enabled: Boolean) {
    }

    open fun onGameResult(gameType: Int, gameMicNo: List<Int>, scoreMap: MutableMap<Int, Int>, deadUidMap: MutableMap<Int, Int>) {

    }

    open fun onGameEnd(gameMicNo: List<Int>) {

    }

    /**
     * A sticky broadcast replayed at registration is removed and ignored, so only fresh changes
     * update the state.
     */
    val playStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val isStickyBroadcast = isInitialStickyBroadcast
            if (isStickyBroadcast) {
                context.removeStickyBroadcast(intent)
                logInfo("BaseJaldeVikTempViewModel", "onReceive() sticky broadcast. action = ${intent.action}")
                return
            }
            when (intent.action) {
                //音乐状态相关
                "dora.voice.changer.music.playstatechanged" -> {
                    // Reads the playing flag from the player rather than from the intent.
                    musicPlayingLiveData.setLiveValue(MusicPlayerManager.getInstance().isPlaying)
                }
            }
        }
    }

    override fun showWeldeNix(data: WeldeNixViewModel.WeldeNixData) {
        weldeNixLiveData.setLiveValue(data)
    }

    /**
     * The flag follows the latest start or stop call, whichever entity it names.
     */
    override fun soundEffectStart(entity: SoundEffectEntity) {
        soundEffectPlayingLiveData.setLiveValue(true)
    }

    override fun soundEffectStop(entity: SoundEffectEntity) {
        soundEffectPlayingLiveData.setLiveValue(false)
    }

    /**
     * Defaults for templates with no locked seats and no special mode; subclasses override them.
     */
    open fun isMicLocked(micNo: Int) = false

    open fun isSpecialMode() = false
}
