package app.client.main.common.statemachine;

import android.os.Message;

/**
 * One state of a {@link StateMachine}. processMessage returns true when it handled the message.
 */
public abstract class State {

    public void enter() {
    }

    public void exit() {
    }

    public boolean processMessage(Message message) {
        return false;
    }

    public String getName() {
        return getClass().getSimpleName();
    }
}
