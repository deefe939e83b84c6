/*
 * Shows a centered confirm/cancel dialog offering to re-enter a room, but only when
 * RoomStatusGuarder says the guide should appear; in every other case the popup is cancelled. The
 * pair from checkShouldShowEnterRoomGuide gives both the show decision (first) and the room data
 * (second) that the confirm action uses. RoomStatusGuarder.reset runs at the end of showView on
 * every path, so each check result is used by a single call.
 */
package com.yy.huanju.mainpopup.popup

import android.view.Gravity
import app.apm.util.AppUtils2
import app.logging.Logger
import app.popup.queue.PopupLifecycle
import app.room.session.EnterRoomInfo
import app.room.session.RoomSessionManager
import app.room.session.RoomStatusCache as RoomStatusGuarder
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.mainpage.reporter.FunctionBlockReport
import com.yy.huanju.mainpopup.common.BaseMainPopup
import com.yy.huanju.mainpopup.common.PopupPriority
import com.yy.huanju.widget.dialog.CommonDialogV3
import dora.voice.changer.R
import sg.bigo.hello.room.impl.utils.PathFrom
import sg.bigo.hello.room.impl.utils.PathTo

class AbnormalExitQuickEnterRoomGuidePopup : BaseMainPopup() {
    override fun getName(): String = "AbnormalExitQuickEnterRoomGuidePopup"
    override fun getPriority(): PopupPriority = PopupPriority.ABNORMAL_EXIT_QUICK_ENTER_ROOM_GUIDE

    override fun showView(activity: BaseActivity<*>, popupCallback: PopupLifecycle) {
        // Cancels when isNotFinishedOrFinishing is false, so no dialog is attached to that
        // activity; the reset below still runs.
        if (!activity.isNotFinishedOrFinishing) {
            popupCallback.cancel()
        } else {
            val checkShouldShowQuickEnter = RoomStatusGuarder.checkShouldShowEnterRoomGuide()
            if (checkShouldShowQuickEnter.first) {
                val title = AppUtils2.getString(R.string.a2)
                val message = AppUtils2.getString(R.string.a2v)
                val returnCancelText = AppUtils2.getString(R.string.i5)
                val dialog = CommonDialogV3.newInstance(
                    null,
                    title,
                    Gravity.CENTER,
                    message,
                    {
                        val action = checkShouldShowQuickEnter.second
                        // A null action gives roomId 0, which skips entering a room but still logs
                        // and still sends the confirm report.
                        val roomId = action?.roomId ?: 0L
                        Logger.e(name, "enterRoom roomId:$roomId")
                        if (roomId != 0L) {
                            val enterRoomInfo = EnterRoomInfo.Builder().setRoomId(roomId).setEnterFrom(60).build()
                            RoomSessionManager.getInstance().enterRoom(enterRoomInfo, PathFrom.Normal, PathTo.Normal)
                        }
                        // The confirm and cancel buttons send the same report with "0" and "1" in
                        // the same slot, which tells the two choices apart.
                        FunctionBlockReport.ABNORMAL_LOGOUT_ROOM_QUICK_ENTER_DIALOG_SELECT_ACTION_9.ReportParams(null, null, null, null, null, null, null, null, null, null, "0", null, null, 0).report()
                    },
                    true,
                    returnCancelText,
                    {
                        FunctionBlockReport.ABNORMAL_LOGOUT_ROOM_QUICK_ENTER_DIALOG_SELECT_ACTION_9.ReportParams(null, null, null, null, null, null, null, null, null, null, "1", null, null, 0).report()
                    },
                    false,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    null,
                    false,
                    null,
                    false,
                    null,
                    true
                )
                // Bound before show so the popup queue follows this dialog's lifecycle once it is
                // displayed.
                popupCallback.bindLifecycle(dialog)
                dialog.show(activity.supportFragmentManager)
                FunctionBlockReport.ABNORMAL_LOGOUT_ROOM_QUICK_ENTER_DIALOG_DISPLAY_ACTION_8.ReportParams(null, null, null, null, null, null, null, null, null, null, null, null, null, 0).report()
            } else {
                popupCallback.cancel()
            }
        }
        // Runs after both cancel branches and after showing, so the stored status is cleared
        // whether or not the dialog appeared.
        RoomStatusGuarder.reset()
    }
}
