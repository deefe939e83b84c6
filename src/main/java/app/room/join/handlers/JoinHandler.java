package app.room.join.handlers;

import app.state.machine.RoomState;
import app.state.machine.Tag;

/**
 * The transition logger of a room state machine; RoomState logs its moves under "RoomState"
 * through it.
 */
public final class JoinHandler implements Tag {

    public final RoomState<?, ?> machine;

    public JoinHandler(RoomState<?, ?> machine) {
        this.machine = machine;
    }
}
