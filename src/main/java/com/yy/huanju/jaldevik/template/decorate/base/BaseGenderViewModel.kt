/*
 * Tracks a seat's gender border: which drawable to use, whether it is visible, and whether
 * speaking ripples play. Seat updates go through onGenderPossiblyChanged, which reads gender from
 * MicUserInfoCacheHelper's cache for the snapshot user or the occupant. onGetUserGender applies a
 * pushed gender directly. shouldShowGenderLD combines decor visibility with isShowingRippleNewLD,
 * so the border hides while that ripple flag is true.
 */
package com.yy.huanju.jaldevik.template.decorate.base

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import q.y.a.t3.template.source.listener.JaldeVikUpdateView
import q.y.a.t3.template.source.listener.SpeakingView
import q.y.a.t3.template.source.listener.UserProfileView
import app.room.session.RoomSessionManager
import com.yy.huanju.chatroom.model.JaldeVikData
import com.yy.huanju.jaldevik.template.decorate.BaseRippleViewModel
import com.yy.huanju.jaldevik.utils.MicUserInfoCacheHelper
import dora.voice.changer.R

abstract class BaseGenderViewModel : BaseRippleViewModel(), JaldeVikUpdateView,
    UserProfileView, SpeakingView {
    companion object {
        const val TAG = "BaseGenderViewModel"
    }

    val isDecorVisibleLD = MutableLiveData<Boolean>()
    val genderBorderResLD = MutableLiveData<Int>()

    private fun getMicUid(): Int {
        return currentJaldeVikData?.uid ?: 0
    }

    /**
     * Genders 1 and 2 map to their own borders. A null gender, such as when no profile is cached,
     * or any other value falls back to the third.
     */
    private fun notifyGenderUpdate(gender: Int?) {
        genderBorderResLD.value = when (gender) {
            1 -> R.drawable.j0
            2 -> R.drawable.iz
            else -> R.drawable.j1
        }
    }

    /**
     * Same order as the avatar logic: snapshot first, then lock, then empty seat. Locked and empty
     * seats both hide the decor and set resource 0.
     */
    private fun onGenderPossiblyChanged(data: JaldeVikData?) {
        val jaldeVikData = data ?: return
        val snapShotUid = getSnapShotUid()
        when {
            /**
             * 麦上无人但有快照 uid，从缓存获取性别信息
             */
            jaldeVikData.isOccupied.not().and(snapShotUid != 0) -> {
                isDecorVisibleLD.value = true
                // Only the cached profile is read, so a null result gives the fallback border
                // until onGetUserGender supplies a gender.
                val userProfile = MicUserInfoCacheHelper.getCachedUserInfo(snapShotUid)
                notifyGenderUpdate(userProfile?.gender)
            }
            /**
             * 麦位锁定
             */
            jaldeVikData.isLocked -> {
                isDecorVisibleLD.value = false
                genderBorderResLD.value = 0
            }
            /**
             * 麦无人
             */
            jaldeVikData.isOccupied.not() -> {
                isDecorVisibleLD.value = false
                genderBorderResLD.value = 0
            }
            else -> {
                isDecorVisibleLD.value = true
                val userProfile = MicUserInfoCacheHelper.getCachedUserInfo(jaldeVikData.uid)
                notifyGenderUpdate(userProfile?.gender)
            }
        }
    }

    override fun onSeatUpdate(micInfo: JaldeVikData) {
        onGenderPossiblyChanged(micInfo)
    }

    /**
     * Example: when the local user is on the seat with the mic disabled, the result is false even
     * while speaking. For any other occupant, speaking passes through unchanged.
     */
    override fun setSpeaking(speaking: Boolean, index: Int) {
        // 自己说话手动关麦不播放麦位波纹
        speakingLD.value = speaking && (myUid != getMicUid() || RoomSessionManager.getInstance().isMicEnabled)
    }

    override fun setSpeaking(speaking: Boolean) {
        // ignored
    }

    override fun onAvatarUpdate(avatarUrl: String) {
        // ignored
    }

    override fun onNickNameUpdate(nickName: String) {
        // ignored
    }

    override fun onGetUserGender(gender: Int) {
        notifyGenderUpdate(gender)
    }

    override fun showMicDisable(disable: Boolean) {
        // ignored
    }

    open fun getSnapShotUid(): Int = 0

    /**
     * Each source recomputes from its own new value and the other's current value. A still-null
     * decor value counts as hidden, and a null ripple value counts as not rippling. Example: decor
     * true and ripple true gives false, and ripple turning false then gives true.
     */
    val shouldShowGenderLD = MediatorLiveData<Boolean>().apply {
        addSource(isDecorVisibleLD) {
            value = it && (isShowingRippleNewLD.value != true)
        }

        addSource(isShowingRippleNewLD) {
            value = it.not() && (isDecorVisibleLD.value == true)
        }
    }
}
