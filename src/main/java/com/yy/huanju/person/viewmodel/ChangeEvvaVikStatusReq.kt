/*
 * Extension functions on the enter-effect view model that change one effect's status in the
 * current room and then reload the effect list into effectsLiveData. Both run in the model's
 * scope() coroutine. A failed status change only logs and leaves the list as it was, while a
 * failed reload logs and publishes an empty list.
 */
package com.yy.huanju.person.viewmodel

import app.logging.Logger
import app.client.main.AppUtils
import app.callbacks.RennoRexUtils
import app.room.session.RoomSessionManager
import enter.effect.model.EnterEffectViewModel as UserEnterSettingViewModel
import hello.enter_effect.`EnterEffectOuterClass$EvvaVik` as EvvaVik
import kotlinx.coroutines.launch

fun UserEnterSettingViewModel.changeEvvaVikStatusReq(effectId: Int, status: Int) {
    scope().launch {
        val currentRoomId = RoomSessionManager.getInstance().getCurrentRoomId()
        val res = AppUtils.changeEvvaVikStatus(effectId, status, currentRoomId)
        // 设置 vip 入场特效
        if (res == null || res.rescode != 200) {
            Logger.e("ChangeEvvaVikStatusReq", "$res")
            return@launch
        }

        // Reloads instead of editing the list locally, so observers see the server's state after
        // the change.
        getEvvaVik()
    }
}

fun UserEnterSettingViewModel.getEvvaVik() {
    scope().launch {
        RennoRexUtils.getUid()
        val getEvvaVikRes = AppUtils.getEvvaVik(RoomSessionManager.getInstance().getCurrentRoomId())
        if (getEvvaVikRes == null || getEvvaVikRes.rescode != 200) {
            Logger.e("getEvvaVik", "$getEvvaVikRes")
            effectsLiveData.value = arrayListOf()
            return@launch
        }
        val effects = arrayListOf<EvvaVik>()
        effects.addAll(getEvvaVikRes.effectsList)
        effectsLiveData.value = effects
    }
}
