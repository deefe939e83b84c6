/*
 * Click handler for MoreReportMenuItem. It sends a report-room behavior stat, builds a report URL
 * from the item's reportType and roomId, and opens it on the top activity with a fixed title and a
 * styled top bar. It then reports a click event for the page and marks a viewed page.
 */
package app.room.menu.item;

import android.app.Activity;
import android.view.View;

import com.draravik.chatroom.internal.ChatRoomReportActivity;
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.chatroom.stat.RoomRecommendBehaviorStatUtil;
import com.yy.huanju.jaldevik.TemplateManager;
import com.yy.huanju.webcomponent.HelloWebInitParams;

import dora.voice.changer.R;

import app.web.WebPageLauncher;
import app.AppUtils;
import app.room.session.RoomSessionManager;
import app.navigation.page.PageNameRegistry;
import q.y.a.roomstat.ViewPageTracker;
import kotlin.jvm.internal.Intrinsics;
import app.core.AppState;
import app.apm.util.AppUtils2;
import app.livestats.StatisManager;

public final class MoreReportClickListener implements View.OnClickListener {
    public final /* synthetic */ MoreReportMenuItem owner;

    public /* synthetic */ MoreReportClickListener(MoreReportMenuItem moreReportMenuItem) {
        this.owner = moreReportMenuItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String formatReportViaWebUrl;
        MoreReportMenuItem moreReportMenuItem = this.owner;
        Intrinsics.checkNotNullParameter(moreReportMenuItem, "this$0");
        // The stat carries the session's last room name and current room id, and its other fields
        // are left null.
        RoomRecommendBehaviorStatUtil.CLICK_REPORT_ROOM.new BehaviorReport(RoomSessionManager.getInstance().getLastRoomName(), null, null, null, RoomSessionManager.getInstance().getCurrentRoomId(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388590).send();
        // The middle argument is 9 when TemplateManager reports state four and 3 otherwise. The
        // room id comes from the item, not from the session as in the stat above.
        formatReportViaWebUrl = AppUtils.buildReportUrl(moreReportMenuItem.reportType, TemplateManager.INSTANCE.isStateFour() ? 9 : 3, moreReportMenuItem.roomId);
        String title = AppUtils2.getString(R.string.ot);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.chatroom_more_report)");
        // The page opens on whatever activity is on top, which need not be this item's host.
        Activity topActivity = AppState.getTopActivity();
        HelloWebInitParams.Builder builder = new HelloWebInitParams.Builder(formatReportViaWebUrl, title);
        // The title stays fixed instead of following the page's own title.
        builder.followWebTitle = false;
        builder.topBarBackIconId = R.drawable.b7_;
        builder.topBarBgColorRes = R.color.ep;
        builder.titleColorRes = R.color.gl;
        builder.showCenterProgressBar = true;
        WebPageLauncher.openWebPage(topActivity, builder);
        StatisManager instance = StatisManager.instance;
        // The event names ChatRoomReportActivity as the target page and takes the page id from the
        // item's activity host.
        instance.reportEvent("0103037", PageNameRegistry.buildReportParams(moreReportMenuItem.activityServiceWrapper.getPageId(), ChatRoomActivity.class, ChatRoomReportActivity.class.getSimpleName(), null));
        ViewPageTracker.getInstance().markViewPage("T3030");
    }
}
