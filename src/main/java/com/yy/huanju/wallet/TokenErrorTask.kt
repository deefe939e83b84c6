package com.yy.huanju.wallet

import com.yy.huanju.util.HelloToast
import dora.voice.changer.R

/**
 * Tells the user that the web token for a wallet page could not be had; posted to the main thread.
 */
object TokenErrorTask : Runnable {
    override fun run() {
        HelloToast.showResToastDelayedDefault(R.string.get_token_failed, 0)
    }
}
