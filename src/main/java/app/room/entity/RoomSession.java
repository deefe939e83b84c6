package app.room.entity;

import android.content.Context;

import sg.bigo.hello.room.impl.controllers.join.RoomState;

/**
 * What the room service is joined to: nothing, a room (with its entity and mic seats) or a bare
 * voice channel, and the bookkeeping of joining and leaving it.
 */
public class RoomSession implements RoomSessionCallback {
    public static final int SEAT_COUNT = 9;

    public static final int MODE_NONE = 0;
    public static final int MODE_ROOM = 1;
    public static final int MODE_CHANNEL = 2;

    public final RoomEntity roomEntity = new RoomEntity();
    public final JaldeVik[] seats = new JaldeVik[SEAT_COUNT];
    public final JaldeVik hostSeat = new JaldeVik(SEAT_COUNT);
    public final JaldeVik guestSeat = new JaldeVik(SEAT_COUNT + 1);
    public final JaldeVik extraSeat = new JaldeVik(SEAT_COUNT + 2);
    public Context context;
    public int mode = MODE_NONE;
    public int joinCount;
    public boolean closing;
    public int logoutRoomType;
    public int seatIndex;
    /** The join state machine of this session; null until one is set. */
    public RoomState roomState;
    /** Sent as the source uid of a logout while closing. */
    public int counter;

    public RoomSession() {
        for (int i = 0; i < SEAT_COUNT; i++) {
            seats[i] = new JaldeVik(i);
        }
    }

    /** In a room (joined or joining). */
    public boolean isPreparing() {
        return mode == MODE_ROOM;
    }

    /** In a voice channel without a room. */
    public boolean isInGame() {
        return mode == MODE_CHANNEL;
    }

    /** In a room or a channel. */
    public boolean isNotFired() {
        return mode != MODE_NONE;
    }

    @Override
    public boolean isInRoom() {
        return isPreparing() && roomEntity.isAlive;
    }
}
