/*
 * Shared consumer, used by BanMenuItem through AppUtils.applyToComponent. It casts the component
 * to ShareRoomView and opens its share dialog with argument 1.
 */
package app.room.menu.item;

import app.room.share.ShareRoomView;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ShareRoomConsumer implements Consumer {
    public static final ShareRoomConsumer instance = new ShareRoomConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ShareRoomView shareRoomView = (ShareRoomView) obj;
        Intrinsics.checkNotNullParameter(shareRoomView, "shareComponent");
        shareRoomView.showShareRoomDialog(1);
    }
}
