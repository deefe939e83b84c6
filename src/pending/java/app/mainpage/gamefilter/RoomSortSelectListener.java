/*
 * Handles a room sort option picked on the party-room fragment. It closes the sort dialog, marks
 * the option on the sort view, stores the channel string for that position, starts a
 * pull-to-refresh, reports the channel and tracks a page view. Any fragment view it touches may be
 * null and is then skipped.
 */
package app.mainpage.gamefilter;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yy.huanju.mainpage.party.MainPagePartyRoomFragment;
import com.yy.huanju.mainpage.view.MainPageRoomSortPage;
import com.yy.huanju.mainpage.view.MainPageRoomSortView;
import com.yy.huanju.sharepreference.SharePrefManager;

import java.util.List;

import app.core.AppState;
import app.mainpage.report.RoomListReporter;
import q.y.a.roomstat.ViewPageTracker;

public final class RoomSortSelectListener implements MainPageRoomSortPage.OnSortSelectListener {
    public final MainPagePartyRoomFragment fragment;

    public RoomSortSelectListener(MainPagePartyRoomFragment mainPagePartyRoomFragment) {
        this.fragment = mainPagePartyRoomFragment;
    }

    @Override // com.yy.huanju.mainpage.view.MainPageRoomSortPage.OnSortSelectListener
    public final void onSelect(int i) {
        MainPagePartyRoomFragment mainPagePartyRoomFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainPagePartyRoomFragment, "this$0");
        MainPageRoomSortPage mainPageRoomSortPage = mainPagePartyRoomFragment.mMainPageRoomSortExpandDialog;
        if (mainPageRoomSortPage != null) {
            mainPageRoomSortPage.dismissWithAnimation();
        }
        MainPageRoomSortView mainPageRoomSortView = mainPagePartyRoomFragment.mMainPageRoomSortView;
        if (mainPageRoomSortView != null) {
            mainPageRoomSortView.setSelect(i);
        }
        MainPageRoomSortPage mainPageRoomSortPage2 = mainPagePartyRoomFragment.mMainPageRoomSortExpandDialog;
        String str = null;
        if (mainPageRoomSortPage2 != null) {
            BaseQuickAdapter adapter = mainPageRoomSortPage2.adapter;
            List data;
            if (adapter != null) {
                data = adapter.getData();
            } else {
                data = null;
            }
            if (data != null) {
                // Position i indexes the dialog adapter's data; if the dialog, adapter or data is
                // missing, the channel becomes null.
                str = (String) data.get(i);
            }
        }
        // Assigned before the refresh starts and before the report, which reads this field.
        mainPagePartyRoomFragment.mSelectChannel = str;
        PullToRefreshBase refreshListView = mainPagePartyRoomFragment.mRefreshListView;
        if (refreshListView != null) {
            refreshListView.setRefreshing(true);
        }
        RoomListReporter.reportSortChannel("6", mainPagePartyRoomFragment.mSelectChannel);
        ViewPageTracker tracker = ViewPageTracker.getInstance();
        // The page id format depends on the stored sort settings.
        boolean newSortStyle = SharePrefManager.isNewSortStyle(AppState.getContext());
        boolean sortModeMatched = SharePrefManager.getSortMode(AppState.getContext()) == 3
                && SharePrefManager.getSortOption(AppState.getContext()) != 1;
        boolean experimentOn = SharePrefManager.isSortExperimentOn();
        SharePrefManager.readSortSetting(AppState.getContext());
        // Example: new sort style false, mode 3 with option 2, and experiment on picks the first
        // pattern; with the experiment off, the second pattern is always used. The position is
        // passed as i + 1, so the first option gives 1.
        tracker.trackPage((newSortStyle || sortModeMatched) && experimentOn ? "T1006%02d" : "T1002%02d", i + 1);
    }
}
