/*
 * Connects a permission prompt to an Rx single result: onGranted checks audio permissions and
 * emits false, onFinish emits true, and both may send a dialog-click statistic with a different
 * action value.
 */
package com.yy.huanju.jaldevik

import android.content.Context
import app.outline.Outlines
import app.permission.prompt.PermissionsManager
import app.callbacks.RennoRexUtils
import com.yy.huanju.permission.PermissionReqStatisUtils
import io.reactivex.SingleEmitter as ResultEmitter
import app.livestats.StatisManager

class JaldeVikPermissionCallback(
    private val callback: ResultEmitter<Any>,
    private val appContext: Context
) : PermissionsManager.PermissionCallback {

    override fun onFinish(isRejected: Boolean) {
        // A Single delivers only its first value, so whichever callback signals first decides the
        // result.
        callback.onSuccess(true)
        if (!isRejected) {
            reportDialogClick("1")
        }
    }

    override fun onGranted() {
        RennoRexUtils.checkAudioPermissions(appContext, null)
        callback.onSuccess(false)
        reportDialogClick("0")
    }

    // Reports a permission dialog click with authority type "1" from source "4".
    private fun reportDialogClick(authorityAction: String) {
        val utils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK
        // A LinkedHashMap keeps insertion order, so the log and the report list entries in the
        // order they are set below.
        val map = LinkedHashMap<String, String>()
        Outlines.putValue(utils, map, "action")
        map["sys_authority_action"] = authorityAction
        map["sys_authority_type"] = "1"
        map["sys_authority_from_android"] = "4"
        Outlines.logWithMap("send permission dialog click stat infoMap:", map)
        StatisManager.Holder.INSTANCE.reportEvent("0101000", map)
    }
}
