/*
 * Keeps this client's copy of a voice room's seats (owner seat 0, member seats 1 to 8, PK owner
 * seat 1000, and the current user's own seat), fills it from the room session's seat array when
 * the room service reports changes, and passes each change to the registered listeners. A single
 * instance, built on first getInstance call, registers itself for seat callbacks, media user
 * updates and link connection state. Seat refreshes trigger mic switching, music stopping, noble
 * level and VIP card loading. Auto mic taking is gated on two flags, one set when the user's own
 * uid appears in a media user update and one set after a full seat refresh, and it retries once on
 * selected error codes.
 */
package app.jaldevik.helper

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Base64
import app.audio.route.WelcomeTipHelper
import app.chat.item.RoomTopicHolder
import app.chatroom.msg.ChatRoomManager
import app.config.uidcache.ConfigUidCache
import app.logging.Logger
import q.y.a.e5.match.impl.LorvoRoHelper
import app.room.module.RoomModule
import app.room.session.RoomSessionListener
import app.room.session.RoomSessionManager
import app.music.download.MusicPlayerManager
import app.pref.Preferences
import app.login.dispatch.ProtoHelper
import app.callbacks.RennoRexUtils
import vip.privilege.cache.VipPrivilegeCache
import bigo.HelloVipCardPrivilege.`HelloVipCardPrivilege$UserVipPrivilegeInfo` as UserVipPrivilegeInfo
import app.login.YYGlobals

import com.yy.huanju.chatroom.model.JaldeVikData
import com.yy.huanju.chatroom.stat.RoomRecommendBehaviorStatUtil
import com.yy.huanju.commonModel.cache.BatchCustomAvatarBoxUtil
import com.yy.huanju.commonModel.kt.setSpanSafely
import com.yy.huanju.config.HelloAppConfigSettings
import com.yy.huanju.gift.spinner.SimpleJaldeVikInfo
import com.yy.huanju.manager.jaldevik.reportUserLeaveJaldeVik
import kotlinx.coroutines.launch
import sg.bigo.hello.framework.coroutines.appScope
import com.yy.huanju.jaldevik.config.JaldeVikConfigManager
import com.yy.huanju.noble.impl.BatchUserNobleLevelUtil
import com.yy.huanju.rennorex.utils.isRennoRexOpen
import com.yy.huanju.util.HelloToast
import com.yy.sdk.protocol.groupchat.PMediaUserInfo
import dora.voice.changer.R
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import app.apm.util.AppUtils2 as ResourceUtils
import app.core.AppState
import net.renvatec.listener.LinkdConnListener
import app.net.info.NetworkUtils2 as NetUtils
import sdk.bio.BioReporter
import app.livestats.StatisManager
import app.room.call.MediaUserListener
import app.room.call.JaldeVikListener as RoomMicSeatCallback
import app.room.call.RoomService
import app.room.service.RoomServiceImpl
import app.sdk.room.call.service.controller.mic.result.JaldeVikOperateRes as MicSeatOperateResult
import app.room.entity.JaldeVik
import app.room.entity.RoomEntity
import app.room.pkstat.RoomStatManager
import app.settings.SettingsProvider
import sg.bigo.hello.room.impl.controllers.seat.RoomSeatController
import sg.bigo.sdk.network.util.DeviceId

/**
 * 麦位管理器（单例）：维护房主、成员及 PK 房主的麦位数据，
 * 并把麦位事件分发给 JaldeVikListener。
 */
class JaldeVikManager : RoomMicSeatCallback, LinkdConnListener {

    /**
     * 麦位事件监听接口。
     */
    interface JaldeVikListener {
        /**
         * Every callback has an empty default body, so a listener overrides only the events it
         * needs.
         */
        fun onMicsRefresh() {}
        fun onOwnerJaldeVikStatusChange() {}
        fun onOwnerSpeakChange(speaking: Boolean, nobleLevel: Int) {}
        fun onPKOwnerSpeakChange(speaking: Boolean, nobleLevel: Int) {}
        fun onMemSpeakChange(seatNo: Int, speaking: Boolean, nobleLevel: Int) {}
        fun onAnonymousMemSpeakChanged(seatIndex: Int, speaking: Boolean) {}
        fun onMemJaldeVikStatusChange(seatNos: MutableList<Int>?) {}
        fun onPkOwnerJaldeVikStatusChange() {}
        fun onPkOwnerVipCardChange() {}
        fun onMicVipCardChange() {}
        fun onMicNobleLevelChange() {}
        fun onSelfLeaveMic() {}
        fun onJaldeVikInvited(seatNo: Int) {}
        fun onJaldeVikKickNotify(seatNo: Int) {}
        fun onJaldeVikOperateRes(resCode: Int, seatNo: Int, operateType: Int, result: MicSeatOperateResult) {}
        fun onMyJaldeVikLocked() {}
        fun onMyMusicEnableChange(enabled: Boolean) {}
    }

    /**
     * Some events are sent through dispatcher methods directly (music, invite, kick, operate
     * result), others by looping over dispatcher.listeners in this class.
     */
    @JvmField
    val dispatcher = JaldeVikEventDispatcher()
    /** The seat listener registry under the name its callers use (the dispatcher itself). */
    @JvmField
    val listeners: JaldeVikEventDispatcher = dispatcher
    @JvmField
    var isLoadingNobleLevel = false
    @JvmField
    var isInvite = false
    /**
     * Seat number of the last take request sent with isTake set; any other operation resets it to
     * -1.
     */
    @JvmField
    var pendingAutoSeatNo = -1
    /**
     * Set once an automatic take request is sent; while set, seat refreshes keep the mic switched
     * off and operate results follow the auto retry path.
     */
    @JvmField
    var isAutoMicGet = false
    /**
     * Allows one retry of the automatic take after error code 6 or 8; cleared on success, on other
     * errors and when the retry is sent.
     */
    @JvmField
    var autoMicRetry = false
    /**
     * Set after the first tryAutoMicGet call made while in a room as a non-owner, so the automatic
     * take runs once unless a retry is pending.
     */
    @JvmField
    var hasCheckedAutoMic = false
    @JvmField
    var spareFlag = false
    /**
     * Set when the current uid shows up in a media user update; one of the two conditions
     * checkAutoMicGet waits for.
     */
    @JvmField
    var hasIEnterRoom = false
    /**
     * Set after a full seat refresh (onJaldeVikChanged with 0); the other condition
     * checkAutoMicGet waits for.
     */
    @JvmField
    var hasUpdateJaldeVikInfo = false
    /**
     * Seat to take again after the link state reports 0; consumed and reset to -1 by the delayed
     * check in onJaldeVikChanged.
     */
    @JvmField
    var recoverSeatNo = -1

    /**
     * Copy of mySeat taken before each partial seat update, compared with mySeat afterwards to
     * detect changes to the user's own seat.
     */
    @JvmField
    val lastMySeat = JaldeVikData(-1)
    /**
     * Copy of whichever seat holds the current uid; its number is negative while the user is not
     * seated, 0 on the owner seat.
     */
    @JvmField
    val mySeat = JaldeVikData(-1)
    @JvmField
    val ownerSeat = JaldeVikData(0)
    /**
     * Member seats are numbered 1..8; owner is 0 and the PK owner is 1000, matching the seat
     * numbers used in onJaldeVikMute.
     */
    @JvmField
    val memberSeats = Array(8) { JaldeVikData(it + 1) }

    @JvmField
    val pkOwnerSeat = JaldeVikData(1000)
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    @JvmField
    var clientIp = ""
    /**
     * Elapsed realtime when the user was invited or got a seat, or -1 when not timing; read by
     * checkSeatGuideAlert.
     */
    @JvmField
    var onSeatStartTime = -1L
    @JvmField
    var shouldShowFollowAlert = false

    /**
     * Registered in init; reacts only to the first map of the update.
     */
    @JvmField
    var mediaUserListener: MediaUserListener = object : RoomSessionListener() {
        override fun onUserInfoUpdated(
            userInfoMap: Map<Int, PMediaUserInfo>?,
            map2: Map<Int, PMediaUserInfo>?,
            map3: Map<Int, PMediaUserInfo>?
        ) {
            userInfoMap?.let {
                // A match uid in the update triggers the match message with false; onJaldeVikList
                // sends it with true.
                if (it.containsKey(LorvoRoHelper.matchUid)) {
                    LorvoRoHelper.sendMatchAtMessage(false)
                }
            }
            userInfoMap?.let {
                // The user's own uid in the update marks the room as entered, then checks whether
                // automatic mic taking can start.
                if (it.containsKey(currentUid)) {
                    hasIEnterRoom = true
                    checkAutoMicGet()
                }
            }
        }
    }

    /**
     * 延迟执行的自动上麦检查
     */
    @JvmField
    var autoMicRunnable = Runnable { tryAutoMicGet() }

    /**
     * Resolved once at construction; every use below casts it to RoomServiceImpl.
     */
    @JvmField
    val roomService: RoomService = RoomSessionManager.getInstance().roomService

    init {
        val service = roomService as RoomServiceImpl
        // Locking the callback list and checking contains keeps the manager registered once even
        // if construction runs again.
        synchronized(service.jaldeVikCallbacks) {
            if (!service.jaldeVikCallbacks.contains(this)) {
                service.jaldeVikCallbacks.add(this)
            }
        }
        (roomService as RoomServiceImpl).addAdminListener(mediaUserListener)
        YYGlobals.linkdClient.addListener(this)
        // Computed once here and passed with every jaldeVikOperate request.
        clientIp = NetUtils.ipToString(RennoRexUtils.getClientIp())
    }

    companion object {
        @JvmField
        var instance: JaldeVikManager? = null

        /**
         * Lazily creates the single instance on first call; construction registers all callbacks,
         * so the first call should happen once the room session manager exists.
         */
        @JvmStatic
        fun getInstance(): JaldeVikManager {
            if (instance == null) {
                instance = JaldeVikManager()
            }
            return instance!!
        }
    }

    override fun onLinkdConnStat(newStat: Int) {
        // Remembers the current seat when the link state reported is 0, so the next full seat
        // refresh can request it again.
        if (newStat == 0) {
            recoverSeatNo = mySeat.no
        }
    }

    override fun onLinkdConnCookieChanged(stat: Int, cookie: ByteArray?) {}

    val mySeatNo: Int
        get() = mySeat.no

    /**
     * 获取当前用户的uid
     */
    val currentUid: Int
        get() = ConfigUidCache.getInstance().uid

    /**
     * Returns the lowest-numbered member seat that is neither locked nor occupied, or -1 when all
     * eight are taken or locked; mic enable is not checked.
     */
    fun findEmptySeatNo(): Int {
        val sSeatData = getInstance().memberSeats
        for (seat in sSeatData) {
            if (!seat.isLocked && !seat.isOccupied) {
                return seat.no
            }
        }
        return -1
    }

    /**
     * Checks member seats first and falls back to the owner seat, so the owner gets 0 and anyone
     * else not seated gets -1.
     */
    fun getSeatNoByUid(uid: Int): Int {
        val seatNo = findSeatNoByUid(uid)
        if (seatNo != -1) {
            return seatNo
        }
        return if (uid == this.ownerSeat.uid) 0 else -1
    }

    fun findSeatNoByUid(uid: Int): Int {
        // Uid 0 never matches, so empty seats are never reported as a user's seat.
        if (uid == 0) {
            return -1
        }
        for (seatData in this.memberSeats) {
            if (seatData.uid == uid) {
                return seatData.no
            }
        }
        return -1
    }

    /**
     * 获取当前已上麦用户数
     */
    fun getOccupiedCount(): Int {
        var size = 0
        for (seatData in this.memberSeats) {
            if (seatData.isOccupied) {
                size++
            }
        }
        if (this.ownerSeat.isOccupied) {
            size++
        }
        return size
    }

    /**
     * 获取当前空麦位数
     */
    fun getFreeSeatCount(): Int {
        var size = 0
        for (seatData in this.memberSeats) {
            if (!seatData.isOccupied && !seatData.isLocked) {
                size++
            }
        }
        return size
    }

    /**
     * 获取可申请的空麦位数（不包括已被禁用的麦位）
     */
    fun getEnabledFreeSeatCount(): Int {
        var size = 0
        val seats = this.memberSeats
        var i = 0
        val length = seats.size
        while (i < length) {
            val seatData = seats[i]
            if (!seatData.isOccupied && !seatData.isLocked && seatData.isMicEnable) {
                size++
            }
            i++
        }
        return size
    }

    /**
     * 根据麦位号获取用户 uid，麦位号从 0 开始
     */
    fun getUidBySeatNo(seatNo: Int): Int {
        // Seat 0 maps to the owner, 1 to 8 to memberSeats[seatNo - 1], and higher numbers give 0.
        if (seatNo == 0) {
            return this.ownerSeat.uid
        }
        return if (seatNo <= this.memberSeats.size) this.memberSeats[seatNo - 1].uid else 0
    }

    /**
     * 判断麦位列表中是否有用户
     */
    fun hasOccupiedSeat(seatNoList: List<Int>): Boolean {
        // Stops at the first occupied seat; numbers outside 1 to 8 give null from getSeatData and
        // are skipped, so the owner seat never counts.
        var j = 0
        while (j < seatNoList.size) {
            val data = getSeatData(seatNoList[j])
            if (data != null && data.isOccupied) {
                return true
            }
            j++
        }
        return false
    }

    /**
     * True only on a member seat; the owner seat (0) and not being seated (negative) both give
     * false.
     */
    fun hasMySeat(): Boolean {
        return mySeat.no > 0
    }

    fun canTakeMic(): Boolean {
        // Shows a toast and refuses when the robot mode is open, otherwise when the user's own
        // seat has its mic disabled.
        return when {
            isRennoRexOpen -> {
                HelloToast.showToast(R.string.b8x, 0)
                false
            }
            !mySeat.isMicEnable -> {
                HelloToast.showToast(R.string.atw, 0)
                false
            }
            else -> true
        }
    }

    fun canSpeakOnMic(): Boolean {
        // Only checks the user's own seat mic; a toast is shown on refusal.
        return if (!mySeat.isMicEnable) {
            HelloToast.showToast(R.string.atx, 0)
            false
        } else {
            true
        }
    }

    /**
     * Gathers owner, self and member uids into a set, so a uid on several of these appears once;
     * when mySeat is empty the current uid is used instead.
     */
    fun collectUids(): MutableSet<Int> {
        val set = HashSet<Int>(10)
        if (ownerSeat.uid != 0) {
            set.add(ownerSeat.uid)
        }
        if (mySeat.uid != 0) {
            set.add(mySeat.uid)
        } else if (currentUid != 0) {
            set.add(currentUid)
        }
        for (jaldeVikData in this.memberSeats) {
            if (jaldeVikData.uid != 0) {
                set.add(jaldeVikData.uid)
            }
        }
        return set
    }

    /**
     * Rebuilds every seat from the room session's seat array, indexes 0 (owner) to 8 (members 1 to
     * 8).
     */
    fun refreshMicSeats() {
        // Snapshot of the old own seat taken before the reset, used below to detect a music enable
        // change and a first arrival on seat 0.
        val seatData = JaldeVikData(-1)
        seatData.copy(mySeat)
        lastMySeat.reset()
        mySeat.reset()
        ownerSeat.reset()
        var size = 0
        while (size <= 8) {
            val seat =
                if (size in 0..8) (roomService as RoomServiceImpl).roomSession.seats[size] else null
            if (size == 0) {
                ownerSeat.copy(seat)
            } else {
                memberSeats[size - 1].copy(seat)
            }
            // The seat holding the current uid becomes both mySeat and lastMySeat; if no seat
            // matches, both stay in their reset state.
            if (currentUid == seat!!.uid) {
                lastMySeat.copy(seat)
                mySeat.copy(seat)
            }
            size++
        }
        when {
            mySeat.no < 0 -> {
                // Not seated, so a pending invite no longer applies.
                isInvite = false
            }
            mySeat.no > 0 -> {
                val roomService = roomService
                // On a member seat the mic is opened only when no invite or auto take is pending,
                // the session mic is enabled and the seat's mic is enabled; the owner seat (0) is
                // left unchanged here.
                val switchOn = !isInvite && !isAutoMicGet &&
                    RoomSessionManager.getInstance().isMicEnabled && mySeat.isMicEnable
                (roomService as RoomServiceImpl).switchMic(switchOn)
            }
        }
        val myMusicEnable = mySeat.isMusicEnable
        if (mySeat.no > 0 && myMusicEnable != seatData.isMusicEnable) {
            dispatcher.onMyMusicEnableChange(myMusicEnable)
        }
        for (listener in dispatcher.listeners) {
            listener.onMicsRefresh()
        }
        // Loads the cached avatar box when the user was not seated before this refresh and is now
        // on the owner seat with an enabled mic.
        if (!seatData.isOccupied && mySeat.no == 0 && mySeat.isMicEnable && mySeat.isOccupied) {
            BatchCustomAvatarBoxUtil.getInstance().loadCached(currentUid, true) { }
        }
    }

    /**
     * Builds a seat 1000 entry that keeps the current speaking state, copies it into pkOwnerSeat,
     * notifies listeners, then reloads noble levels and VIP cards so the PK owner's uid is
     * included.
     */
    fun setPkOwnerMicStatus(uid: Int, micEnable: Boolean) {
        val jaldeVik = JaldeVik(1000)
        jaldeVik.speaking = pkOwnerSeat.isSpeaking
        jaldeVik.uid = uid
        jaldeVik.micEnable = micEnable
        pkOwnerSeat.copy(jaldeVik)
        for (listener in dispatcher.listeners) {
            listener.onPkOwnerJaldeVikStatusChange()
        }
        loadNobleLevels(false)
        loadVipCards(false)
    }

    /**
     * Lists owner and member seats that hold a uid other than the current user's own seat uid; the
     * PK owner is not included.
     */
    fun getSeatDataList(): List<SimpleJaldeVikInfo> {
        val uid = mySeat.uid
        val list = ArrayList<SimpleJaldeVikInfo>(9)
        if (!(ownerSeat.uid == 0 || ownerSeat.uid == uid)) {
            list.add(SimpleJaldeVikInfo(ownerSeat.no, ownerSeat.uid))
        }
        for (jaldeVikData in this.memberSeats) {
            if (!(jaldeVikData.uid == 0 || jaldeVikData.uid == uid)) {
                list.add(SimpleJaldeVikInfo(jaldeVikData.no, jaldeVikData.uid))
            }
        }
        return list
    }

    fun getSeatDatas(): Array<JaldeVikData> {
        // A shallow copy of the array: sorting it leaves memberSeats' order unchanged, but the
        // JaldeVikData objects are shared.
        val list = memberSeats.toList().toTypedArray()
        return list
    }

    fun getSeatData(seatNo: Int): JaldeVikData? {
        // Only member seats 1 to 8 are returned; 0 (owner), negative numbers and higher numbers
        // give null.
        return if (seatNo <= 0 || seatNo > 8) {
            null
        } else memberSeats[seatNo - 1]
    }

    /**
     * 根据条件获取麦上的用户 uid 列表
     * @param filterEmpty 是否过滤空麦位用户
     * @param filterRobot 是否移除 ProtoHelper.getRennoRexUid() 对应的 uid
     * @param order 按麦位排序(-1或1)
     */
    fun getSeatUids(
        filterEmpty: Boolean,
        filterRobot: Boolean,
        order: Int
    ): MutableList<Int> {
        // Sorting happens on the copied array, so memberSeats keeps its order.
        val seatDatas = getSeatDatas()
        val asList = Arrays.asList(*seatDatas)
        // Order 1 sorts by seat number ascending and -1 descending; any other value keeps seat
        // order 1 to 8.
        if (order == 1 || order == -1) {
            Collections.sort(asList) { first: JaldeVikData?, second: JaldeVikData? ->
                when {
                    first == null && second == null -> 0
                    first != null && second == null -> order
                    first == null -> -order
                    first.no <= second!!.no -> -1 * order
                    else -> 1 * order
                }
            }
        }
        val arrayList: MutableList<Int> = ArrayList<Int>()
        for (seatData in asList) {
            val uid = seatData.uid
            // Without filterEmpty the list always has eight entries, with 0 for empty seats.
            if (filterEmpty) {
                if (uid != 0) {
                    arrayList.add(uid)
                }
            } else {
                arrayList.add(uid)
            }
        }
        if (filterRobot) {
            // Removes the first occurrence of that uid from the list, if present.
            arrayList.remove(ProtoHelper.getRennoRexUid())
        }
        return arrayList
    }

    /**
     * Covers member seats and the owner seat, not the PK owner seat.
     */
    fun isUidOnSeat(uid: Int): Boolean {
        return getSeatNoByUid(uid) != -1
    }

    fun jaldeVikOperate(seatNo: Int, operateType: Int, targetUid: Int, isTake: Boolean) {
        val op = operateType.toShort()
        // Only a take request (type 1) with isTake remembers its seat; every other call clears it.
        if (op.toInt() == 1 && isTake) {
            pendingAutoSeatNo = seatNo
        } else {
            pendingAutoSeatNo = -1
        }
        // Masking to 32 bits sends the uid as unsigned text, so a stored uid of -1 becomes
        // "4294967295".
        val myUid = (Preferences.environment.uid.get().toLong() and 0xFFFFFFFFL).toString()
        val cks = BioReporter.INSTANCE.computeCks(myUid)
        var securityPacket = ""
        if (cks != null) {
            // Flag 2 is NO_WRAP, so the encoded checksum has no line breaks; a null checksum sends
            // an empty packet.
            securityPacket = Base64.encodeToString(cks, 2)
        }
        val deviceId = DeviceId.getDeviceId(AppState.getContext())
        val roomService = roomService

        val ip = clientIp
        ((roomService as RoomServiceImpl).seatController as RoomSeatController).jaldeVikOperate(
            seatNo, operateType, targetUid, ip, deviceId, securityPacket
        )
    }

    /**
     * While isLoadingNobleLevel is set, every later call returns at once, forced or not; this
     * method only sets it.
     */
    fun loadNobleLevels(force: Boolean) {
        if (isLoadingNobleLevel) {
            return
        }
        isLoadingNobleLevel = true
        val ownerUid = pkOwnerSeat.uid
        // The PK owner's uid is added on top of collectUids, which leaves it out.
        val collectUids = collectUids()
        if (ownerUid != 0) {
            collectUids.add(ownerUid)
        }
        BatchUserNobleLevelUtil.getInstance()
            .loadBatch(NetUtils.toIntArray(collectUids), force, MicNobleLevelListener(this@JaldeVikManager))
    }

    fun loadVipCards(force: Boolean) {
        val uid: Int = pkOwnerSeat.uid
        val collectUids2 = collectUids()
        if (uid != 0) {
            collectUids2.add(uid)
        }
        // Runs when the privileges arrive; a uid missing from the map sets that seat's info to
        // null.
        val vipCallback = object : VipPrivilegeCache.PrivilegeLoadCallback() {
            override fun onPrivilegesLoaded(userVipPrivilegeInfoMap: Map<Int, UserVipPrivilegeInfo>) {
                ownerSeat.userVipPrivilegeInfo = userVipPrivilegeInfoMap[ownerSeat.uid]

                mySeat.userVipPrivilegeInfo = userVipPrivilegeInfoMap[mySeat.uid]
                for (jaldeVikData in memberSeats) {
                    // findSeatNoByUid gives -1 for uid 0, so empty member seats keep their
                    // previous info.
                    if (findSeatNoByUid(jaldeVikData.uid) != -1) {
                        jaldeVikData.userVipPrivilegeInfo = userVipPrivilegeInfoMap[jaldeVikData.uid]
                    }
                }
                // Member and owner changes are announced before the PK owner entry is updated and
                // announced.
                for (micseatlistener in dispatcher.listeners) {
                    micseatlistener.onMicVipCardChange()
                }
                pkOwnerSeat.userVipPrivilegeInfo = userVipPrivilegeInfoMap[pkOwnerSeat.uid]
                for (micseatlistener2 in dispatcher.listeners) {
                    micseatlistener2.onPkOwnerVipCardChange()
                }
            }
        }
        VipPrivilegeCache.getUserVipPrivilegeInfoByUids(collectUids2, force, vipCallback)
    }

    // 参数为 0 时刷新全部麦位
    override fun onJaldeVikChanged(uid: Int) {
        // Only 0 is handled; any other uid is ignored.
        if (uid == 0) {
            refreshMicSeats()
            // Forced reloads, since a full refresh can change every seat holder.
            loadNobleLevels(true)
            loadVipCards(true)
            // One second after the full refresh, a seat remembered by onLinkdConnStat is requested
            // again only if the user is still not seated; either way it is cleared, so it is tried
            // at most once.
            handler.postDelayed(Runnable {
                if (recoverSeatNo != -1) {
                    if (mySeat.no < 0) {
                        Logger.info(
                            "JaldeVikManager",
                            String.format(
                                Locale.ENGLISH,
                                "need recover seat(%d).",
                                recoverSeatNo
                            )
                        )
                        jaldeVikOperate(recoverSeatNo, 1, 0, false)
                    } else {
                        Logger.info(
                            "JaldeVikManager",
                            String.format(
                                Locale.ENGLISH,
                                "ignore recover seat(%d). already on seat(%d), ",
                                recoverSeatNo,
                                mySeat.no
                            )
                        )
                    }
                    recoverSeatNo = -1
                }
            }, 1000L)
            // Marks seat data as loaded, then lets checkAutoMicGet start the automatic take if the
            // user has also entered the room.
            hasUpdateJaldeVikInfo = true
            checkAutoMicGet()
        }
    }

    /**
     * 麦位变更
     * @param trunks 麦位号列表
     */
    override fun onJaldeVikList(trunks: MutableList<Int>?) {
        // Updates only the listed seats, numbered 0 (owner) to 8, from the room session's seat
        // array.
        if (trunks != null && trunks.size != 0) {
            // Snapshot before the loop so the code after it can tell whether the user's own seat
            // changed.
            lastMySeat.copy(mySeat)
            for (trunk in trunks) {
                val seat =
                    if (trunk >= 0 && trunk <= 8) (roomService as RoomServiceImpl).roomSession.seats[trunk] else null
                if (trunk == 0) {
                    ownerSeat.copy(seat)
                } else {
                    memberSeats[trunk - 1].copy(seat)
                }
                // 如果是我的麦位
                if (seat!!.uid == currentUid) {
                    mySeat.copy(seat)
                } else {
                    // 麦位号跟我的麦位号一致，但用户不是我
                    if (seat.no == mySeat.no) {
                        // Another user now holds the seat the user had, so the user is treated as
                        // not seated.
                        mySeat.reset()
                    }
                }
            }
            if (mySeat != lastMySeat) {
                Logger.debug(
                    "JaldeVikManager",
                    String.format(
                        Locale.ENGLISH,
                        "MY seat status change. isInvite: %b.isAutoMicGet: %b. %s -> %s, ",
                        isInvite,
                        isAutoMicGet,
                        lastMySeat,
                        mySeat
                    )
                )
                // Seated with an enabled seat mic, the mic opens only without a pending invite or
                // auto take and with the session mic enabled; in every other case it is closed.
                if (mySeat.no >= 0 && mySeat.isMicEnable) {
                    val roomService = this.roomService
                    val otherEnabled =
                        !isInvite && !isAutoMicGet && RoomSessionManager.getInstance().isMicEnabled
                    (roomService as RoomServiceImpl).switchMic(otherEnabled)
                } else {
                    (roomService as RoomServiceImpl).switchMic(false)
                }
                // Playback stops when the user is not seated or the seat's mic or music is
                // disabled.
                if (mySeat.no < 0 || !mySeat.isMicEnable || !mySeat.isMusicEnable) {
                    MusicPlayerManager.getInstance().stopPlayback()
                }
                if (mySeat.no != lastMySeat.no) {
                    //从麦上下来了
                    if (mySeat.no < 0) {
                        for (listener in dispatcher.listeners) {
                            listener.onSelfLeaveMic()
                        }
                        checkSeatGuideAlert(true)
                        val seatNo = lastMySeat.no
                        val seatData = getSeatData(seatNo)
                        // Only member seats 1 to 8 can report a lock, since getSeatData returns
                        // null for seat 0.
                        if (seatNo in 0..8 && seatData != null && seatData.isLocked) {
                            for (listener in dispatcher.listeners) {
                                listener.onMyJaldeVikLocked()
                            }
                        }
                    }
                } else if (mySeat.isMusicEnable != lastMySeat.isMusicEnable) {
                    dispatcher.onMyMusicEnableChange(mySeat.isMusicEnable)
                }
            }
            // Owner changes get their own callback; removeAt(0) removes the first entry of the
            // list passed in, which is then handed to the member callback.
            if (trunks.contains(0)) {
                for (listener in dispatcher.listeners) {
                    listener.onOwnerJaldeVikStatusChange()
                }
                trunks.removeAt(0)
            }
            if (!trunks.isEmpty()) {
                for (listener in dispatcher.listeners) {
                    listener.onMemJaldeVikStatusChange(trunks)
                }
            }
            loadNobleLevels(false)
            loadVipCards(false)
            LorvoRoHelper.sendMatchAtMessage(true)
            // With the five-seat config and its tip enabled, checks whether member seats 1 to 4
            // are all occupied; the loop stops at the first empty one.
            if (JaldeVikConfigManager.isFiveSeatConfig() && JaldeVikConfigManager.isFiveJaldeVikTipsEnabled()) {
                val manage = JaldeVikManager.getInstance()
                var isWholeSeatsTaken = true
                var i = 1
                while (i <= 4) {
                    if (!isWholeSeatsTaken) {
                        break
                    }
                    isWholeSeatsTaken = manage.memberSeats[i - 1].isOccupied
                    i++
                }
                // 604800000 ms is seven days, so the full-seats tip is added to the chat at most
                // once a week, measured from the stored timestamp.
                if (isWholeSeatsTaken &&
                    System.currentTimeMillis() - Preferences.sessionPrefs.lastShowFiveJaldeVikFullTipsTs.get() >= 604800000L
                ) {
                    val text = ResourceUtils.getString(R.string.a5o)
                    val extraInfo = RoomTopicHolder.ExtraInfo(
                        ResourceUtils.getString(R.string.m3),
                        true,
                        ResourceUtils.getString(R.string.acz),
                        { }
                    )
                    val spannableStringBuilder = SpannableStringBuilder(text)
                    spannableStringBuilder.setSpanSafely(
                        ForegroundColorSpan(ResourceUtils.getColor(R.color.oo)),
                        0,
                        text.length,
                        33
                    )
                    // The timestamp is saved only after the tip is added.
                    ChatRoomManager.getInstance().imCtrl.addRichMessage(spannableStringBuilder, extraInfo)
                    Preferences.sessionPrefs.lastShowFiveJaldeVikFullTipsTs.set(System.currentTimeMillis())
                }
            }
        }
    }

    /**
     * 麦位说话状态变化
     * @param seatNo 麦位号，0 为房主，1000 为 PK 房主，1001、1002 为匿名麦位
     * @param isMicEnable 是否正在说话
     */
    override fun onJaldeVikMute(seatNo: Int, isMicEnable: Boolean) {
        // Seat numbers here follow the same layout as the seat fields: 0 owner, 1000 PK owner,
        // 1001 and 1002 anonymous, 1 to 8 members.
        when (seatNo) {
            0 -> {
                ownerSeat.isSpeaking = isMicEnable
                val nobleLevel = BatchUserNobleLevelUtil.getInstance().getNobleLevel(ownerSeat.uid)
                for (listener in dispatcher.listeners) {
                    listener.onOwnerSpeakChange(isMicEnable, nobleLevel)
                }
            }
            1000 -> {
                // A PK owner heard speaking while its seat is empty is marked present with the
                // same uid, which also notifies listeners and reloads levels and cards.
                if (isMicEnable && !pkOwnerSeat.isOccupied) {
                    setPkOwnerMicStatus(pkOwnerSeat.uid, true)
                }
                pkOwnerSeat.isSpeaking = isMicEnable
                val nobleLevel = BatchUserNobleLevelUtil.getInstance().getNobleLevel(pkOwnerSeat.uid)
                for (listener in dispatcher.listeners) {
                    listener.onPKOwnerSpeakChange(isMicEnable, nobleLevel)
                }
            }
            1001, 1002 -> {
                for (listener in dispatcher.listeners) {
                    listener.onAnonymousMemSpeakChanged(seatNo, isMicEnable)
                }
            }
            else -> {
                // Any other seat number outside 1 to 8 is only logged.
                if (seatNo > 0 && seatNo <= 8) {
                    memberSeats[seatNo - 1].isSpeaking = isMicEnable
                    val nobleLevel = BatchUserNobleLevelUtil.getInstance().getNobleLevel(memberSeats[seatNo - 1].uid)
                    for (listener in dispatcher.listeners) {
                        listener.onMemSpeakChange(seatNo, isMicEnable, nobleLevel)
                    }
                } else {
                    Logger.info("JaldeVikManager", "unmatch seatNo, seatNo = $seatNo")
                }
            }
        }
    }

    /**
     * 被邀请上麦
     */
    override fun onJaldeVikInvited(operateUid: Int) {
        // Nothing happens outside a room or when the room blocks invites.
        val room = RoomSessionManager.getInstance().currentRoom ?: return
        if ((room as RoomEntity).isJaldeVikInvitedBlocked == 1) {
            return
        }
        // Keeps the mic off in later seat refreshes until the user is found not seated.
        isInvite = true
        dispatcher.onJaldeVikInvited(operateUid)
        // Starts the on-seat timer unless it is already running.
        if (onSeatStartTime == -1L) {
            onSeatStartTime = SystemClock.elapsedRealtime()
        }
        if (mySeat.no == operateUid) {
            Logger.debug("JaldeVikManager", "switch mic false by invited")
            (roomService as RoomServiceImpl).switchMic(false)
        }
    }

    /**
     * 被踢下麦通知
     */
    override fun onJaldeVikKickNotify(targetUid: Int) {
        // Announces the kick, then ends the on-seat timer after checking whether the follow alert
        // should show.
        dispatcher.onJaldeVikKickNotify(targetUid)
        checkSeatGuideAlert(true)
    }

    override fun onJaldeVikOperateRes(
        resCode: Int,
        targetUid: Int,
        operateType: Int,
        result: MicSeatOperateResult
    ) {
        dispatcher.onJaldeVikOperateRes(resCode, targetUid, operateType, result)
        // An automatic take (type 1) follows its own path: success returns early and skips the
        // reporting and welcome tip below.
        if (operateType == 1 && isAutoMicGet) {
            if (resCode == 0) {
                autoMicRetry = false
                return
            } else if (autoMicRetry && (resCode == 6 || resCode == 8)) {
                tryAutoMicGet()
                return
            } else {
                // Any other failure is reported with the error code and room stat id, and the auto
                // take ends.
                val hashMap = HashMap<String, String>()
                hashMap["errcode"] = resCode.toString()
                hashMap["stat_id"] = RoomStatManager.getInstance().currentStat.roomStat.statId.toString()
                StatisManager.INSTANCE.reportEvent("0301029", hashMap)
                autoMicRetry = false
                isAutoMicGet = false
            }
        }
        if (operateType == 2 && resCode == 0) {
            appScope.launch { reportUserLeaveJaldeVik(targetUid) }
        }
        // Manual takes and leaves are reported with their outcome; auto takes that reach here
        // after a failure are not reported since isAutoMicGet is now false.
        if ((operateType == 1 || operateType == 2) && !isAutoMicGet) {
            RoomRecommendBehaviorStatUtil.reportUpOrDownMicEvent(
                RoomSessionManager.getInstance().lastRoomName,
                RoomSessionManager.getInstance().currentRoom,
                if (operateType == 1) 1 else 2,
                resCode == 0
            )
        }
        // A successful manual take starts the on-seat timer if it is not running and may show the
        // welcome tip.
        if (resCode == 0 && operateType == 1) {
            if (onSeatStartTime == -1L) {
                onSeatStartTime = SystemClock.elapsedRealtime()
            }
            WelcomeTipHelper.showWelcomeTipIfNeeded()
        }
    }

    fun checkAutoMicGet() {
        Logger.info(
            "JaldeVikManager",
            "check auto mic get, mHasIEnterRoom = $hasIEnterRoom, mHasUpdateJaldeVikInfo = $hasUpdateJaldeVikInfo"
        )
        // Removing the pending runnable first keeps at most one delayed check queued.
        handler.removeCallbacks(autoMicRunnable)
        if (hasIEnterRoom && hasUpdateJaldeVikInfo) {
            tryAutoMicGet()
        } else {
            // If either condition is still missing, checks again in two seconds; the runnable
            // calls tryAutoMicGet directly without rechecking the flags.
            handler.postDelayed(autoMicRunnable, 2000L)
        }
    }

    fun tryAutoMicGet() {
        val room = RoomSessionManager.getInstance().currentRoom
        // Runs only while in a room and when the user is not its owner; a null room counts as not
        // owner.
        if (RoomSessionManager.getInstance().isInRoom && (room == null || !(room as RoomEntity).isOwner())) {
            isUidOnSeat(currentUid)
            getFreeSeatCount()
            // Proceeds on the first check or when a retry is allowed, and only for room types 28,
            // 34 and 35.
            if (!hasCheckedAutoMic || autoMicRetry) {
                val rh = RoomSessionManager.getInstance().currentRoomType
                if (rh == 28 || rh == 34 || rh == 35) {
                    // 如果自己不在麦位上，并且有空麦位，就上麦
                    if (!isUidOnSeat(currentUid) && getFreeSeatCount() > 0) {
                        var autoGetSeatNo = 0
                        if (!hasCheckedAutoMic) {
                            // The first attempt picks the lowest seat that is unlocked, empty and
                            // mic-enabled; if none qualifies the seat number stays 0.
                            loop@ for (seatDataList in memberSeats) {
                                if (!seatDataList.isLocked && !seatDataList.isOccupied && seatDataList.isMicEnable) {
                                    autoGetSeatNo = seatDataList.no
                                    autoMicRetry = true
                                    break@loop
                                }
                            }
                        } else {
                            autoMicRetry = false
                        }
                        Logger.info("JaldeVikManager", "auto mic get, seat no = $autoGetSeatNo")
                        jaldeVikOperate(autoGetSeatNo, 1, 0, true)
                        // Set after the request is sent; onJaldeVikOperateRes and the seat refresh
                        // methods read it.
                        isAutoMicGet = true
                    }
                }
            }
            // Set on every call that passes the room check, even when no request was sent.
            hasCheckedAutoMic = true
        }
    }

    /**
     * 检查在麦时长是否超过引导关注弹窗的配置时长
     *
     * @param immediateDone true 时重置计时
     */
    fun checkSeatGuideAlert(immediateDone: Boolean) {
        if (onSeatStartTime != -1L) {
            // The configured duration is in minutes: a value of 5 gives 5 * 60 * 1000 = 300000 ms.
            val alertDuration = SettingsProvider.get(HelloAppConfigSettings::class.java)
                .roomGuideFollowAlertOnSeatDuration * 60 * 1000
            if (SystemClock.elapsedRealtime() - onSeatStartTime > alertDuration) {
                // Only ever sets the flag; clearing it is left to other code.
                shouldShowFollowAlert = true
            }
            if (immediateDone) {
                // Resetting to -1 stops the timer, so later checks do nothing until an invite or a
                // successful take starts it again.
                onSeatStartTime = -1L
            }
        }
    }

    /** The member seats, under the name most callers read them by. */
    val jaldeVik: Array<JaldeVikData>
        get() = memberSeats
}
