/*
 * Callback that shows the R.string.buv toast only when passed true; false does nothing.
 */
package com.yy.huanju.component.soundeffect.view

import com.yy.huanju.util.HelloToast
import dora.voice.changer.R

object SoundEffectRenderToast : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        if (b == true) {
            HelloToast.showResToastDelayedDefault(R.string.buv)
        }
    }
}
