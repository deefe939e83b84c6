/*
 * Shared Function0 whose invoke only reads RoomPushComein.sState into a local and returns null,
 * changing no state.
 */
package app.chatroom.effect;

import com.yy.huanju.chatroom.view.RoomPushComein;

import kotlin.jvm.functions.Function0;

public final class RoomPushNoopFirst implements Function0<Object> {

    public static final RoomPushNoopFirst INSTANCE = new RoomPushNoopFirst();

    @Override
    public final Object invoke() {
        int state = RoomPushComein.sState;
        return null;
    }
}
