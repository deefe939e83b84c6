/*
 * Runs when the buy confirmation is accepted: if dialog.isChecked is true it writes the
 * buy_diy_gift_never_remind setting into the setting_pref store, either the MMKV one or the plain
 * shared preferences, and then runs the buy action.
 */
package com.yy.huanju.diy3dgift.service

import android.content.Context

import com.tencent.mmkv.MMKVImportHelper
import com.tencent.mmkv.MMKVSharedPreferences
import com.yy.huanju.widget.dialog.CommonDialogV3

import common.util.text.log.StringBuilderUtils

import app.core.AppState as ActivityUtils

class DiyGiftProtoResultHelperShowBuyConfirmDialogAction(
    val dialog: CommonDialogV3,
    val buyAction: () -> Unit
) : () -> Unit {


    override fun invoke() {
        if (dialog.isChecked) {
            val context: Context = ActivityUtils.getContext()
            val preferences = MMKVSharedPreferences.mmkvWithID("setting_pref")
            // Fall back to the plain shared preferences while they are not yet moved to MMKV
            StringBuilderUtils.putBoolean(
                if (MMKVImportHelper.needToTransfer("setting_pref")
                    && !StringBuilderUtils.transferToMmkv("setting_pref", 0, "setting_pref", preferences)
                ) context.getSharedPreferences("setting_pref", 0) else preferences,
                "buy_diy_gift_never_remind", false
            )
        }
        // The buy action runs whether or not the box was checked, and only after any preference
        // write.
        buyAction()
    }
}
