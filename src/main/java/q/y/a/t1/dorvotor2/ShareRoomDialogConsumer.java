/*
 * Stateless RxJava consumer that opens the share-room dialog with source code 2 on whatever view
 * it is given.
 */
package q.y.a.t1.dorvotor2;

import io.reactivex.functions.Consumer;

import app.room.share.ShareRoomView;

public final class ShareRoomDialogConsumer implements Consumer {
    /**
     * One shared instance is enough because the consumer keeps no state.
     */
    public static final ShareRoomDialogConsumer INSTANCE = new ShareRoomDialogConsumer();

    @Override
    public final void accept(Object view) {
        ((ShareRoomView) view).showShareRoomDialog(2);
    }
}
