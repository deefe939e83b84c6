/*
 * Relays room push events. The class is both a ListenerRegistry of RoomPushListener and a
 * RoomPushListener itself. Each event method wraps its arguments in the matching notifier and
 * hands that notifier to the inherited dispatch, so one incoming event becomes a single callback
 * object shared across the registry's listeners.
 */
package q.y.a.t1.toppush.roompush;

import com.yy.huanju.chatroom.view.RoomPushComein.PushNotice;

import app.jaldevik.helper.ListenerRegistry;

public class RoomPushDispatcher extends ListenerRegistry<RoomPushListener> implements RoomPushListener {
    @Override // q.y.a.t1.toppush.roompush.RoomPushListener
    public void onLuckGiftReward(PushNotice pushNotice) {
        dispatch(new LuckGiftRewardNotifier(pushNotice));
    }

    @Override // q.y.a.t1.toppush.roompush.RoomPushListener
    public void onReturnMoney(int count, byte code) {
        dispatch(new ReturnMoneyNotifier(count, code));
    }

    @Override // q.y.a.t1.toppush.roompush.RoomPushListener
    public void onRoomBroadcast(PushNotice pushNotice) {
        dispatch(new RoomBroadcastNotifier(pushNotice));
    }
}
