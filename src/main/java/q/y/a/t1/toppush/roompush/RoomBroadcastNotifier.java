/*
 * A ListenerRegistry callback that hands one captured PushNotice to the listener it is invoked
 * with, through onRoomBroadcast. RoomPushDispatcher creates one for each event.
 */
package q.y.a.t1.toppush.roompush;

import com.yy.huanju.chatroom.view.RoomPushComein.PushNotice;

import app.jaldevik.helper.ListenerRegistry;

public final class RoomBroadcastNotifier implements ListenerRegistry.ListenerCallback {
    public final PushNotice gift;

    public RoomBroadcastNotifier(PushNotice pushNotice) {
        this.gift = pushNotice;
    }

    @Override // app.jaldevik.helper.ListenerRegistry.ListenerCallback
    public final void invoke(Object listener) {
        ((RoomPushListener) listener).onRoomBroadcast(this.gift);
    }
}
