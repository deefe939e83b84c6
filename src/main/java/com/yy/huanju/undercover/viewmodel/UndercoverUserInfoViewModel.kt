/*
 * Drives one seat's decoration in the undercover game by turning seat updates, whole-game
 * snapshots, avatar changes and vote or elimination events into LiveData for the avatar URL,
 * bottom status, role and eliminated state. onAllSeatUndercoverInfo stores this seat's snapshot
 * and the previous stage before it calls updateUndercoverStatus and then checkJaldeVikStatus, so
 * stage-transition checks see the old stage. Two MediatorLiveData combine role and eliminated
 * state with isEliminateEffectFinishedLD, so in stage 4 they wait for this seat's elimination
 * effect to finish. onCreate must run before events arrive, since it sets myUid and registers the
 * observer that onDestroy removes.
 */
package com.yy.huanju.undercover.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.util.CommonUtils
import app.config.uidcache.ConfigUidCache
import q.y.a.eventcenter.EventRegistry
import app.misc.isLocalUserOnMic
import q.y.a.t3.template.source.listener.JaldeVikUpdateView
import q.y.a.t3.template.source.listener.UserProfileView
import app.login.dispatch.ProtoHelper
import app.room.session.RoomSessionManager
import app.jaldevik.session.SessionState
import app.jaldevik.session.ExitReason.LeaveReason
import app.undercover.listener.SeatInfoListener
import app.undercover.listener.UndercoverDataSource
import app.undercover.listener.VoteEliminateListener
import app.undercover.model.UndercoverInfo
import app.undercover.model.UndercoverMicInfo
import app.callbacks.RennoRexUtils
import com.yy.huanju.chatroom.model.JaldeVikData
import com.yy.huanju.commonModel.cache.MyUserInfoUtil
import com.yy.huanju.event.Publisher
import q.y.a.eventcenter.EventCenter.addObserver
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import com.yy.huanju.jaldevik.utils.MicUserInfoCacheHelper
import java.lang.reflect.Proxy
import kotlinx.coroutines.launch
import app.livedata.PublishLiveData
import app.lifecycle.viewmodel.SafeLiveData
import app.room.entity.RoomEntity
import app.service.ServiceLocator
import sg.bigo.arch.mvvm.lifecycleScope

class UndercoverUserInfoViewModel : BaseDecorateViewModel(), JaldeVikUpdateView, UserProfileView, SeatInfoListener, VoteEliminateListener {

    val avatarUrlLD = SafeLiveData<String>()
    val undercoverBottomStatus = SafeLiveData<Int>()
    val userRole = SafeLiveData<Int>()
    val playEffectLd = PublishLiveData<Unit>()
    val isUserRoleVisibleLd: MediatorLiveData<Boolean>
    /**
     * Starts true so role and eliminated marks follow their own values outside stage 4; it is set
     * false in stage 4 for role 0, and set true again when this seat's effect finishes or a
     * prepare stage arrives.
     */
    private val isEliminateEffectFinishedLD = MutableLiveData(true)

    val undercoverMicDieOutStatus = SafeLiveData<Boolean>()
    val isMicDieOutVisibleLD: MediatorLiveData<Boolean>

    private var myUid: Int = 0
    private var mMicInfo: JaldeVikData? = null
    private var mUndercoverSnapshot: UndercoverMicInfo? = null
    private var mCurrentUndercoverInfo: UndercoverInfo = UndercoverInfo()
    /**
     * Holds the stage seen before the latest snapshot; starting at 3 means a first snapshot
     * already in stage 3 does not show the voting status, because the stage 3 branch needs
     * preStage != 3.
     */
    private var preStage = 3

    /**
     * Each mediator recomputes from current field values whenever either source emits; the stage
     * is read from mCurrentUndercoverInfo, which is not a source.
     */
    init {
        val userRoleVisibleData = MediatorLiveData<Boolean>()
        userRoleVisibleData.addSource(isEliminateEffectFinishedLD) {
            userRoleVisibleData.value = shouldShowUserRole()
        }
        userRoleVisibleData.addSource(userRole) {
            userRoleVisibleData.value = shouldShowUserRole()
        }
        isUserRoleVisibleLd = userRoleVisibleData

        val micDieOutVisibleData = MediatorLiveData<Boolean>()
        micDieOutVisibleData.addSource(undercoverMicDieOutStatus) {
            micDieOutVisibleData.value = shouldShowDieOutStatus()
        }
        micDieOutVisibleData.addSource(isEliminateEffectFinishedLD) {
            micDieOutVisibleData.value = shouldShowDieOutStatus()
        }
        isMicDieOutVisibleLD = micDieOutVisibleData
    }

    /**
     * Outside stage 4 this mirrors undercoverMicDieOutStatus; in stage 4 it also waits for the
     * effect, e.g. death true with the effect flag false gives false until
     * onPlayerEliminateEffectFinished sets the flag true.
     */
    private fun shouldShowDieOutStatus(): Boolean {
        return if (mCurrentUndercoverInfo.stage == 4) {
            isEliminateEffectFinishedLD.value == true && undercoverMicDieOutStatus.value == true
        } else {
            undercoverMicDieOutStatus.value == true
        }
    }

    /**
     * Outside stage 4 only roles 1 and 2 are visible and any other value, including null, hides;
     * in stage 4 visibility depends only on the effect flag, whatever the role.
     */
    private fun shouldShowUserRole(): Boolean {
        if (mCurrentUndercoverInfo.stage == 4) {
            return isEliminateEffectFinishedLD.value == true
        } else {
            return userRole.value == 1 ||
                    userRole.value == 2
        }
    }

    /**
     * Prefers the uid from the game snapshot and falls back to the live seat's uid only when the
     * snapshot has none and the seat is occupied; 0 means no user.
     */
    private fun getMicUid(): Int {
        var micUid = mUndercoverSnapshot?.uid ?: 0
        if (micUid == 0 && mMicInfo?.isOccupied() == true) {
            micUid = mMicInfo?.uid ?: 0
        }
        return micUid
    }

    private fun updateUndercoverStatus(allInfo: UndercoverInfo) {
        // Snapshot status 1 or 2 counts as eliminated, and a null snapshot counts as alive; role
        // and eliminated values are written after the stage branch, so the mediators see the
        // stage-4 flag change first.
        val isLocalUserDeath = (mUndercoverSnapshot?.status == 1) ||
                (mUndercoverSnapshot?.status == 2)
        when (allInfo.stage) {
            0 -> {
                updateUndercoverStatusWhenPrepare(allInfo)
            }
            2 -> {
                // In stage 2 the seat shows 4 only when it is a vote candidate and subRound is
                // non-zero; subRound 0 clears to 0 even for a candidate.
                val showMicStatus =
                    mMicInfo?.let {
                        if (allInfo.voteCandicateMic.contains(it.no)) 4 else 0
                    } ?: 0
                undercoverBottomStatus.value =
                    if (allInfo.subRound != 0) showMicStatus else 0
            }
            3 -> {
                // Status 2 is set only on entering stage 3 (preStage not 3), so later stage 3
                // snapshots keep whatever voting produced, such as 3 after choose or 0 after
                // iHaveVoted.
                if (mMicInfo?.let { allInfo.voteCandicateMic.contains(it.no) } == true &&
                    allInfo.canVoteMic.contains(ProtoHelper.getMyMicNo())
                ) {
                    // 自己可以投票且不在这个麦位上时，显示投票状态

                    if (mMicInfo?.no != ProtoHelper.getMyMicNo() &&
                        preStage != 3 && !isLocalUserDeath &&
                        allInfo.isLocalUserOnMic()
                    ) {
                        undercoverBottomStatus.value = 2
                    }
                }
            }
            4 -> {
                // Role 0 hides the role and eliminated marks until the effect-finished callback
                // for this seat arrives.
                if (userRole.value == 0) {
                    isEliminateEffectFinishedLD.value = false
                }
                undercoverBottomStatus.value = 0
            }
            5 -> {
                val isRoundEliminate = mMicInfo?.let {
                    if (allInfo.voteCandicateMic.contains(it.no)) 4 else 0
                } ?: 0

                undercoverBottomStatus.value = isRoundEliminate
            }
            else -> {
                undercoverBottomStatus.value = 0
            }
        }

        undercoverMicDieOutStatus.value = isLocalUserDeath
        userRole.value = mUndercoverSnapshot?.role
    }

    /**
     * 更新游戏准备阶段的皇冠状态
     */
    private fun updateUndercoverStatusWhenPrepare(allInfo: UndercoverInfo) {
        val preparedUsers = allInfo.preparedUsers

        val isShowCrown = when {
            // When no seat is known the uid is null, so this matches only if preparedUsers holds
            // null.
            preparedUsers.contains(mMicInfo?.uid) -> true
            // Seat 0 without a prepared entry shows the crown from the room entity's ownerInStat
            // value; a missing room entity means no crown.
            mMicInfo?.no == 0 -> {
                val roolSession = RoomSessionManager.getInstance().getRoomEntity()
                roolSession != null && (roolSession as RoomEntity).ownerInStat.value
            }
            else -> false
        }

        undercoverBottomStatus.value = when {
            isShowCrown -> 1
            else -> 0
        }

        // A new game starts from the prepare stage with the effect flag reset to finished.
        isEliminateEffectFinishedLD.value = true


    }

    /**
     * An empty or missing seat with a snapshot uid shows the snapshot avatar first, so a user who
     * left mid-game keeps the picture; otherwise locked wins over empty, and only an occupied seat
     * resolves a user avatar. With a null micInfo and no snapshot, avatarUrlLD is left unchanged.
     */
    private fun checkJaldeVikStatus() {
        val micInfo = mMicInfo
        val undercoverSnapshot = mUndercoverSnapshot

        // 麦位上没有人但快照里有人时，先拿快照的头像去显示
        if ((micInfo == null || !micInfo.isOccupied()) && undercoverSnapshot != null && undercoverSnapshot.uid != 0) {
            showSnapshotAvatar(undercoverSnapshot.uid)
            return
        }
        micInfo?.run {
            if (isLocked()) {
                avatarUrlLD.value = "res://com.yy.huanju/2131231044"
            } else if (!isOccupied()) {
                avatarUrlLD.value = "res://com.yy.huanju/2131231045"
            } else {
                showUserInfo(micInfo.uid)
            }
        }
    }

    private fun showMyOwnInfo() {
        // Head status "1" means the own head icon is used; otherwise, or when it is blank, the
        // summary from RennoRexUtils is used, and an empty string is posted if both are missing.
        var url = if (MyUserInfoUtil.getHeadSts() == "1") {
            MyUserInfoUtil.getHeadiconUrl()
        } else {
            RennoRexUtils.getRemoteSummary()
        }

        // 头像为空时兜底
        if (url?.isBlank() == true) {
            url = RennoRexUtils.getRemoteSummary()
        }

        if (url.isNullOrBlank()) {
            CommonUtils.logBuilderFour(
                "photoUrl(", url, ") should not be null here", TAG
            )
        }
        avatarUrlLD.value = url ?: ""
    }

    /**
     * Other users are loaded asynchronously in the lifecycle scope; with a null lifecycle nothing
     * is posted, and a failed lookup posts an empty string.
     */
    private fun showSnapshotAvatar(snapshotUid: Int) {

        if (snapshotUid == myUid) {
            showMyOwnInfo()
            return
        }

        lifecycle?.let { lc ->
            lc.lifecycleScope().launch {
                val headIconUrl = MicUserInfoCacheHelper
                    .getUserInfoSuspend(snapshotUid)?.headiconUrl
                avatarUrlLD.value = headIconUrl ?: ""
            }
        }
    }

    /**
     * Uses only cached info, so an uncached user gets an empty URL here until onAvatarUpdate
     * delivers one.
     */
    private fun showUserInfo(uid: Int) {
        if (uid == myUid) {
            showMyOwnInfo()
            return
        }

        val userInfo = MicUserInfoCacheHelper.getCachedUserInfo(uid)
        avatarUrlLD.value = userInfo?.headiconUrl ?: ""
    }

    /**
     * 1000 marks a skip vote; the request sends the mic number as given, while the broadcast
     * iHaveVoted passes 0 for a skip. Only a result of 0 sets status 3, sets SessionState.locked
     * and broadcasts; any other result, or a missing data source, changes nothing.
     */
    fun choose(chooseMic: Int) {
        val isSkip = (chooseMic == 1000)
        lifecycle?.let { lc ->
            lc.lifecycleScope().launch {
                val result =
                    ServiceLocator.get(UndercoverDataSource::class.java)?.fetchKillCount(
                        RoomSessionManager.getInstance().getRoomId(),
                        chooseMic
                    )
                if (result == 0) {
                    undercoverBottomStatus.value = 3
                    SessionState.locked = true
                    // Gets or creates the shared Publisher for VoteEliminateListener and calls it
                    // through a dynamic proxy, so iHaveVoted reaches every observer registered for
                    // that interface, including this view model and other seats.
                    val publisher = EventRegistry.publishers.getOrPut(VoteEliminateListener::class.java) {
                        Publisher(VoteEliminateListener::class.java, EventRegistry.observers)
                    }
                    (Proxy.newProxyInstance(
                        publisher.eventClass.classLoader,
                        arrayOf(publisher.eventClass),
                        publisher
                    ) as VoteEliminateListener)
                        .iHaveVoted(if (isSkip) 0 else chooseMic)
                }
            }
        }
    }

    override fun onAllSeatUndercoverInfo(allInfo: UndercoverInfo) {
        // Seat data is fetched lazily when no seat update has arrived yet; the snapshot lookup by
        // seat number yields null when micInfos has no entry for it.
        if (mMicInfo == null) {
            mMicInfo = getCurrentJaldeVikData()
        }
        mUndercoverSnapshot = mMicInfo?.let { allInfo.micInfos[it.no] }
        // preStage must be saved before mCurrentUndercoverInfo is replaced, since
        // updateUndercoverStatus compares it in stage 3.
        preStage = mCurrentUndercoverInfo.stage
        mCurrentUndercoverInfo = allInfo
        updateUndercoverStatus(allInfo)

        checkJaldeVikStatus()
    }

    override fun onAvatarUpdate(avatarUrl: String) {
        // Ignored when the URL is blank or no uid is known for the seat; the local user's seat
        // uses showMyOwnInfo instead of the passed URL.
        val micUid = getMicUid()
        if (avatarUrl.isBlank() || micUid == 0) return

        if (micUid == myUid) {
            showMyOwnInfo()
        } else {
            avatarUrlLD.value = avatarUrl
        }
    }

    override fun onSeatUpdate(micInfo: JaldeVikData) {
        mMicInfo = micInfo
        checkJaldeVikStatus()
        // 准备阶段时同步更新皇冠状态
        if (mCurrentUndercoverInfo.stage == 0) {
            updateUndercoverStatusWhenPrepare(mCurrentUndercoverInfo)
        }

        // 麦位上没有人时清除投票状态
        if (mMicInfo?.uid == 0 && undercoverBottomStatus.value == 2) {
            undercoverBottomStatus.value = 0
        }
    }

    override fun showMicDisable(isMicDisable: Boolean) {
    }

    override fun notifyPlayEliminateEffect(eliminateInfo: LeaveReason) {
        if (getMicUid() == eliminateInfo.seatIndex) {
            playEffectLd.publish(Unit)
        }
    }

    override fun onCreate() {
        myUid = ConfigUidCache.getInstance().uid
        addObserver(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventRegistry.observers.remove(this)
    }

    override fun onGetUserGender(gender: Int) {
        // do nothing
    }

    override fun onPlayerEliminateEffectFinished(micIndex: Int) {
        // getMicIndex comes from the base class; a match makes both mediators recompute through
        // their effect source.
        if (micIndex == getMicIndex()) {
            isEliminateEffectFinishedLD.value = true
        }
    }

    override fun onNickNameUpdate(nickName: String) {
        // do nothing
    }

    override fun iHaveVoted(targetMic: Int) {
        // A vote for this seat keeps its status, while a vote for another seat clears status 2 so
        // the voting prompt disappears.
        if (targetMic == mMicInfo?.no) {
            return
        } else {
            if (undercoverBottomStatus.value == 2) {
                undercoverBottomStatus.value = 0
            }
        }
    }

    companion object {
        private const val TAG = "UndercoverUserInfoViewModel"
    }
}
