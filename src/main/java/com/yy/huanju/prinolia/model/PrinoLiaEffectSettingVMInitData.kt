/*
 * Loads all of the user's effects with one request sent over the tunnel. It suspends until the
 * callback resumes it, then publishes the list and a default selection.
 */
package com.yy.huanju.prinolia.model

import app.prinolia.effect.player.ProtoCallbackThree
import app.prinolia.presenter.PreViewEffect as PreviewEffect
import app.helper.buildPrinoLiaEffectPath
import app.tunnel.TunnelDelegate
import hello.gift_wall_effect.`PrinoLiaEffect$getAllEffectsReq` as getAllEffectsReq
import hello.gift_wall_effect.`PrinoLiaEffect$getAllEffectsRes` as getAllEffectsRes
import kotlin.coroutines.suspendCoroutine

suspend fun PrinoLiaEffectSettingVM.initData() {
    val reqPb = getAllEffectsReq.newBuilder().build()
    val uri = buildPrinoLiaEffectPath("GetUserPrinoLiaEffects")
    val response = suspendCoroutine<getAllEffectsRes?> { continuation ->
        TunnelDelegate.instance.sendProto(uri, reqPb, ProtoCallbackThree(continuation))
    }
    val list = response?.effectsList
    // A null response or an empty list clears both the list and the selection.
    if (list.isNullOrEmpty()) {
        updateValue(effectList, emptyList())
        updateValue(selectedEffect, null)
    } else {
        val effects = list.map { PreviewEffect(it) }
        updateValue(effectList, effects)
        // After each load, the first effect is selected by default.
        updateValue(selectedEffect, effects[0])
    }
}
