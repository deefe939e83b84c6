/*
 * Decides which nickname a seat shows, whether the name label is visible, and which VIP card icon
 * URL is exposed. Seat updates and data notifications both go through onNickNamePossiblyChanged.
 * That method caches the seat, pushes the icon URL, recomputes visibility and picks the name. The
 * nickname and VIP level callbacks each update a single piece in between.
 */
package com.yy.huanju.rennorex.jaldevik.decor

import androidx.lifecycle.MediatorLiveData
import app.callbacks.RennoRexUtils
import q.y.a.t3.template.source.listener.JaldeVikUpdateView
import q.y.a.t3.template.source.listener.UserProfileView
import q.y.a.t3.template.source.listener.VipCardView2
import app.rennorex.model.RennoRexState
import q.y.a.rennorex.proto.HelloRennoRexInfo
import bigo.HelloVipCardPrivilege.`HelloVipCardPrivilege$UserVipPrivilegeInfo` as UserVipPrivilegeInfo
import com.yy.huanju.chatroom.model.JaldeVikData
import com.yy.huanju.jaldevik.utils.MicUserInfoCacheHelper
import com.yy.huanju.rennorex.jaldevik.decor.base.BaseRennoRexDecorViewModel
import com.yy.huanju.rennorex.utils.getRennoRexSeat
import dora.voice.changer.R
import app.lifecycle.viewmodel.SafeLiveData
import app.apm.util.AppUtils2 as CommonExt

class RennoRexNameViewModel : BaseRennoRexDecorViewModel(), JaldeVikUpdateView, UserProfileView,
    VipCardView2 {

    val micNameLiveData = SafeLiveData<String>()

    private val micVipCardIconUrl = SafeLiveData<String>()
    val micVipCardVisible = MediatorLiveData<String>()

    private var mMicInfo: JaldeVikData? = null

    override val TAG = "RennoRex-RennoRexNameViewModel"

    init {
        // Publishes the icon URL only for an occupied cached seat with a non-blank URL, and an
        // empty string otherwise. An empty or unknown seat therefore never carries a card URL.
        micVipCardVisible.addSource(micVipCardIconUrl) {
            var text = it
            mMicInfo?.let {
                if (!it.isOccupied) {
                    text = ""
                } else if (text.isBlank()) {
                    text = ""
                }
            } ?: run {
                text = ""
            }
            micVipCardVisible.value = text
        }
    }

    private fun checkNickNameVisible() {
        isDecorVisibleLD.let { decorVisibleLD ->
            val isVisible = when {
                // The local user's seat is matched either by seat uid or by the uid in the
                // matching seat of the latest info. For that seat the name shows only at stages up
                // to the loading state, or in single mode. Every other seat always shows it.
                micUid == myUid || getRennoRexSeat(latestRennoRexInfo, micIndex)?.uid == myUid -> {
                    RennoRexUtils.getRennoRexStage(latestRennoRexInfo) <= RennoRexState.LoadingState.INSTANCE || RennoRexUtils.isSingleMode(
                        latestRennoRexInfo
                    )
                }
                else -> {
                    true
                }
            }
            decorVisibleLD.value = isVisible
        }
    }

    private fun onNickNamePossiblyChanged(micInfo: JaldeVikData?) {
        micInfo ?: return
        // Stored before the URL is pushed, so the mediator above checks occupancy against this
        // seat.
        mMicInfo = micInfo
        val userVipPrivilegeInfo = micInfo.userVipPrivilegeInfo
        var micIconUrl = userVipPrivilegeInfo?.micIconUrl ?: ""
        micVipCardIconUrl.value = micIconUrl
        checkNickNameVisible()

        val rennoRexInfo = latestRennoRexInfo
        val rSeat = getRennoRexSeat(rennoRexInfo, micInfo.no)
        // An empty seat with a non-zero uid in the matching seat of the latest info shows that
        // user's name. An occupied seat shows its own user. Anything else gets the fixed
        // placeholder string.
        if (!micInfo.isOccupied && rSeat != null && rSeat.uid != 0) {
            updateMicNickName(rSeat.uid)
        } else if (micInfo.isOccupied) {
            updateMicNickName(micInfo.uid)
        } else {
            micNameLiveData.value = CommonExt.getString(R.string.bgb)
        }
    }

    private fun updateMicNickName(uid: Int) {
        // Only cached info is read. With no cache entry or a null nickname, the previous name
        // stays.
        val contactInfo = MicUserInfoCacheHelper.getCachedUserInfo(uid)
        if (contactInfo != null) {
            contactInfo.nickname?.let {
                micNameLiveData.value = it
            }
        }
    }

    override fun onAvatarUpdate(avatarUrl: String) {
    }

    override fun onNickNameUpdate(nickName: String) {
        val jaldeVikData = currentJaldeVikData ?: return
        // Empty seats ignore nickname pushes, so the placeholder or seat-derived name is not
        // overwritten.
        if (!jaldeVikData.isOccupied) {
            return
        }
        micNameLiveData.setValue(nickName)
    }

    override fun showMicDisable(isMicDisable: Boolean) {
    }

    override fun onGetUserGender(gender: Int) {

    }

    override fun onRennoRexDataNotify(rennoRexInfo: HelloRennoRexInfo) {
        onNickNamePossiblyChanged(currentJaldeVikData)
    }
    override fun onSeatUpdate(micInfo: JaldeVikData) {
        onNickNamePossiblyChanged(micInfo)
    }

    override fun setVipCardLevel(userVipPrivilegeInfo: UserVipPrivilegeInfo?) {
        var micIconUrl = userVipPrivilegeInfo?.micIconUrl ?: ""
        micVipCardIconUrl.value = micIconUrl
    }

}
