/*
 * Pairs a RoomCallback with an int count that starts at zero.
 */
package k0.a.l.e.n.rxutil;

import app.room.callback.RoomCallback;

public class StatHolder {
    public int count;
    public RoomCallback callback;

    public StatHolder(RoomCallback listener) {
        this.count = 0;
        this.callback = listener;
    }
}
