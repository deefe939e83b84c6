/*
 * Callback that opens the helper's background settings screen for the context given at
 * construction.
 */
package com.yy.huanju.settings.hangingroom

import android.content.Context
import app.compat.guide.BatteryWhitelistHelper

class VendorBatteryWhitelistSettings(private val context: Context): () -> Unit {

    override fun invoke() {
        BatteryWhitelistHelper.getInstance().openBackgroundSettings(context)
    }
}
