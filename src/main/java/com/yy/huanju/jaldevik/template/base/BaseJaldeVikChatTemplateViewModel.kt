/*
 * Keeps per-seat view state for a chat room's seats: avatar frame image URLs, user level info and
 * theme dress info, each posted as a (seat, value) pair on its own SafeLiveData. init registers a
 * push callback for avatar frame changes and subscribes to EventBus, and releaseResources undoes
 * both, so the two must be called as a pair. Seat changes, owner fetches and frame pushes all end
 * in updateSeatFrame or postSeatThemeDress. themeState is shared between frame updates and theme
 * changes: a seat marked -1 in its newStatus keeps that mark when a theme change arrives.
 */
package com.yy.huanju.jaldevik.template.base

import androidx.lifecycle.viewModelScope
import app.callbacks.RennoRexUtils
import app.jaldevik.helper.JaldeVikManager
import q.y.a.sparse.KeyedSparseArray
import app.jaldevik.avatarbox.CustomAvatarBoxInfo
import q.y.a.t3.template.source.listener.ChatSeatResultListener
import q.y.a.t3.template.source.listener.AvatarFramesUpdateCallback as MyAvatarBoxBatchCallback
import q.y.a.t3.template.source.listener.MySeatAvatarBoxCallback as MyAvatarBoxCallback
import q.y.a.t3.template.source.listener.AvatarFramesReloadCallback as OtherAvatarBoxCallback
import q.y.a.t3.template.source.listener.SeatUserLevelCallback as OwnerLevelCallback
import app.theme.SeatWearHolder
import q.y.a.theme.ThemeManager2 as ThemeManager
import contact.UserLevelInfoProvider
import app.avatarbox.loader.UserLevelCache
import app.avatar2.ChangeAvatarFrameNotify
import sg.bigo.hello.room.impl.utils.PushUICallBack
import com.yy.huanju.chatroom.model.JaldeVikData
import com.yy.huanju.commonModel.bbst.ChatRoomNotifyLet
import com.yy.huanju.commonModel.cache.BatchCustomAvatarBoxUtil
import com.yy.huanju.syvinex.avatar.view.AvatarBoxOpEvent
import com.yy.sdk.module.theme.ThemeConfig
import com.yy.sdk.module.theme.ThemeStatus
import com.yy.sdk.protocol.userinfo.UserLevelInfo
import app.lifecycle.viewmodel.SafeLiveData
import app.service.ServiceLocator
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Seats 0 to 8 are the range handled by the theme and lock checks below.
 */
open class BaseJaldeVikChatTemplateViewModel : BaseJaldeVikTemplateViewModel() {

    val seatFrameNameData = SafeLiveData<Pair<Int, String?>>()

    @JvmField val seatUserLevelData = SafeLiveData<Pair<Int, UserLevelInfo?>>()

    val seatThemeDressData = SafeLiveData<Pair<Int, ThemeDressInfo?>>()

    override fun init() {
        super.init()
        ChatRoomNotifyLet.getInstance().registerCallback(avatarFramePushCallBack)
        EventBus.getDefault().register(this)
    }

    override fun releaseResources() {
        super.releaseResources()
        ChatRoomNotifyLet.getInstance().unregisterCallback(avatarFramePushCallBack)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Passed through as the flag argument when the owner's level is loaded from UserLevelCache.
     */
    @JvmField var enableUserLevel = true

    /**
     * When true, the owner's avatar box goes through failBatch; when false, it goes through
     * fetchBatch.
     */
    @JvmField var useBatchAvatarRequest = true

    /**
     * Starts true, so the first update after taking a seat loads my box from cache instead of
     * fetching it. Leaving the seat sets it back to true.
     */
    var avatarBoxRequesting = true

    override fun onMicsUpdated() {
        if (JaldeVikManager.getInstance().hasMySeat()) {
            if (!avatarBoxRequesting) {
                BatchCustomAvatarBoxUtil.getInstance().fetchBatch(
                    intArrayOf(myUid),
                    MyAvatarBoxBatchCallback(this)
                )
            } else {
                // 上麦请求头像框数据
                avatarBoxRequesting = false
                BatchCustomAvatarBoxUtil.getInstance().loadCached(myUid,
                    true,
                    MyAvatarBoxCallback(this))
            }
        } else {
            avatarBoxRequesting = true
        }

        val uidList = ArrayList<Int>()
        val seats = JaldeVikManager.getInstance().jaldeVik
        for (data in seats) {
            // A uid of 0 marks an empty seat and is skipped, as are null entries.
            if (data != null && data.uid != 0) {
                uidList.add(data.uid)
            }
        }
        // With no seated users there is nothing to load for levels or frames, so both requests are
        // skipped.
        if (uidList.isEmpty()) {
            return
        }
        viewModelScope.launch {
            val levelRes = ServiceLocator
                .get(UserLevelInfoProvider::class.java)
                ?.getUserLevelInfos(uidList)
            if (levelRes == null || levelRes.isEmpty()) {
                return@launch
            }
            uidList.forEach {
                // The seat is looked up when the result arrives, not when the request is made, so
                // a user who has left by then (seat -1) gets no post.
                val seat = JaldeVikManager.getInstance().getSeatNoByUid(it)
                // If the result map has no entry for this uid, null is posted for that seat.
                val level = levelRes[it]
                if (seat != -1) {
                    seatUserLevelData.value = Pair(seat, level)
                }
            }
        }

        // 麦上的其他人
        val avatarBoxUidList = uidList
            .filter { uid -> uid != myUid }
        // My own box is handled above, so only other seated users go into this batch.
        if (avatarBoxUidList.isNotEmpty()) {
            BatchCustomAvatarBoxUtil.getInstance().loadBatch(
                avatarBoxUidList.toIntArray(),
                false,
                OtherAvatarBoxCallback(this)
            )
        }
    }

    override fun onOwnerInfoFetched(uid: Int) {
        UserLevelCache.getInstance()
            .loadCached(uid,
                enableUserLevel,
                OwnerLevelCallback(this, uid))
        BatchCustomAvatarBoxUtil.getInstance().let {
            val arr = intArrayOf(uid)
            if (useBatchAvatarRequest) {
                it.failBatch(arr, ChatSeatResultListener(this, uid))
            } else {
                it.fetchBatch(arr, ChatSeatResultListener(this, uid))
            }
        }
    }

    override fun onUserMicUpdate(seatIndex: Int, micInfo: JaldeVikData) {
        super.onUserMicUpdate(seatIndex, micInfo)
        // When a seat is freed, its frame is no longer shown, so the seat falls back to the theme
        // wear taken from themeState.
        if (!micInfo.isOccupied) {
            val wearIndex = themeState.copySeatWear(seatIndex)
            val themeConfig = ServiceLocator.get(ThemeManager::class.java)?.currentTheme
            postSeatThemeDress(seatIndex, themeConfig, wearIndex)
        }
    }

    // 主题支持情况
    val themeState = SeatWearHolder()

    override fun isSpecialMode(): Boolean {
        val holder = themeState
        // Collects the seats among 0 to 8 whose theme is enabled. A missing ThemeManager counts as
        // not enabled.
        val enabledWear = (0 until 9).filter {
            (ServiceLocator.get(ThemeManager::class.java)?.isThemeEnabled(it)) ?: false
        }
        holder.let {
            holder.newStatus?.apply {
                // Returns true as soon as one seat is both marked -1 and enabled. Indices past 8
                // can never match.
                for (i in seatWearStatus.indices) {
                    if (seatWearStatus[i] == -1 && i in enabledWear) {
                        return true
                    }
                }
            }
        }
        return false
    }

    // 麦位是否锁定
    override fun isMicLocked(uid: Int): Boolean {
        // A user not on a seat 0 to 8, including -1 for not seated, is never reported as locked.
        val seat = JaldeVikManager.getInstance().getSeatNoByUid(uid)
        if (seat !in 0..8) return false
        themeState.let {
            it.newStatus?.apply {
                // With no newStatus yet, the apply block is skipped and the result is false.
                return seatWearStatus?.get(seat) == -1
            }
        }
        return false
    }

    override fun onThemeChanged(newStatus: ThemeStatus?, notify: Boolean) {
        val themeConfig = ServiceLocator.get(ThemeManager::class.java)?.currentTheme
        val holder = themeState
        // old always takes the incoming status, even null, while newStatus is merged below.
        holder.old = newStatus
        // 更新值
        newStatus?.apply {
            holder.newStatus?.also {
                // 只要不是锁麦都可更新
                for (index in seatWearStatus.indices) {
                    // Seats marked -1 keep that mark and every other seat takes the incoming
                    // value. For example, existing [-1, 2, 3] and incoming [5, 6, 7] give [-1, 6,
                    // 7].
                    if (it.seatWearStatus[index] != -1) {
                        it.seatWearStatus[index] = seatWearStatus[index]
                    }
                }
                return@apply
            }
            // 没有有效的new，直接取值
            holder.newStatus = this.copy()
            return@apply
        }
        val realStatus = holder.newStatus

        // With notify set, only seat 0 is refreshed. Otherwise all nine seats are posted.
        if (notify) {
            postSeatThemeDress(
                0,
                themeConfig,
                realStatus?.seatWearStatus?.get(0)
            )
            return
        }

        for (seat in 0 until 9) {
            val wearIndex = realStatus?.seatWearStatus?.get(seat)
            postSeatThemeDress(seat, themeConfig, wearIndex)
        }
    }

    fun updateSeatFrame(seat: Int, data: CustomAvatarBoxInfo?) {
        // An avatarId of 0 counts as no frame, so its image URL is never posted.
        val frameImgUrl = if (data == null || data.avatarId == 0) {
            null
        } else {
            data.imgUrl
        }
        seatFrameNameData.value = Pair(seat, frameImgUrl)
        // 需同步更新主题状态中的座位状态
        val lockSeat = frameImgUrl.isNullOrEmpty()
        // Without a frame image, the seat shows its theme wear again. With one, the seat is marked
        // -1 in newStatus, which is created first if it does not exist yet.
        val seatValue = if (lockSeat) {
            themeState.copySeatWear(seat)
        } else {
            themeState.newStatus = themeState.newStatus ?: ThemeStatus()
            themeState.newStatus?.apply {
                seatWearStatus[seat] = -1
            }
            -1
        }
        val themeConfig = ServiceLocator.get(ThemeManager::class.java)?.currentTheme
        postSeatThemeDress(seat, themeConfig, seatValue)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpAvatarBox(event: AvatarBoxOpEvent) {
        // Compared by reference, so only the MY_AVATAR_BOX_PULL_DONE constant passes.
        if (event.op !== AvatarBoxOpEvent.OP_AVATAR.MY_AVATAR_BOX_PULL_DONE) {
            return
        }
        val myUid = RennoRexUtils.getUid()
        val seat = JaldeVikManager.getInstance().getSeatNoByUid(myUid)
        if (seat != -1) {
            val data = BatchCustomAvatarBoxUtil.getInstance().getCached(myUid)
            updateSeatFrame(seat, data)
        }
    }

    fun postSeatThemeDress(seat: Int,
        themeConfig: ThemeConfig?,
        wearIndex: Int?) {
        // 缺一个就直接置空
        if (themeConfig == null || wearIndex == null || wearIndex <= themeConfig.wearIndexStart) {
            seatThemeDressData.value = Pair(seat, null)
            return
        }
        seatThemeDressData.value = Pair(seat, ThemeDressInfo(themeConfig, wearIndex))
    }

    // 麦位头像框变更推送
    val avatarFramePushCallBack: PushUICallBack<ChangeAvatarFrameNotify> = object : PushUICallBack<ChangeAvatarFrameNotify>() {
        // Runs on the UI thread, so the LiveData values can be set directly.
        override fun onPushOnUIThread(res: ChangeAvatarFrameNotify) {
            val datas = KeyedSparseArray<CustomAvatarBoxInfo>()
            res.avatarList.forEach { frame ->
                val data = BatchCustomAvatarBoxUtil.getInstance().getCached(frame.uid)
                // The pushed frame is used when nothing is cached or when isVersionValid(frame)
                // returns true. Otherwise the cached entry is kept.
                if (data == null || data.isVersionValid(frame)) {
                    datas.put(frame.uid, CustomAvatarBoxInfo(frame))
                } else {
                    datas.put(frame.uid, data)
                }
            }
            updateAvatarFrames(datas)
        }
    }

    fun updateAvatarFrames(datas: KeyedSparseArray<CustomAvatarBoxInfo>?) {
        if (datas == null || datas.isEmpty()) return
        // Goes through entries by index. Users not on a seat are skipped, so only on-seat frames
        // are posted.
        for (i in 0 until datas.size()) {
            val uid = datas.keyAt(i)
            val info = datas.get(uid)
            // 麦上用户的头像框更新
            val seat = JaldeVikManager.getInstance().getSeatNoByUid(uid)
            if (seat != -1) {
                updateSeatFrame(seat, info)
            }
        }
    }

    // 主题配置
    data class ThemeDressInfo(@JvmField val themeConfig: ThemeConfig, @JvmField val wearIndex: Int)
}
