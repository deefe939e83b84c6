/*
 * Shows the first configured web activity that the user has not seen yet in a WebViewDialog, then
 * records its id so it is skipped next time. Seen ids live in ClientStateHelper.seenIds and are
 * loaded lazily from a comma-separated preference string, which grows each time a new entry is
 * shown. If the client state is not parsed yet, the popup finishes now and
 * ClientStateHelper.onComplete later calls onShow again.
 */
package com.yy.huanju.mainpopup.popup

import app.apm.util.AppUtils2
import app.config3.ClientStateHelper
import app.livestats.StatisManager
import app.logging.ScreenUtils
import app.popup.newuser.WebLinkClickListener
import app.popup.queue.GatedMainPopup
import app.popup.queue.PopupLifecycle
import app.pref.Preferences
import q.y.a.roomstat.ViewPageTracker
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.mainpopup.common.PopupPriority
import com.yy.huanju.webcomponent.WebViewDialog
import dora.voice.changer.R

class ActivityWebPopup : GatedMainPopup() {

    override fun getName(): String = "ActivityWebPopup"
    override fun getPriority(): PopupPriority = PopupPriority.ACTIVITY_WEB_DIALOG

    override fun showView(activity: BaseActivity<*>, popupCallback: PopupLifecycle) {
        if (!ClientStateHelper.parsed) {
            // The popup finishes at once, and this stored callback calls onShow after parsing
            // completes.
            ClientStateHelper.onComplete = { popupCallback.onShow() }
            popupCallback.onFinish()
            return
        }

        // Set before any availability check, so it stays true even when no entry is found and the
        // popup is cancelled.
        ClientStateHelper.popupShown = true
        val webInfo = if (ClientStateHelper.webActivities.isEmpty()) {
            null
        } else {
            if (ClientStateHelper.seenIds.isEmpty()) {
                ClientStateHelper.seenIds.addAll(
                    Preferences.appStatus.webActivityShownIds.get().split(",")
                )
            }
            // Picks the earliest entry whose id (first) is not yet seen; second and third are
            // reported below as web_link and page_setting_type.
            ClientStateHelper.webActivities.firstOrNull {
                it.first !in ClientStateHelper.seenIds
            }
        } ?: run {
            popupCallback.cancel()
            return
        }
        if (activity.isNotFinishedOrFinishing) {
            ScreenUtils.init()
            // The dialog is 80% of the screen width, and its height is width/0.69; a 1080 px
            // screen gives 864 by 1252.
            val width = (ScreenUtils.screenWidth * 0.8).toInt()
            val height = (width / 0.69).toInt()
            val dialog = WebViewDialog.newInstance(webInfo.second, width, height)
            dialog.arguments?.putInt("key_dialog_type", 1)
            dialog.canceledOnTouchOutside = false
            dialog.setWebBackgroundColor(AppUtils2.getColor(R.color.ru))
            dialog.arguments?.putInt("key_fake_uir", 784148)
            dialog.setOnClickCancel(WebLinkClickListener(dialog, webInfo))
            popupCallback.bindLifecycle(dialog)
            dialog.show(activity.supportFragmentManager, "WebViewDialog")
            val webLinkId = webInfo.first
            val userStatusPref = Preferences.appStatus
            val showIdsStr = userStatusPref.webActivityShownIds.get() ?: ""
            if (ClientStateHelper.seenIds.isEmpty()) {
                ClientStateHelper.seenIds.addAll(
                    showIdsStr.split(",")
                )
            }
            // Keeps an id from being written twice; a stored "a" plus id "b" becomes "a,b".
            if (webLinkId !in ClientStateHelper.seenIds) {
                ClientStateHelper.seenIds.add(webLinkId)
                val showIdsStrNew =
                    showIdsStr + (if (showIdsStr.isEmpty()) "" else ",") + webLinkId
                userStatusPref.webActivityShownIds.set(showIdsStrNew)
            }
            ViewPageTracker.getInstance().markViewPage("T1005")

            StatisManager.instance.reportEvent(
                "0102068",
                hashMapOf(
                    "web_link" to webInfo.second,
                    "page_setting_type" to webInfo.third
                )
            )
        } else {
            popupCallback.cancel()
        }
    }
}
