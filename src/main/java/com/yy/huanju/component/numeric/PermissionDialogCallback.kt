/*
 * Reacts to a permission prompt. When permission is granted, it opens the phone state dialog and
 * reports click action "0". On finish, it reports stat 28, renders the view to a bitmap, and saves
 * it to the album under a timestamp name. It then shows a delayed toast and reports action "1"
 * when state is false.
 */
package com.yy.huanju.component.numeric

import app.download2.DateUtils2
import android.view.View
import app.AppUtils
import app.activity.host.ActivityHost
import app.callbacks.RennoRexUtils
import app.livestats.StatisManager
import app.numeric.ui.stat.NumericStatReport
import app.permission.prompt.PermissionsManager
import app.util.CommonUtils
import com.yy.huanju.permission.PermissionReqStatisUtils
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
internal class PermissionDialogCallback(private val view: View, private val component: NumericComponent) :
    PermissionsManager.PermissionCallback {

    override fun onGranted() {
        // mActivityServiceWrapper must be an ActivityHost, or this cast throws.
        RennoRexUtils.showPhoneStateDialog((component.mActivityServiceWrapper as ActivityHost).getContext())
        sendPermissionDialogClickStat("0")
    }

    override fun onFinish(state: Boolean) {
        NumericStatReport(28, null).report()
        val bitmap = AppUtils.getViewBitmap(view)
        // The name has one-second resolution, so two saves within the same second get the same
        // name.
        val fileName = DateUtils2.formatTime(System.currentTimeMillis(), "yyyyMMdd_HHmmss")
        AppUtils.saveBitmapToAlbum((component.mActivityServiceWrapper as ActivityHost).getContext(), bitmap, fileName)
        HelloToast.showTextToastDelayedDefault(
                (component.mActivityServiceWrapper as ActivityHost).getContext().getString(R.string.b5j), 0
        )
        // The save and the toast run whatever the state is; only this report depends on it.
        if (!state) {
            sendPermissionDialogClickStat("1")
        }
    }

    /**
     * Fills a stat map with the dialog-click action and fixed type and source values, then logs
     * and reports it.
     */
    private fun sendPermissionDialogClickStat(authorityAction: String) {
        val utils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK
        val map = LinkedHashMap<String, String>()
        CommonUtils.putStatValue(utils, map, "action")
        map["sys_authority_action"] = authorityAction
        map["sys_authority_type"] = "4"
        map["sys_authority_from_android"] = "14"
        CommonUtils.logWithValue("send permission dialog click stat infoMap:", map)
        StatisManager.instance.reportEvent("0101000", map)
    }

}
