/*
 * Item-click handler for the sort page's adapter that passes the clicked position to the page's
 * sort listener. It does nothing when no listener is set.
 */
package app.mainpage.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yy.huanju.mainpage.view.MainPageRoomSortPage;

public final class SortPageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MainPageRoomSortPage sortPage;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The listener is read at click time, so one assigned after this handler was built is
        // still used.
        MainPageRoomSortPage.OnSortSelectListener onSortSelectListener = this.sortPage.sortListener;
        if (onSortSelectListener != null) {
            onSortSelectListener.onSelect(i);
        }
    }

    public SortPageItemClickListener(MainPageRoomSortPage mainPageRoomSortPage) {
        this.sortPage = mainPageRoomSortPage;
    }
}
