/*
 * A ListenerRegistry callback that passes a captured count and code to the listener it is invoked
 * with, through onReturnMoney. RoomPushDispatcher creates one for each event.
 */
package q.y.a.t1.toppush.roompush;

import app.jaldevik.helper.ListenerRegistry;

public final class ReturnMoneyNotifier implements ListenerRegistry.ListenerCallback {
    public final byte $code;
    public final int $count;

    public ReturnMoneyNotifier(int count, byte code) {
        this.$count = count;
        this.$code = code;
    }

    @Override // app.jaldevik.helper.ListenerRegistry.ListenerCallback
    public final void invoke(Object listener) {
        ((RoomPushListener) listener).onReturnMoney(this.$count, this.$code);
    }
}
