/*
 * Turns an effect on or off through the shared effect view model, and mirrors a successful result
 * into this screen's state.
 */
package com.yy.huanju.prinolia.model

import app.prinolia.presenter.PreViewEffect as PreviewEffect
import com.yy.huanju.prinolia.effect.LocalPrinoLiaEffect
import com.yy.huanju.prinolia.effect.MyPrinoLiaEffectViewModel

suspend fun PrinoLiaEffectSettingVM.switchApply(curEffect: PreviewEffect) {
    // The target state is the opposite of the effect's current isActive flag.
    val nextStatus = curEffect.isActive.not()
    val succeeded = if (nextStatus) {
        MyPrinoLiaEffectViewModel.openEffectStatus(curEffect.run {
                LocalPrinoLiaEffect(
                    effectId,
                    effect.effectShowFrame,
                    effect.effectMp4Url,
                    "",
                    effect.effectMp4Alpha,
                    effectMp4
                )
            })
    } else {
        MyPrinoLiaEffectViewModel.closeEffectStatus(curEffect.effectId)
    }

    // On failure, no local state changes.
    if (succeeded) {
        curEffect.isActive = nextStatus
        if(curEffect.effectId == selectedEffect.value?.effectId) updateValue(selectedEffect, curEffect)
        // At most one effect stays active: turning one on clears the flag on every other listed
        // effect, and then the same list is posted again.
        if(curEffect.isActive) effectList.value?.apply {
            filter { it.effectId != curEffect.effectId }.forEach { it.isActive = false }
            updateValue(effectList, this)
        }
    }
}
