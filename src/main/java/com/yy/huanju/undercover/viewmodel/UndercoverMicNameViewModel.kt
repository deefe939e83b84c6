/*
 * Keeps the nickname and occupied flag of one mic seat during the undercover game. Seat updates
 * and all-seat updates both end in checkJaldeVikStatus. For an empty seat it prefers the player
 * named in the game snapshot, which it loads asynchronously. Otherwise it shows the occupant's
 * cached nickname, or a placeholder or empty string. Nickname pushes from the profile listener are
 * accepted only while getMicUid finds a nonzero uid.
 */
package com.yy.huanju.undercover.viewmodel

import q.y.a.t3.template.source.listener.UserProfileView
import q.y.a.t3.template.source.listener.VipCardView2
import app.room.session.RoomSessionManager
import app.undercover.listener.SeatInfoListener
import app.undercover.model.UndercoverInfo
import app.undercover.model.UndercoverMicInfo
import app.lifecycle.viewmodel.SafeLiveData
import app.apm.util.AppUtils2
import com.yy.huanju.chatroom.model.JaldeVikData
import com.yy.huanju.jaldevik.template.decorate.base.BaseMicNameViewModel
import com.yy.huanju.jaldevik.utils.MicUserInfoCacheHelper
import dora.voice.changer.R
import kotlinx.coroutines.launch
import sg.bigo.arch.mvvm.lifecycleScope

/**
 * UnderCover游戏中，显示麦位用户昵称的ViewModel.
 */
class UndercoverMicNameViewModel : BaseMicNameViewModel(), UserProfileView, SeatInfoListener, VipCardView2 {

    /**
     * This seat's entry from the latest all-seat update, chosen by seat number; it stays until the
     * next update, so an empty seat can still show the player's name.
     */
    private var mUndercoverSnapshot: UndercoverMicInfo? = null

    val micNameLiveData = SafeLiveData<String>()

    val micOccupiedLiveData = SafeLiveData<Boolean>()

    override fun onSeatUpdate(micInfo: JaldeVikData) {
        super.onSeatUpdate(micInfo)
        micOccupiedLiveData.value = micInfo.isOccupied
        checkJaldeVikStatus()
    }

    private fun checkJaldeVikStatus() {
        val mMicInfo = mMicInfo
        val undercoverSnapshot = mUndercoverSnapshot
        // A snapshot uid of 0 falls through to the normal seat handling below.
        if ((mMicInfo == null || !mMicInfo.isOccupied) && undercoverSnapshot != null) {
            val undercoverSnapshotUid = undercoverSnapshot.uid
            if (undercoverSnapshotUid != 0) {
                showSnapshotNickname(undercoverSnapshotUid)
                // Returning keeps the placeholder below from overwriting the name being loaded.
                return
            }
        }
        mMicInfo ?: return
        if (mMicInfo.isOccupied) {
            // On a cache miss the previous name is left in place.
            val userInfoStruct = MicUserInfoCacheHelper.getCachedUserInfo(mMicInfo.uid) ?: return
            // The field is re-read so the name is not written if the seat's uid changed since the
            // local copy was taken.
            if (this.mMicInfo?.uid == mMicInfo.uid) {
                micNameLiveData.value = userInfoStruct.nickname
            }
        } else {
            // The placeholder text appears only for an unlocked seat with a non-negative number
            // that is not the user's own; otherwise the name is cleared.
            micNameLiveData.value = if (RoomSessionManager.getInstance().session.getSelfUid() != mMicInfo.uid &&
                mMicInfo.no >= 0 && !mMicInfo.isLocked
            ) {
                AppUtils2.getString2(R.string.c2v)
            } else {
                ""
            }
        }
    }

    /**
     * The snapshot uid comes first, then an occupant's uid; 0 means no user.
     */
    private fun getMicUid(): Int {
        var uid = (mUndercoverSnapshot?.uid ?: 0)
        if (uid == 0) {
            if (mMicInfo?.isOccupied == true) {
                uid = mMicInfo?.uid ?: 0
            }
        }
        return uid
    }

    private fun showSnapshotNickname(uid: Int) {
        // Without a lifecycle no lookup runs and the name is unchanged.
        lifecycle?.let {
            it.lifecycleScope().launch {
                val userInfoStruct = MicUserInfoCacheHelper.getUserInfoSuspend(uid)
                // Results for another uid are dropped.
                if (userInfoStruct != null && userInfoStruct.uid == uid) {
                    micNameLiveData.value = userInfoStruct.nickname ?: ""
                }
            }
        }
    }

    override fun onNickNameUpdate(nickName: String) {
        if (getMicUid() == 0) {
            return
        }
        micNameLiveData.value = nickName
    }

    override fun onGetUserGender(gender: Int) {
    }

    override fun onAvatarUpdate(avatarUrl: String) {
    }

    override fun onAllSeatUndercoverInfo(allInfo: UndercoverInfo) {
        // Falls back to currentJaldeVikData when no seat update has arrived yet.
        if (mMicInfo == null) {
            mMicInfo = currentJaldeVikData
        }
        mUndercoverSnapshot = mMicInfo?.run {
            allInfo.micInfos[no]
        }
        checkJaldeVikStatus()
    }
}
