/*
 * The callback contract for three room push events. RoomPushDispatcher implements it to relay each
 * event to its registered listeners.
 */
package q.y.a.t1.toppush.roompush;

import com.yy.huanju.chatroom.view.RoomPushComein.PushNotice;

public interface RoomPushListener {
    void onLuckGiftReward(PushNotice pushNotice);

    void onReturnMoney(int count, byte code);

    void onRoomBroadcast(PushNotice pushNotice);
}
