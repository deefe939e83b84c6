/*
 * Works out the gender ring state for one seat. Seat updates and round data both funnel into
 * onGenderPossiblyChanged, which sets isDecorVisibleLD and picks a drawable for genderBorderResLD
 * from cached user info; onGetUserGender can later replace that drawable. shouldShowGenderLD
 * combines decor visibility with isShowingRippleNewLD so the ring hides while the ripple shows.
 */
package com.yy.huanju.rennorex.jaldevik.decor

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.yy.huanju.chatroom.model.JaldeVikData
import com.yy.huanju.jaldevik.utils.MicUserInfoCacheHelper
import com.yy.huanju.rennorex.jaldevik.decor.base.BaseRennoRexDecorViewModel
import com.yy.huanju.rennorex.utils.getRennoRexSeat
import dora.voice.changer.R
import q.y.a.rennorex.proto.HelloRennoRexInfo
import app.room.session.RoomSessionManager
import q.y.a.t3.template.source.listener.KaraokeSoundEffectView
import q.y.a.t3.template.source.listener.KaraokeView
import q.y.a.t3.template.source.listener.JaldeVikUpdateView
import q.y.a.t3.template.source.listener.SpeakingView
import q.y.a.t3.template.source.listener.UserProfileView

class RennoRexGenderViewModel() : BaseRennoRexDecorViewModel(),
    JaldeVikUpdateView,
    UserProfileView,
    SpeakingView,
    KaraokeView,
    KaraokeSoundEffectView {

    companion object {
        const val TAG = "RennoRexGenderViewModel"
    }

    // 性别底环真实资源
    val genderBorderResLD = MutableLiveData<Int>()

    // 是否要展示性别勾选底环
    val shouldShowGenderLD: MediatorLiveData<Boolean>

    /**
     * Both sources compute "visible and not rippling", treating an unset value as false; e.g.
     * decor true with ripple unset gives true, then ripple true gives false.
     */
    init {
        shouldShowGenderLD = MediatorLiveData<Boolean>().apply {
            addSource(isDecorVisibleLD) {
                value = it && !(isShowingRippleNewLD.value ?: false)
            }
            addSource(isShowingRippleNewLD) {
                value = !it && (isDecorVisibleLD.value ?: false)
            }
        }
    }

    /**
     * 通知性别信息改变了
     */
    private fun notifyGenderUpdate(gender: Int?) {
        // 1 maps to j0, 2 to iz, anything else, including null from a cache miss, to j1.
        genderBorderResLD.value = when(gender) {
            1 -> R.drawable.j0
            2 -> R.drawable.iz
            else -> R.drawable.j1
        }
    }

    /**
     * 判断性别是否可能发生变化了，要更新状态和onGenderUpdate
     */
    private fun onGenderPossiblyChanged(seatData: JaldeVikData?) {
        if (seatData == null) return
        // 先根据seatData和原来的robSingData拿到最新状态
        val roundMicInfo = getRennoRexSeat(latestRennoRexInfo, seatData.no)
        when {
            // Branch order matters: an empty seat with a nonzero round uid shows that player's
            // ring even when locked, e.g. an unoccupied seat whose round uid is 1001 becomes
            // visible with 1001's cached gender.
            seatData.isOccupied.not() && roundMicInfo?.uid != 0 && roundMicInfo != null -> {
                // 抢唱阶段或准备PK阶段
                // 抢唱PK中麦位上不一定有人，但是当前轮次有规则玩家
                isDecorVisibleLD.value = true
                notifyGenderUpdate(MicUserInfoCacheHelper.getCachedUserInfo(roundMicInfo.uid)?.gender)
            }
            // Reached only when the seat is occupied or has no round player; 0 is written directly
            // instead of through notifyGenderUpdate.
            seatData.isLocked -> {
                // 锁麦了，隐藏之
                isDecorVisibleLD.value = false
                genderBorderResLD.value = 0
            }
            !seatData.isOccupied -> {
                // 其它情况若无人也隐藏
                isDecorVisibleLD.value = false
                genderBorderResLD.value = 0
            }
            else -> {
                isDecorVisibleLD.value = true
                notifyGenderUpdate(MicUserInfoCacheHelper.getCachedUserInfo(seatData.uid)?.gender)
            }
        }
    }

    override fun onAvatarUpdate(avatarUrl: String) {
    }

    /**
     * 获取到某个用户的性别了
     */
    override fun onGetUserGender(gender: Int) {
        notifyGenderUpdate(gender)
    }

    override fun onNickNameUpdate(nickName: String) {
    }

    override fun onRennoRexDataNotify(rennoRexInfo: HelloRennoRexInfo) {
        // Re-runs the seat check against currentJaldeVikData; the rennoRexInfo argument itself is
        // not read here.
        onGenderPossiblyChanged(currentJaldeVikData)
    }

    override fun onSeatUpdate(micInfo: JaldeVikData) {
        onGenderPossiblyChanged(micInfo)
    }

    override fun setSpeaking(isSpeaking: Boolean, volume: Int) {
        // True only while speaking and either the seat holds someone other than myUid or the local
        // mic is enabled; e.g. your own seat with the mic disabled stays false.
        speakingLD.value = isSpeaking && (myUid != micUid || RoomSessionManager.getInstance().isMicEnabled)
    }

    override fun setSpeaking(isSpeaking: Boolean) {
    }

    override fun showMicDisable(showDisable: Boolean) {
    }
}
