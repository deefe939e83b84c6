package com.yy.huanju.syvinex.avatar.view

import app.gift.animation.SvgaCallback
import app.logging.Logger

/**
 * Only logs SVGA load failures; playback is not retried and the dialog stays open.
 */
class SvgaErrorCallback : SvgaCallback() {
    override fun onError(
        message: String,
        e: Throwable
    ) {
        Logger.i(
            "SafeDialogFragment",
            "start avatar svga animation exception",
            e
        )
    }
}
