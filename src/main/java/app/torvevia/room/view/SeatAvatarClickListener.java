/*
 * Forwards a click on a seat's avatar to the seat view's user-info function, passing that seat's
 * index.
 */
package app.torvevia.room.view;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.torveVia.matchedroom.view.AnonymousSeatView;

public final class SeatAvatarClickListener implements View.OnClickListener {
    public final AnonymousSeatView seatView;

    public SeatAvatarClickListener(AnonymousSeatView anonymousSeatView) {
        this.seatView = anonymousSeatView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnonymousSeatView seatView = this.seatView;
        Intrinsics.checkNotNullParameter(seatView, "this$0");
        // Both the function and the index are read at click time, so later changes take effect;
        // with no function set, the click is ignored.
        Function1 onSeatClick = seatView.onUserInfoClickListener;
        if (onSeatClick != null) {
            onSeatClick.invoke(seatView.seatIndex);
        }
    }
}
