package lib.core.module.room.internal.join.handlers;

import app.state.machine.StateMachine;

/**
 * Transition for a pass-through event (Fire in Begin, InGame while in a game room): the event is
 * accepted and the machine stays in its state.
 */
public final class StayCallback implements StateMachine.Callback {

    public static final StayCallback INSTANCE = new StayCallback();

    @Override
    public void invoke(Object... args) {
        // Accepting the event is the whole effect: dispatch reports it handled, no state changes.
    }
}
