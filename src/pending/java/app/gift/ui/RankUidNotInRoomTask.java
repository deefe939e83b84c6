package app.gift.ui;

import android.view.View;

import com.yy.huanju.gift.WeekOrTotalRankFragment;

/**
 * This defers handleUidNotInRoom for the given uid and view onto the fragment that owns the
 * callback.
 */
public final class RankUidNotInRoomTask implements Runnable {

    public final WeekOrTotalRankFragment.RoomCheckCallback callback;

    public final int uid;

    public final View view;

    public RankUidNotInRoomTask(WeekOrTotalRankFragment.RoomCheckCallback roomCheckCallback, int i, View view) {
        this.callback = roomCheckCallback;
        this.uid = i;
        this.view = view;
    }

    @Override
    public final void run() {
        WeekOrTotalRankFragment.RoomCheckCallback roomCheckCallback = this.callback;
        int i = this.uid;
        View view = this.view;
        roomCheckCallback.this$0.handleUidNotInRoom(i, view);
    }
}
