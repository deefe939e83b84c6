/*
 * Receives ShareManager's outcome for one share. Success and error each show a delayed toast,
 * while uninstall and cancel do nothing. On error it also logs by channel code, using the
 * component's TAG.
 */
package com.yy.huanju.component.share

import app.share.contacts.ShareDispatcher
import app.logging.Logger
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R

class ShareResultListener(private val channel: String, private val component: ShareComponent) : ShareDispatcher.ShareListener {
    override fun onShareSuccess() {
        HelloToast.showResToastDelayedDefault(R.string.ps, 0)
    }

    override fun onUninstall() {  }

    override fun onShareError() {
        HelloToast.showResToastDelayedDefault(R.string.pn, 0)
        // A code other than these four shows only the error toast and logs nothing.
        when (channel) {
            "1" -> { Logger.error(component.TAG, "WX MOMENTS onShare: onFail") }
            "2" -> { Logger.error(component.TAG, "WX onShare: onFail") }
            "5" -> { Logger.error(component.TAG, "QQ ZONE onShare: onFail") }
            "4" -> { Logger.error(component.TAG, "QQ onShare: onFail") }
        }
    }

    override fun onShareCancel() {  }
}
