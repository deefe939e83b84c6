/*
 * Opens the chat timeline with one uid when its chat button is tapped, unless the user must bind a
 * phone first, in which case it shows the binding dialog.
 */
package q.y.a.v1.i0.contactlist;

import android.view.View;

import com.draravik.chat.TimelineActivity;
import com.yy.huanju.bindphone.BindPhoneDialogStatReport;
import com.yy.huanju.bindphone.BindPhoneInAppManager;
import com.yy.huanju.bindphone.EBindPhoneScene;
import com.yy.huanju.relationchain.util.RelationStatReport;

import app.core.AppState;

import app.message.ipc.MessageIpcUtils;

public final class TimelineClickListener implements View.OnClickListener {
    public final int uid;

    public TimelineClickListener(int uid) {
        this.uid = uid;
    }

    @Override
    public final void onClick(View v) {
        int targetUid = this.uid;
        BindPhoneInAppManager manager = BindPhoneInAppManager.Holder.INSTANCE;
        // The SEND_MSG scene is recorded before the dialog is shown; with no top activity nothing
        // is shown.
        if (manager.isNeedBindPhone()) {
            BindPhoneDialogStatReport.markSceneValue(EBindPhoneScene.SEND_MSG);
            if (AppState.getTopActivity() != null) {
                manager.showBindPhoneDialog(AppState.getTopActivity(), null);
            }
        } else {
            // The chat id is derived from the uid by MessageIpcUtils, not stored on the row.
            long roomId = MessageIpcUtils.uidToChatId(targetUid);
            if (AppState.getTopActivity() != null) {
                TimelineActivity.startTimeLineActivity(AppState.getTopActivity(), roomId);
                // The report is sent only after the timeline is started, so a tap with no top
                // activity neither opens a chat nor reports.
                RelationStatReport.RELATION_TO_CHAT.new StatInfo(Integer.valueOf(3), null, null, Integer.valueOf(targetUid), null, null).report();
            }
        }
    }
}
