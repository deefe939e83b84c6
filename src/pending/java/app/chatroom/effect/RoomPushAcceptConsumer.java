/*
 * RxJava consumer that ignores the emitted value and shows its saved notice on RoomPushComein with
 * false as the second argument, unlike the Function0 callbacks, which pass true.
 */
package app.chatroom.effect;

import com.yy.huanju.chatroom.view.RoomPushComein;

import io.reactivex.functions.Consumer;

public final class RoomPushAcceptConsumer implements Consumer {

    public final RoomPushComein comein;
    public final RoomPushComein.PushNotice slot;

    public RoomPushAcceptConsumer(RoomPushComein comein, RoomPushComein.PushNotice slot) {
        this.comein = comein;
        this.slot = slot;
    }

    @Override
    public final void accept(Object result) {
        comein.showNotice(slot, false);
    }
}
