/*
 * Switch callback that logs both edges of a switch and, on switch end, queues downloads of the
 * undercover sound effects. The list holds all ten URLs that UnderCoverTemplateHandler picks by
 * stage, plus two that it never picks. Nothing here plays a sound; playback happens only in the
 * stage handler's own download callback.
 */
package com.yy.huanju.jaldevik.switcher

import q.y.a.z0.smallbgm.SmallBgmDownloader
import q.y.a.t3.template.switcher.SwitchCallback
import q.y.a.t3.template.switcher.SwitchParams
import undercover.sound.SoundEffectDownloader
import app.util.CommonUtils

class UnderCoverSwitcher private constructor() : SwitchCallback {
    companion object {
        /**
         * The private constructor plus this lazy holder give a single instance.
         */
        val instance: UnderCoverSwitcher by lazy { UnderCoverSwitcher() }
    }

    override fun onSwitchStart(currentParams: SwitchParams) {
        CommonUtils.logBuilderIntI(StringBuilder().append("switchTo methodId="), currentParams.newMethodId, "UnderCoverSwitcher")
    }

    override fun onSwitchEnd(currentParams: SwitchParams) {
        CommonUtils.logBuilderIntI(StringBuilder().append("switchFrom methodId="), currentParams.preMethodId, "UnderCoverSwitcher")
        //下载音效资源
        listOf("https://media.example/sound/1c1/2M1gAx.mp3",
            "https://media.example/sound/1c1/2Cs7pE.mp3",
            "https://media.example/sound/1c2/26wHy7.mp3",
            "https://media.example/sound/1c1/2CrW6c.mp3",
            "https://media.example/sound/1c2/2D3O4M.mp3",
            "https://media.example/sound/1c1/2R6mN4.mp3",
            "https://media.example/sound/1c1/28nT5h.mp3",
            "https://media.example/sound/1c1/2R9Yte.mp3",
            "https://media.example/sound/1c1/28nT6t.mp3",
            "https://media.example/sound/1c2/26wHz7.mp3",
            "https://media.example/sound/1c2/26avhJ.mp3",
            "https://media.example/sound/1c2/25Zuiy.mp3"
        ).forEach {
            // Each of the twelve URLs is queued with no completion callback, so every switch end
            // sends twelve download requests.
            SmallBgmDownloader.download(SoundEffectDownloader(it))
        }
    }
}
