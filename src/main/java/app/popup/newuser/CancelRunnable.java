/*
 * Runnable that cancels the popup lifecycle of its NewUserReceptionPopup.ReceptionRoomListener
 * when run, so that cancel can be passed to anything that takes a Runnable.
 */
package app.popup.newuser;

import kotlin.jvm.internal.Intrinsics;

public final class CancelRunnable implements Runnable {
    public final NewUserReceptionPopup.ReceptionRoomListener owner;

    public CancelRunnable(NewUserReceptionPopup.ReceptionRoomListener receptionRoomListener) {
        this.owner = receptionRoomListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NewUserReceptionPopup.ReceptionRoomListener receptionRoomListener = this.owner;
        Intrinsics.checkNotNullParameter(receptionRoomListener, "this$0");
        receptionRoomListener.getPopupCallback().cancel();
    }
}
