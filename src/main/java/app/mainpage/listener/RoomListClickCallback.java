/*
 * Handles a room item click for RoomItemAdapter in two independent steps. When the adapter's
 * context is an Activity and a GiftRouter service is registered, it opens the router's activity
 * for a result and reports an event tagged with the current page id and the router's source tag.
 * Then, when the adapter has a list exposure fragment, it reports the click with a report
 * position.
 */
package app.mainpage.listener;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import q.y.a.w1.gift.GiftRouter;
import app.navigation.page.PageNameRegistry;

import com.draravik.MainActivity;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.commonView.ListExposureBaseFragment;
import com.yy.huanju.mainpage.view.MainPageRoomListFragment;

import java.util.HashMap;

import app.service.ServiceLocator;
import app.livestats.StatisManager;

public final class RoomListClickCallback implements RoomClickListener {
    public final RoomItemAdapter owner;

    public RoomListClickCallback(RoomItemAdapter roomItemAdapter) {
        this.owner = roomItemAdapter;
    }

    @Override
    public final void onItemClick(int i, int i2, int i3, String str) {
        RoomItemAdapter roomItemAdapter = this.owner;
        if (roomItemAdapter.context instanceof Activity) {
            GiftRouter giftRouter = ServiceLocator.get(GiftRouter.class);
            if (giftRouter != null) {
                giftRouter.openActivityForResult((Activity) roomItemAdapter.context, i3, new IntentSourceSetter(roomItemAdapter));
                String source = giftRouter.getSourceTag();
                Context context = roomItemAdapter.context;
                Fragment currentContentFragment;
                String pageId;
                // The page id comes from MainActivity's current content fragment only when that
                // fragment is a BaseFragment; any other context or fragment gives an empty id.
                if (context instanceof MainActivity && (currentContentFragment = ((MainActivity) context)
                        .getCurrentContentFragment()) instanceof BaseFragment) {
                    pageId = ((BaseFragment) currentContentFragment).getPageId();
                } else {
                    pageId = "";
                }
                HashMap<String, String> map = PageNameRegistry.buildReportParams(pageId, MainPageRoomListFragment.class, source, null);
                StatisManager.instance.reportEvent("0100023", map);
            }
        }
        ListExposureBaseFragment listExposureFragment = roomItemAdapter.fragment;
        // For example, if getReportPosition(i) returns 4 for a type 0 item that is not at
        // interestedPosition, the reported position is 3; at interestedPosition it stays 4.
        if (listExposureFragment != null) {
            // Items of type 0 other than the top position are reported one index lower
            listExposureFragment.reportClickToContactInfoPage("", i3, roomItemAdapter.getReportPosition(i) - (i2 == 0 && i != roomItemAdapter.interestedPosition ? 1 : 0));
        }
    }
}
