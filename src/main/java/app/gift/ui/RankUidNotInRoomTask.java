/*
 * Runnable that, when run, calls the rank fragment's handleUidNotInRoom with the stored uid and
 * view.
 */
package app.gift.ui;

import android.view.View;

import com.yy.huanju.gift.WeekOrTotalRankFragment;

public final class RankUidNotInRoomTask implements Runnable {

    public final WeekOrTotalRankFragment callback;

    public final int uid;

    public final View view;

    public RankUidNotInRoomTask(WeekOrTotalRankFragment roomCheckCallback, int i, View view) {
        this.callback = roomCheckCallback;
        this.uid = i;
        this.view = view;
    }

    @Override
    public final void run() {
        WeekOrTotalRankFragment roomCheckCallback = this.callback;
        int i = this.uid;
        View view = this.view;
        roomCheckCallback.handleUidNotInRoom(i, view);
    }
}
