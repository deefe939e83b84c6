/*
 * Item-click handler for the sort view's adapter. It smoothly scrolls the list to the clicked
 * position, stores it as selected and refreshes the adapter, then passes the position to the
 * view's event listener if one is set.
 */
package app.mainpage.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yy.huanju.mainpage.view.MainPageRoomSortView;

public final class SortViewItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MainPageRoomSortView sortView;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MainPageRoomSortView mainPageRoomSortView = this.sortView;
        mainPageRoomSortView.recyclerView.smoothScrollToPosition(i);
        MainPageRoomSortView.SortAdapter sortViewAdapter = mainPageRoomSortView.adapter;
        sortViewAdapter.selectedPosition = i;
        // The whole adapter is refreshed after selectedPosition changes, so every item is rebound
        // against the new selection.
        sortViewAdapter.notifyDataSetChanged();
        MainPageRoomSortView.OnEventListener onEventListener = mainPageRoomSortView.eventListener;
        if (onEventListener != null) {
            onEventListener.onSelect(i);
        }
    }

    public SortViewItemClickListener(MainPageRoomSortView mainPageRoomSortView) {
        this.sortView = mainPageRoomSortView;
    }
}
