/*
 * Runnable that, when run, measures the seat view and posts its width, height and on-screen y
 * position as a RelationChoice event on the default EventBus, so subscribers learn the seat's size
 * and vertical place.
 */
package app.ralvolor.jaldevik;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.ralvolor.jaldevik.RalvolorSeatOwnerView;

import org.greenrobot.eventbus.EventBus;

import ralvolor.relation.RelationChoice;

public final class SeatSizeReporter implements Runnable {
    public final RalvolorSeatOwnerView seatView;

    public SeatSizeReporter(RalvolorSeatOwnerView ralvolorSeatOwnerView) {
        this.seatView = ralvolorSeatOwnerView;
    }

    @Override
    public final void run() {
        ViewGroup view = this.seatView;
        Intrinsics.checkNotNullParameter(view, "this$0");
        int[] location = new int[2];
        // getLocationOnScreen fills [x, y]; only the y value at index 1 is sent, and width and
        // height read 0 if the view has not been laid out yet.
        view.getLocationOnScreen(location);
        EventBus.getDefault().post(new RelationChoice(view.getWidth(), view.getHeight(), location[1]));
    }
}
