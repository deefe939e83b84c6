package lib.core.module.room.internal.join.handlers;

import app.state.machine.StateMachine;

import sg.bigo.hello.room.impl.controllers.join.RoomState;

/**
 * Where an Error event leads while entering a room or joining a game channel: back to the start
 * state, so the next entry can begin afresh.
 */
public final class ErrorStateProvider implements StateMachine.StateProvider<String> {

    public final RoomState roomState;

    public ErrorStateProvider(RoomState roomState) {
        this.roomState = roomState;
    }

    @Override
    public String getState() {
        return roomState.getStartState();
    }
}
