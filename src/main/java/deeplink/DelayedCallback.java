/*
 * When run, removes a room-creation listener from the shared holder. RoomCallback posts it with a
 * 5 ms delay on the main handler, so removal happens later rather than inside the callback.
 */
package deeplink;

import app.room.session.RoomCreateResultHolder.Holder;
import app.room.session.RoomCreateResultHolder.MyRoomListener;

public class DelayedCallback implements Runnable {
    public final MyRoomListener callback;

    public DelayedCallback(RoomCallback roomCallback, MyRoomListener cb) {
        this.callback = cb;
    }

    @Override
    public void run() {
        Holder.INSTANCE.removeListener(callback);
    }
}
