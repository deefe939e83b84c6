/*
 * Callback that shows the helper's background guide for the held context, with no completion
 * callback.
 */
package com.yy.huanju.settings.hangingroom

import android.content.Context
import app.compat.guide.BatteryWhitelistHelper

class VendorBatteryWhitelistRequest(private val context: Context): () -> Unit {

    override fun invoke() {
        BatteryWhitelistHelper.getInstance().showBackgroundGuide(context, null)
    }
}
