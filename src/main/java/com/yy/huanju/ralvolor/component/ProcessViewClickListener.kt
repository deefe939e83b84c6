/*
 * Reports a click on the process button with the room id and owner uid. It then opens the process
 * dialog and hands it to the component, which later dismisses it or drops it.
 */
package com.yy.huanju.ralvolor.component

import app.room.session.RoomSessionManager
import com.yy.huanju.ralvolor.dialog.RalvolorProcessDialog
import com.yy.huanju.ralvolor.report.RalvoLorReport
import com.yy.huanju.ralvolor.report.ReportParams
import com.yy.huanju.widget.MovableView

public class ProcessViewClickListener(val component: RalvolorProcessViewComponent) : MovableView.ClickListener {

    override fun onClick() {
        // The report is sent even when no activity is attached and no dialog opens.
        RalvoLorReport.ACTION_CLICK_PROCESS_BTN.ReportParams(RoomSessionManager.getInstance().getRoomId(), RoomSessionManager.getInstance().getOwnerUid()).report()
        val activity = component.activity
        if (activity != null) {
            val supportFragmentManager = activity.supportFragmentManager
            val dialog = RalvolorProcessDialog()
            dialog.show(supportFragmentManager, "RalvolorProcessDialog")
            component.dialog = dialog
        }
    }
}
