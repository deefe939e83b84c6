/*
 * Logs each failed SVGA animation load with its exception, under the same tag the avatar preview
 * dialog uses.
 */
package com.yy.huanju.syvinex.avatar.view

import app.config.AbstractLoadListener
import app.logging.Logger

class SvgaErrorCallback : AbstractLoadListener() {
    override fun onFailure(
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
