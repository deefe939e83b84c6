/*
 * Stateless shared consumer that opens the share-room dialog, with argument 1, on each
 * ShareRoomView it receives; a null value throws NullPointerException before the call.
 */
package app.roominfo;

import app.room.share.ShareRoomView;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ShowShareDialogConsumer implements Consumer {
    public static final ShowShareDialogConsumer instance;

    static {
        instance = new ShowShareDialogConsumer();
    }

    @Override
    public final void accept(Object obj) {
        ShareRoomView shareRoomView = (ShareRoomView) obj;
        Intrinsics.checkNotNullParameter(shareRoomView, "shareComponent");
        shareRoomView.showShareRoomDialog(1);
    }
}
