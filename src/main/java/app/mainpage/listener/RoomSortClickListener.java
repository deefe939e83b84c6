/*
 * Turns a click into onExpandClick on the sort view's eventListener, read at click time; the click
 * is ignored while that listener is null.
 */
package app.mainpage.listener;

import android.view.View;

import com.yy.huanju.mainpage.view.MainPageRoomSortView;

public final class RoomSortClickListener implements View.OnClickListener {
    public final MainPageRoomSortView roomSortView;

    public RoomSortClickListener(MainPageRoomSortView view) {
        this.roomSortView = view;
    }

    @Override
    public final void onClick(View view) {
        MainPageRoomSortView.OnEventListener sortListener = this.roomSortView.eventListener;
        if (sortListener != null) {
            sortListener.onExpandClick();
        }
    }
}
