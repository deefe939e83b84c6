package deeplink;

import app.room.session.RoomCreateResultHolder.Holder;
import app.room.session.RoomCreateResultHolder.RoomCreateCallback;

public class DelayedCallback implements Runnable {
    /**
     * Removes the callback from the room create holder when run; posted after a result so the
     * removal happens outside the callback.
     */
    public final RoomCreateCallback callback;

    public DelayedCallback(RoomCallback roomCallback, RoomCreateCallback cb) {
        this.callback = cb;
    }

    @Override
    public void run() {
        Holder.INSTANCE.removeCallback(callback);
    }
}
