/*
 * RxJava consumer that asks a room-member view to show the mini contact card for the uid fixed at
 * construction, without mic operations.
 */
package undercover.contact;

import app.popmenu.listener.RoomMemberCallbackView;

import io.reactivex.functions.Consumer;

public final class MiniContactCardConsumer implements Consumer<RoomMemberCallbackView> {
    /**
     * Uid whose card is shown; it is set once per consumer.
     */
    public final int uid;

    public MiniContactCardConsumer(int targetUid) {
        this.uid = targetUid;
    }

    @Override
    public void accept(RoomMemberCallbackView roomMemberCallbackView) {
        int i = this.uid;
        roomMemberCallbackView.showMiniContactCardWithoutMicOp(i);
    }
}
