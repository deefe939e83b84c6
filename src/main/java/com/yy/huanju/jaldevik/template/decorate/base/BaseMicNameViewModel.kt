/*
 * Keeps the latest seat data and a VIP card icon URL, and from them derives the URL the name
 * decoration should show. Seat updates and direct VIP level updates both write the same URL
 * source. The mediator republishes that URL only while the seat is occupied.
 */
package com.yy.huanju.jaldevik.template.decorate.base

import androidx.annotation.CallSuper
import androidx.lifecycle.MediatorLiveData
import bigo.HelloVipCardPrivilege.`HelloVipCardPrivilege$UserVipPrivilegeInfo` as UserVipPrivilegeInfo
import com.yy.huanju.chatroom.model.JaldeVikData
import q.y.a.t3.template.source.listener.JaldeVikUpdateView
import q.y.a.t3.template.source.listener.VipCardView2
import app.lifecycle.viewmodel.SafeLiveData

/**
 * name底托
 */
abstract class BaseMicNameViewModel : BaseDecorateViewModel(), JaldeVikUpdateView, VipCardView2 {

    /**
     * Read by the mediator on each URL change; onSeatUpdate sets it before the URL so the
     * occupancy check sees the new seat.
     */
    var mMicInfo: JaldeVikData? = null

    private val micVipCardIconUrl = SafeLiveData<String>()

    // 麦位有人且图标地址不为空白时才展示
    val micVipCardVisible = MediatorLiveData<String>().apply {
        addSource(micVipCardIconUrl) { vipIconUrl ->
            value = if (mMicInfo?.isOccupied == true) {
                // An empty string means hidden, so a blank URL such as spaces is collapsed to
                // empty; an unoccupied seat also yields empty.
                if (vipIconUrl.isBlank()) "" else vipIconUrl
            } else ""
        }
    }

    @CallSuper
    override fun onSeatUpdate(micInfo: JaldeVikData) {
        mMicInfo = micInfo
        micVipCardIconUrl.value = micInfo.userVipPrivilegeInfo?.micIconUrl ?: ""
    }

    /**
     * Overwrites whatever URL the last seat update set; a null info clears the icon.
     */
    override fun setVipCardLevel(userVipPrivilegeInfo: UserVipPrivilegeInfo?) {
        micVipCardIconUrl.value = userVipPrivilegeInfo?.micIconUrl ?: ""
    }

    override fun showMicDisable(isDisable: Boolean) {
    }
}
