/*
 * Handles a sort choice on the room list fragment. It closes the expanded sort dialog, moves the
 * inline sort view to the same position and stores the chosen channel name. It then starts a
 * pull-to-refresh, reports the action with the channel, and marks a view page id built from the
 * position. Each fragment view is checked for null before use, so any that are missing are
 * skipped.
 */
package app.mainpage.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yy.huanju.mainpage.view.MainPageRoomListFragment;
import com.yy.huanju.mainpage.view.MainPageRoomSortPage;
import com.yy.huanju.mainpage.view.MainPageRoomSortView;
import com.yy.huanju.sharepreference.SharePrefManager;

import java.util.List;

import app.login.dispatch.ProtoHelper;
import q.y.a.roomstat.ViewPageTracker;
import app.core.AppState;

public final class SortPageSelectHandler implements MainPageRoomSortPage.OnSortSelectListener {
    public final MainPageRoomListFragment fragment;

    @Override
    public final void onSelect(int position) {
        MainPageRoomListFragment fragment = this.fragment;
        MainPageRoomSortPage mainPageRoomSortPage = fragment.mMainPageRoomSortExpandDialog;
        if (mainPageRoomSortPage != null) {
            mainPageRoomSortPage.dismissWithAnimation();
        }
        MainPageRoomSortView mainPageRoomSortView = fragment.mMainPageRoomSortView;
        if (mainPageRoomSortView != null) {
            mainPageRoomSortView.setSelect(position);
        }
        // The channel is the dialog adapter's entry at position. It stays null when the dialog,
        // its adapter or its data is missing, and that null is still stored and reported.
        String channel = null;
        MainPageRoomSortPage mainPageRoomSortPage2 = fragment.mMainPageRoomSortExpandDialog;
        if (mainPageRoomSortPage2 != null) {
            BaseQuickAdapter<String, ?> baseQuickAdapter = mainPageRoomSortPage2.adapter;
            List<String> tmp = baseQuickAdapter != null ? baseQuickAdapter.getData() : null;
            if (tmp != null) {
                channel = tmp.get(position);
            }
        }
        fragment.mSelectChannel = channel;
        PullToRefreshBase pullToRefreshBase = fragment.mRefreshListView;
        if (pullToRefreshBase != null) {
            pullToRefreshBase.setRefreshing(true);
        }
        ProtoHelper.reportAction("6", fragment.mSelectChannel);
        ViewPageTracker instance = ViewPageTracker.getInstance();
        boolean sortEnabled = SharePrefManager.isRoomSortEnabled(AppState.getContext());
        boolean modeMatched = SharePrefManager.getRoomSortMode(AppState.getContext()) == 3 && SharePrefManager.getRoomSortState(AppState.getContext()) != 1;
        boolean reportOn = SharePrefManager.isRoomSortReportOn();
        SharePrefManager.getRoomSortConfig(AppState.getContext());
        // The pattern is "T1006%02d" only when reporting is on and either sorting is enabled or
        // the sort mode is 3 with a state other than 1. Otherwise it is "T1002%02d". The pattern
        // is passed together with the one-based position, e.g. position 4 passes 5.
        instance.markViewPageWithInt((sortEnabled || modeMatched) && reportOn ? "T1006%02d" : "T1002%02d", position + 1);
    }

    public SortPageSelectHandler(MainPageRoomListFragment mainPageRoomListFragment) {
        this.fragment = mainPageRoomListFragment;
    }
}
