/*
 * Behaves the same as RoomPushShowCallback: invoking it calls showNotice with its saved notice and
 * true, then returns null.
 */
package app.chatroom.effect;

import com.yy.huanju.chatroom.view.RoomPushComein;

import kotlin.jvm.functions.Function0;

public final class RoomPushShowCallbackAlt implements Function0<Object> {

    public final RoomPushComein comein;
    public final RoomPushComein.PushNotice slot;

    public RoomPushShowCallbackAlt(RoomPushComein comein, RoomPushComein.PushNotice slot) {
        this.comein = comein;
        this.slot = slot;
    }

    @Override
    public final Object invoke() {
        comein.showNotice(slot, true);
        return null;
    }
}
