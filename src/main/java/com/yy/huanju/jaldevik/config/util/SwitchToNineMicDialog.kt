package com.yy.huanju.jaldevik.config.util

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import app.apm.util.AppUtils2
import com.yy.huanju.widget.dialog.CommonDialogV3
import dora.voice.changer.R

/**
 * Asks whether to switch the room to nine mic seats when the seats are full; confirming runs
 * onConfirm, cancelling does nothing.
 */
fun showSwitchToNineMicDialog(fragmentManager: FragmentManager?, onConfirm: () -> Unit) {
    CommonDialogV3.newInstance(
        null, AppUtils2.getString(R.string.mic_seat_num_config_tip), Gravity.CENTER,
        AppUtils2.getString(R.string.a0j), SwitchToNineMicConfirmAction(onConfirm), true,
        AppUtils2.getString(R.string.a0i), null, false, null, false, null, null, null, false, null,
        true, null, false, null, true
    ).show(fragmentManager)
}
