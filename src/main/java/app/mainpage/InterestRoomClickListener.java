/*
 * Handles a click on a room owner's avatar in the room list. When the adapter's context is an
 * Activity and a GiftRouter service is registered, it opens the router's screen for that owner.
 * The launch intent is tagged with a jump source and the adapter's second tag. It then reports a
 * click event with page parameters. Any other context, or a missing router, makes the click do
 * nothing.
 */
package app.mainpage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.draravik.mainpage.InterestRoomListActivity;

import java.util.HashMap;

import app.service.ServiceLocator;

import app.navigation.page.PageNameRegistry;
import app.livestats.StatisManager;

import kotlin.jvm.functions.Function1;

import q.y.a.w1.gift.GiftRouter;

public class InterestRoomClickListener implements View.OnClickListener {
    public final RoomListAdapter adapter;
    /**
     * Uid handed to the router; RoomListAdapter supplies the row's room ownerUid.
     */
    public final int ownerUid;

    public InterestRoomClickListener(RoomListAdapter roomListAdapter, int i) {
        this.adapter = roomListAdapter;
        this.ownerUid = i;
    }

    @Override
    public void onClick(View view) {
        // The router call takes an Activity, so a non-Activity context skips both the launch and
        // the report.
        if (this.adapter.context instanceof Activity) {
            GiftRouter giftRouter = ServiceLocator.get(GiftRouter.class);
            if (giftRouter != null) {
                giftRouter.openActivityForResult((Activity) this.adapter.context, this.ownerUid, new Function1() {
                    @Override
                    public Object invoke(Object obj) {
                        // secondTag is read when the router invokes this callback, not when the
                        // listener was created.
                        Intent intent = (Intent) obj;
                        intent.putExtra("jump_form_source", 1);
                        intent.putExtra("jump_form_second_tag", InterestRoomClickListener.this.adapter.secondTag);
                        return null;
                    }
                });
                RoomListAdapter roomListAdapter = this.adapter;
                String sourceTag = giftRouter.getSourceTag();
                Context context = roomListAdapter.context;
                // Outside InterestRoomListActivity the page id is an empty string, and the report
                // is still sent.
                HashMap<String, String> buildReportParams = PageNameRegistry.buildReportParams(context instanceof InterestRoomListActivity ? ((InterestRoomListActivity) context).getPageId() : "", InterestRoomListActivity.class, sourceTag, null);
                StatisManager.InstanceHolder.INSTANCE.reportEvent("0100023", buildReportParams);
            }
        }
    }
}
