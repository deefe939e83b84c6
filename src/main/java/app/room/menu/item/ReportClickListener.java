/*
 * Click handler for ReportMenuItem. It builds a report URL for the session's current room and
 * opens it through WebLauncher on the host activity.
 */
package app.room.menu.item;

import android.view.View;

import com.draravik.torveVia.endofchat.EndOfChatActivity;
import com.yy.huanju.commonView.BaseActivity;

import app.AppUtils;
import app.room.session.RoomSessionManager;
import app.webview.launch.WebLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class ReportClickListener implements View.OnClickListener {
    public final /* synthetic */ ReportMenuItem owner;

    public /* synthetic */ ReportClickListener(ReportMenuItem reportMenuItem) {
        this.owner = reportMenuItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String formatReportViaWebUrl;
        ReportMenuItem reportMenuItem = this.owner;
        Intrinsics.checkNotNullParameter(reportMenuItem, "this$0");
        BaseActivity activity = reportMenuItem.activityServiceWrapper.getActivity();
        WebLauncher webLauncher = WebLauncher.instance;
        // The middle argument is 5 when the host activity is an EndOfChatActivity and 4 otherwise,
        // so the same item reports differently from that screen.
        formatReportViaWebUrl = AppUtils.buildReportUrl(reportMenuItem.reportSource, activity instanceof EndOfChatActivity ? 5 : 4, RoomSessionManager.getInstance().getCurrentRoomId());
        Intrinsics.checkNotNullExpressionValue(formatReportViaWebUrl, "formatReportViaWebUrl(\n \u2026Instance().currentRoomId)");
        // Unlike MoreReportClickListener, the page opens on the host activity rather than the top
        // activity.
        WebLauncher.openWebPage$default(webLauncher, activity, formatReportViaWebUrl, null, false, null, 790548, null, null, null, null, 988);
    }
}
