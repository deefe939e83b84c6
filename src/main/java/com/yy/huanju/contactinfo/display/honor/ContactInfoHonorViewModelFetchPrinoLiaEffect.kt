/*
 * Loads the effect the owner currently uses, publishes it to curPrinoLiaEffect, then starts
 * downloading one of its video resources. When no effect is in use, nothing is downloaded.
 */
package com.yy.huanju.contactinfo.display.honor

import app.contact.honor.PrinoLiaViewModel as PrinoLiaViewModel2
import app.prinolia.effect.PrinoLiaEffectDownloadListener
import app.helper.fetchUsingEffect
import com.yy.huanju.prinolia.effect.LocalPrinoLiaEffect
import com.yy.huanju.prinolia.effect.vm.PrinoLiaEffectResManager

/**
 * Clears curPrinoLiaEffect when the owner has no effect in use, so stale effects never linger.
 */
internal suspend fun PrinoLiaViewModel2.fetchPrinoLiaEffect() {
    val usingPrinoLiaEffect = fetchUsingEffect(ownerUid)
    // The early return skips the download as well as clearing the value.
    if (usingPrinoLiaEffect == null) {
        setLiveValue(curPrinoLiaEffect, null)
        return
    }
    // The value is published before the download is started, so observers get the effect whether
    // or not the download has finished.
    setLiveValue(
        curPrinoLiaEffect,
        LocalPrinoLiaEffect(
            usingPrinoLiaEffect.effectId,
            usingPrinoLiaEffect.effectFirstFrame,
            usingPrinoLiaEffect.effectMp4Url,
            usingPrinoLiaEffect.effectEdge,
            usingPrinoLiaEffect.effectMp4Alpha,
            usingPrinoLiaEffect.effectMp4Opaque
        )
    )
    // 优先下载带透明通道的资源，没有时用普通资源
    val effectMp4Alpha = usingPrinoLiaEffect.effectMp4Alpha
    // A null or empty effectMp4Alpha falls back to effectMp4Url; curPrinoLiaEffect still holds
    // both URLs, so this choice only affects the download.
    val url = if (effectMp4Alpha == null || effectMp4Alpha.isEmpty()) {
        usingPrinoLiaEffect.effectMp4Url
    } else {
        usingPrinoLiaEffect.effectMp4Alpha
    }
    // The download is keyed by the effect id converted to text.
    PrinoLiaEffectResManager.startDownload(
        url,
        true,
        usingPrinoLiaEffect.effectId.toString(),
        PrinoLiaEffectDownloadListener()
    )
}
