/*
 * Decides which avatar URL a seat shows and publishes it through avatarUrlLD. Seat updates go
 * through onAvatarPossiblyChanged, which picks one of four images: the snapshot user's avatar, a
 * locked image, an empty-seat image chosen by seat number, or the occupant's avatar. Pushed avatar
 * URLs arrive through onAvatarUpdate. When the uid is the local user's, the URL always comes from
 * MyUserInfoUtil. Other users' URLs are fetched in a coroutine, so they arrive later.
 */
package com.yy.huanju.jaldevik.template.decorate.base

import androidx.lifecycle.MutableLiveData
import app.callbacks.RennoRexUtils
import app.config.uidcache.ConfigUidCache
import q.y.a.t3.template.source.listener.JaldeVikUpdateView
import q.y.a.t3.template.source.listener.UserProfileView
import app.util.CommonUtils
import com.yy.huanju.chatroom.model.JaldeVikData
import com.yy.huanju.commonModel.cache.MyUserInfoUtil
import com.yy.huanju.jaldevik.utils.MicUserInfoCacheHelper
import dora.voice.changer.R
import kotlinx.coroutines.launch
import sg.bigo.arch.mvvm.lifecycleScope

abstract class BaseAvatarViewModel : BaseDecorateViewModel(), JaldeVikUpdateView, UserProfileView {
    open val TAG: String = "BaseAvatarViewModel"

    val myUid = ConfigUidCache.getInstance().uid
    val avatarUrlLD = MutableLiveData<String>()

    /**
     * Example: snapshot 0 with the seat occupied by uid 5 gives 5. Snapshot 7 gives 7 whatever the
     * seat holds. Snapshot 0 on an empty seat, or with no seat data, gives 0.
     */
    private fun getMicUidWithSnapshot(): Int {
        val snapshotUid = getSnapShotUid()
        val currentUid = currentJaldeVikData.let {
            when {
                // without a snapshot uid, use the current mic data
                snapshotUid == 0 && it?.isOccupied == true -> it.uid
                else -> snapshotUid
            }
        }
        return currentUid
    }

    private fun showMyOwnAvatar() {
        val sts = MyUserInfoUtil.getHeadSts()
        // Uses the head icon URL only when the head status is "1". Any other status, or a blank
        // URL, falls back to RennoRexUtils.getRemoteSummary().
        var photoUrl: String? = when (sts) {
            "1" -> MyUserInfoUtil.getHeadiconUrl()
            else -> RennoRexUtils.getRemoteSummary()
        }
        if (photoUrl.isNullOrBlank()) photoUrl = RennoRexUtils.getRemoteSummary()

        // A URL still blank after the fallback is only logged, and the LiveData then receives an
        // empty string.
        if (photoUrl.isNullOrBlank()) CommonUtils.logBuilderFour("photoUrl(", photoUrl, ") should not be null here", TAG)
        avatarUrlLD.value = photoUrl.orEmpty()
    }

    private fun updateMicAvatar(uid: Int) {
        if (uid == myUid) {
            showMyOwnAvatar()
        } else {
            // Skipped entirely when no lifecycle is attached. A missing user record yields an
            // empty URL.
            lifecycle?.lifecycleScope()?.launch {
                val userInfo = MicUserInfoCacheHelper.getUserInfoSuspend(uid)
                avatarUrlLD.value = userInfo?.headiconUrl.orEmpty()
            }
        }
    }

    fun onAvatarPossiblyChanged(data: JaldeVikData?) {
        val jaldeVikData = data ?: return
        val snapShotUid = getSnapShotUid()
        // The checks run in order. The snapshot check comes first, so an empty seat with a
        // snapshot still shows that user. The lock check comes before the empty check, so a locked
        // seat shows the lock image whether or not someone sits there.
        when {
            // seat is empty but a snapshot uid exists
            jaldeVikData.isOccupied.not() && snapShotUid != 0 -> updateMicAvatar(snapShotUid)

            // 锁麦
            jaldeVikData.isLocked -> avatarUrlLD.value = "res://com.yy.huanju/2131231044"

            // 空麦位
            jaldeVikData.isOccupied.not() -> avatarUrlLD.value = "res://com.yy.huanju/${getEmptyIconResId(jaldeVikData.no)}"
            else -> {
                // 有人
                updateMicAvatar(jaldeVikData.uid)
            }
        }
    }

    override fun onSeatUpdate(micInfo: JaldeVikData) {
        onAvatarPossiblyChanged(micInfo)
    }

    override fun onAvatarUpdate(avatarUrl: String) {
        val micUid = getMicUidWithSnapshot()

        // 无头像或麦上无人时不处理
        if (avatarUrl.isEmpty() || micUid == 0) return

        if (micUid == myUid) {
            showMyOwnAvatar()
        } else {
            avatarUrlLD.value = avatarUrl
        }
    }

    override fun onNickNameUpdate(nickName: String) {
        // ignored
    }

    override fun onGetUserGender(gender: Int) {
        // ignored
    }

    override fun showMicDisable(disable: Boolean) {
        // ignored
    }

    /**
     * Seat number 0 gets its own empty icon, and every other seat shares one.
     */
    private fun getEmptyIconResId(no: Int): Int = when (no) {
        0 -> R.drawable.abb
        else -> R.drawable.ab_
    }

    /**
     * 0 means there is no snapshot; subclasses override this to supply one.
     */
    open fun getSnapShotUid(): Int = 0
}
