/*
 * Forwards a click on a seat to the seat view's user-info function with the seat's index, just as
 * SeatAvatarClickListener does.
 */
package app.torvevia.room.view;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.torveVia.matchedroom.view.AnonymousSeatView;

public final class SeatClickListener implements View.OnClickListener {
    public final AnonymousSeatView seatView;

    public SeatClickListener(AnonymousSeatView anonymousSeatView) {
        this.seatView = anonymousSeatView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnonymousSeatView seatView = this.seatView;
        Intrinsics.checkNotNullParameter(seatView, "this$0");
        // The function and the index are read on every click; a null function makes the click do
        // nothing.
        Function1 onSeatClick = seatView.onUserInfoClickListener;
        if (onSeatClick != null) {
            onSeatClick.invoke(seatView.seatIndex);
        }
    }
}
